// Stand-in for Minecraft's ServerPlayer: its advancements, and chat printed to standard output.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private final PlayerAdvancements advancements = new PlayerAdvancements();
    public ServerPlayer(MinecraftServer server) { super(server); }
    public PlayerAdvancements m_8960_() { return advancements; }
    public void m_213846_(Component message) { System.out.println(message.getString()); }
}
