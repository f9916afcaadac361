// Stand-in for Forge's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class PlayerInteractEvent {
    private final Player player;
    private final Level level;
    private final BlockPos pos;

    protected PlayerInteractEvent(Player player, Level level, BlockPos pos) {
        this.player = player;
        this.level = level;
        this.pos = pos;
    }

    public Player getEntity() { return player; }
    public Level getLevel() { return level; }
    public BlockPos getPos() { return pos; }

    public static class RightClickBlock extends PlayerInteractEvent {
        /**
         * Forge's takes a hand and hit result instead, reading the level from the player.
         */
        public RightClickBlock(Player player, Level level, BlockPos pos) { super(player, level, pos); }
    }
}
