// Stand-in for Minecraft's Entity: its server and Forge's persistent data.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;

public abstract class Entity {
    private final MinecraftServer server;
    private final CompoundTag persistentData = new CompoundTag();
    protected Entity(MinecraftServer server) { this.server = server; }
    public MinecraftServer m_20194_() { return server; }
    public CompoundTag getPersistentData() { return persistentData; }
}
