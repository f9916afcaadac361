// Stand-in for Minecraft's server launcher: loads the mod and replays a player's right-clicks.
package net.minecraft.server;

import com.mitario.craftingwithattitude.CraftingWithAttitude;
import com.mitario.craftingwithattitude.events.ModEvents;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class Main {
    /**
     * Replays args as name and count pairs, for example furnace 3 gives three right-clicks at (0,
     * 64, 0), instead of starting a server as Minecraft's Main does.
     */
    public static void main(String[] args) {
        new CraftingWithAttitude();
        MinecraftForge.EVENT_BUS.register(ModEvents.class);
        ServerPlayer player = new ServerPlayer(new MinecraftServer());
        Level level = new Level(false, RandomSource.create());
        Map<String, Block> blocks = Map.of("crafting_table", Blocks.f_50091_, "furnace", Blocks.f_50094_,
                "blast_furnace", Blocks.f_50620_, "smoker", Blocks.f_50619_, "air", Blocks.AIR);
        for (int i = 0; i + 1 < args.length; i += 2) {
            BlockPos pos = new BlockPos(i * 8, 64, 0);
            for (int click = 1; click <= Integer.parseInt(args[i + 1]); click++) {
                level.place(pos, blocks.get(args[i]));
                System.out.println("-- click " + click + " on " + args[i] + " at " + pos);
                MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, level, pos));
            }
        }
    }
}
