// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    void register(Class<?> subscriber);
    boolean post(Object event);
}
