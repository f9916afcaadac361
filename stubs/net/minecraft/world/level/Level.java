// Stand-in for Minecraft's Level: blocks by position, a side and a random source.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public enum ExplosionInteraction { BLOCK }
    public final RandomSource f_46441_;
    private final boolean clientSide;
    private final Map<BlockPos, Block> blocks = new HashMap<>();

    public Level(boolean clientSide, RandomSource random) {
        this.clientSide = clientSide;
        f_46441_ = random;
    }

    public void place(BlockPos pos, Block block) { blocks.put(pos, block); }
    public boolean m_5776_() { return clientSide; }
    public BlockState m_8055_(BlockPos pos) { return new BlockState(blocks.getOrDefault(pos, Blocks.AIR)); }

    public boolean m_46961_(BlockPos pos, boolean drop) {
        Block block = blocks.remove(pos);
        if (block != null) System.out.println("Broke " + block + " at " + pos + (drop ? ", dropping it" : ""));
        return block != null;
    }

    public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        // Clears stored blocks whose centres lie within the radius, with none of the blast
        // resistance of Minecraft's explosions.
        blocks.keySet().removeIf(p -> Math.hypot(Math.hypot(p.m_123341_() + 0.5 - x, p.m_123342_() + 0.5 - y), p.m_123343_() + 0.5 - z) <= radius);
        System.out.println("Explosion at (" + x + ", " + y + ", " + z + "), radius " + radius + ", " + interaction);
        return new Explosion();
    }
}
