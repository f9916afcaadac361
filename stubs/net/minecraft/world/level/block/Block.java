// Stand-in for Minecraft's Block: a named kind of block.
package net.minecraft.world.level.block;

public class Block {
    private final String name;
    public Block(String name) { this.name = name; }
    public String toString() { return name; }
}
