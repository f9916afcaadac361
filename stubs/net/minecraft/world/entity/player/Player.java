// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;

public abstract class Player extends Entity {
    protected Player(MinecraftServer server) { super(server); }
}
