/*
 * Drives ModEvents through the Forge event bus and checks what right-clicks produce: chat lines,
 * granted advancements, per-player use counters, and break or explosion calls. JUnit makes a new
 * instance per test, so logs, player and level start fresh, while the static block registers the
 * handlers once per class load. The overridden random source and level fix every draw and record
 * world calls instead of acting on them.
 */
package com.mitario.craftingwithattitude.events;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.advancements.Advancement;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import org.junit.jupiter.api.Test;

/**
 * Registering again in a test would run each handler twice, since the bus keeps its handlers in a
 * plain list.
 */
class ModEventsTest {
    static { MinecraftForge.EVENT_BUS.register(ModEvents.class); }

    /**
     * Returned for a draw with bound 100; 0 brings the fixed line, and the stage tests rely on 50
     * not doing so.
     */
    int rareDraw = 50;
    /**
     * Every float draw returns this; at 0.25 the blast furnace and smoker break, at 0.24 they
     * explode.
     */
    float chance = 0.25f;
    final List<String> chat = new ArrayList<>(), world = new ArrayList<>();
    final MinecraftServer server = new MinecraftServer();
    final ServerPlayer player = new ServerPlayer(server) {
        @Override public void m_213846_(Component message) { chat.add(message.getString()); }
    };
    Level level = level(false);

    // Each staged draw gives the stage's last line, so a wrong stage or bound shows; the draw against 100 is set apart.
    Level level(boolean clientSide) {
        return new Level(clientSide, new RandomSource() {
            public int m_188503_(int bound) { return bound == 100 ? rareDraw : bound - 1; }
            public float m_188501_() { return chance; }
        }) {
            // Records the call and clears nothing; block (10, 64, -3) plus 0.5 on each axis gives
            // the expected centre 10.5 64.5 -2.5.
            @Override public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
                world.add("explode " + x + " " + y + " " + z + " " + radius + " " + interaction);
                return null;
            }
            // Leaves the block placed, unlike the plain Level, which removes it.
            @Override public boolean m_46961_(BlockPos pos, boolean drop) { return world.add("destroy " + pos + " " + drop); }
        };
    }

    /**
     * Returns the test's latest chat line, not this call's, or null if none has been sent yet.
     */
    String click(Block block, int times) {
        BlockPos pos = new BlockPos(10, 64, -3);
        level.place(pos, block);
        for (int i = 0; i < times; i++) MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, level, pos));
        return chat.isEmpty() ? null : chat.get(chat.size() - 1);
    }

    /**
     * Reads and caches the JSON through the server's manager, under the craftingwithattitude
     * namespace.
     */
    Advancement advancement(String id) { return server.m_129889_().m_136041_(new ResourceLocation("craftingwithattitude:" + id)); }

    boolean done(String id) { return player.m_8960_().m_135996_(advancement(id)).m_8193_(); }

    // Forge carries only the PlayerPersisted sub-tag over to the respawned player.
    int uses(String key) { return player.getPersistentData().m_128469_("PlayerPersisted").m_128451_(key); }

    /**
     * One click grants root and craft_dignity; 1 + 8 = 9 is short of craft_shame and the 10th
     * grants it; 10 + 14 = 24 is short of craft_regret and the 25th grants it.
     */
    @Test
    void craftingTableAwardsAtOneTenAndTwentyFiveAndRoastsByStage() {
        String stage1 = "[Crafting Table] You open me more than you open your inventory.";
        String stage2 = "[Crafting Table] have you heard about something called 'personal space' before?";
        assertEquals(stage1, click(Blocks.f_50091_, 1));
        assertTrue(done("root") && done("craft_dignity"));
        assertEquals(stage1, click(Blocks.f_50091_, 8));
        assertFalse(done("craft_shame"));
        assertEquals(stage2, click(Blocks.f_50091_, 1));
        assertTrue(done("craft_shame"));
        assertEquals(stage2, click(Blocks.f_50091_, 14));
        assertFalse(done("craft_regret"));
        assertTrue(click(Blocks.f_50091_, 1).startsWith("[Crafting Table] I can't hear you"));
        assertTrue(done("craft_regret"));
        assertEquals(25, uses("cwa_uses"));
        assertEquals(0, uses("cwa_furnace_uses"));
    }

    @Test
    void craftingTableStageFollowsAdvancementsNotTheCounter() {
        // Grants craft_regret's criterion before any click, so the third-stage line comes with the
        // counter at 1.
        player.m_8960_().m_135988_(advancement("craft_regret"), "twentyfive_uses");
        assertTrue(click(Blocks.f_50091_, 1).startsWith("[Crafting Table] I can't hear you"));
    }

    @Test
    void furnaceAwardsAndRoastsByItsOwnCounter() {
        String stage1 = "[Furnace] I burn items. You burn brain cells. We’re not the same.";
        String stage2 = "[Furnace] You’re the reason blast furnaces want a union.";
        assertEquals(stage1, click(Blocks.f_50094_, 1));
        assertTrue(done("burn"));
        assertEquals(stage1, click(Blocks.f_50094_, 8));
        assertFalse(done("why"));
        assertEquals(stage2, click(Blocks.f_50094_, 1));
        assertTrue(done("why"));
        assertEquals(stage2, click(Blocks.f_50094_, 14));
        assertFalse(done("stop"));
        assertTrue(click(Blocks.f_50094_, 1).startsWith("[Furnace] I’m not saying"));
        assertTrue(done("stop"));
        assertEquals(25, uses("cwa_furnace_uses"));
        assertEquals(0, uses("cwa_uses"));
    }

    @Test
    void aZeroDrawAgainstHundredGivesTheFixedLine() {
        // The first click on each block now brings its fixed line instead of the stage 1 roast.
        rareDraw = 0;
        assertTrue(click(Blocks.f_50091_, 1).startsWith("[Crafting Table] I've watched you"));
        assertTrue(click(Blocks.f_50094_, 1).startsWith("[Furnace] If evolution worked"));
    }

    /**
     * The second click still finds the blast furnace only because the test level's destroy leaves
     * it placed.
     */
    @Test
    void blastFurnaceBreaksOrExplodesAtItsCentre() {
        assertEquals("[Blast Furnace] Nope.", click(Blocks.f_50620_, 1));
        assertTrue(done("blast_break"));
        assertFalse(done("nu_uh"));
        chance = 0.24f;
        assertEquals("[Blast Furnace] Nu-uh!", click(Blocks.f_50620_, 1));
        assertTrue(done("nu_uh"));
        assertEquals(List.of("destroy (10, 64, -3) true", "explode 10.5 64.5 -2.5 3.0 BLOCK"), world);
    }

    @Test
    void smokerBreaksOrExplodesAtItsCentre() {
        assertEquals("[Smoker] Can't you take a hint?", click(Blocks.f_50619_, 1));
        assertTrue(done("stop_now"));
        chance = 0.24f;
        assertEquals("[Smoker] Go away.", click(Blocks.f_50619_, 1));
        assertEquals(List.of("destroy (10, 64, -3) true", "explode 10.5 64.5 -2.5 3.0 BLOCK"), world);
    }

    @Test
    void clientSideAndOtherBlocksAreLeftAlone() {
        // With chat empty, every click here returns null.
        click(Blocks.AIR, 1);
        level = level(true);
        for (Block block : List.of(Blocks.f_50091_, Blocks.f_50094_, Blocks.f_50620_, Blocks.f_50619_)) click(block, 1);
        assertEquals(List.of(), chat);
        assertEquals(List.of(), world);
        assertEquals(0, uses("cwa_uses") + uses("cwa_furnace_uses"));
    }
}
