// Stand-in for Forge's MinecraftForge: its game event bus.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
    public static final IEventBus EVENT_BUS = new IEventBus() {
        private final List<Method> handlers = new ArrayList<>();

        public void register(Class<?> subscriber) {
            for (Method method : subscriber.getMethods())
                if (Modifier.isStatic(method.getModifiers()) && method.isAnnotationPresent(SubscribeEvent.class)) handlers.add(method);
        }

        // Ignores priority and always returns false; Forge orders handlers by priority and returns
        // whether the event was cancelled.
        public boolean post(Object event) {
            for (Method method : handlers) {
                if (!method.getParameterTypes()[0].isInstance(event)) continue;
                try {
                    method.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            return false;
        }
    };
}
