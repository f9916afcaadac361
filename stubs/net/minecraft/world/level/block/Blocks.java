// Stand-in for Minecraft's Blocks: the ones this mod and the stand-in Level use.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block("air");
    public static final Block f_50091_ = new Block("crafting_table");
    public static final Block f_50094_ = new Block("furnace");
    public static final Block f_50620_ = new Block("blast_furnace");
    public static final Block f_50619_ = new Block("smoker");
}
