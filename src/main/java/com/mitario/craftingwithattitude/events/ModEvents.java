/*
 * Reacts to players right-clicking blocks, with four static handlers that all receive the same
 * right-click event. Each handler returns early unless the clicked block's state matches its own
 * block constant, so it acts only for that block. The crafting and furnace handlers keep
 * per-player counters in a persistent compound, grant criteria when a counter reaches set
 * thresholds, and send one randomly chosen chat line from a tier. The tier is picked by earned
 * advancements in one handler and by the count in the other. The remaining two handlers grant a
 * criterion and then either explode or call m_46961_ at the clicked position. No handler cancels
 * the event.
 */
package com.mitario.craftingwithattitude.events;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ModEvents {

    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void onCraftingTableUse(PlayerInteractEvent.RightClickBlock event) {
        // Returns when the level reports m_5776_, and the next check needs a ServerPlayer, so
        // counters and criteria are only touched on that path.
        if (event.getLevel().m_5776_()) return;

        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        var state = event.getLevel().m_8055_(event.getPos());
        if (state.m_60734_() != Blocks.f_50091_) return;

        MinecraftServer server = player.m_20194_();
        // Without a server, nothing is recorded: the use counter is not incremented for this
        // click.
        if (server == null) return;

        // Each lookup may return null for an unknown id; every later grant or progress check tests
        // for null first, so a missing entry just skips that step.
        var root = server.m_129889_().m_136041_(new ResourceLocation("craftingwithattitude:root"));
        var adv_dignity = server.m_129889_().m_136041_(new ResourceLocation("craftingwithattitude:craft_dignity"));
        var adv_shame = server.m_129889_().m_136041_(new ResourceLocation("craftingwithattitude:craft_shame"));
        var adv_regret = server.m_129889_().m_136041_(new ResourceLocation("craftingwithattitude:craft_regret"));

        if (root != null) {
            // Awarded on every click, not only the first; repeat awards of an already met
            // criterion are harmless to the counting below.
            player.m_8960_().m_135988_(root, "open_table");
        }

        // increment persistent uses
        var data = player.getPersistentData().m_128469_("PlayerPersisted");
        int uses = data.m_128451_("cwa_uses") + 1;
        data.m_128405_("cwa_uses", uses);
        // Stores the compound back under the same key, so the new count is kept even if the lookup
        // returned a compound not yet attached to the persistent data.
        player.getPersistentData().m_128365_("PlayerPersisted", data);

        // grant the 'opened' criterion on first use only
        if (uses == 1 && adv_dignity != null) {
            player.m_8960_().m_135988_(adv_dignity, "opened");
        }

        // Equality checks fire on exactly one click each: the 10th use grants this criterion once,
        // and if the entry was missing at that moment it is never granted on a later use.
        if (uses == 10 && adv_shame != null) {
            player.m_8960_().m_135988_(adv_shame, "ten_uses");
        }

        if (uses == 25 && adv_regret != null) {
            player.m_8960_().m_135988_(adv_regret, "twentyfive_uses");
        }

        // Completion is read after this click's grants, so the 25th use that completes the regret
        // entry already gets a stage3 line.
        boolean hasDignity = adv_dignity != null && player.m_8960_().m_135996_(adv_dignity).m_8193_();
        boolean hasShame = adv_shame != null && player.m_8960_().m_135996_(adv_shame).m_8193_();
        boolean hasRegret = adv_regret != null && player.m_8960_().m_135996_(adv_regret).m_8193_();

        // default roasts (stage1)
        String[] stage1 = {
            "If the trees were alive you would be a mass murderer",
            "Still crafting? I thought you'd quit by now.",
            "At this point I'm crafting the patience to deal with you.",
            "You open me more than you open your inventory."
        };

        // roasts once the shame advancement is done (stage2)
        String[] stage2 = {
            "Oh look, you're back. Shocking.",
            "You craft like someone who Googles 'how to craft stick'.",
            "If I had hands, I'd craft a better player.",
            "Quite the pile of junk you have.",
            "How about making something useful, like personal space.",
            "You're really committed to this disappointment arc.",
            "have you heard about something called 'personal space' before?"
        };

        // harsh roasts (stage3)
        String[] stage3 = {
            "...",
            "I have seen villagers with more ambition.",
            "At this point, I'm convinced you're doing this ironically.",
            "You know what? I'm not even mad. I'm impressed. Horrified, but impressed.",
            "If you need a tutorial for a wooden sword, you should not be playing.",
            "You make the zombies look smart.",
            "Why are you still here?",
            "How about you craft some self respect.",
            "Stop. Just stop.",
            "I would give you a banana but you don't have that in Minecraft, AND I don't have hands.",
            "I would have stabbed you with your own weapon by now if I had arms.",
            "Us blocks have feelings too ya know!",
            "I can't hear you, mainly because I don't have ears, AND I don't care what you have to say."
        };

        String roast;
        // choose roast based on the advancements already earned
        if (hasRegret) {
            // The regret check comes first, so a player who has both later entries gets stage3;
            // the tier follows earned advancements, not the raw count, so a granted-by-command
            // entry also moves the tier.
            roast = stage3[event.getLevel().f_46441_.m_188503_(stage3.length)];
        } else if (hasShame) {
            roast = stage2[event.getLevel().f_46441_.m_188503_(stage2.length)];
        } else {
            roast = stage1[event.getLevel().f_46441_.m_188503_(stage1.length)];
        }

        // A separate bounded draw over 100 values replaces whatever was picked when it lands on 0,
        // so about one click in a hundred gets this fixed line in any tier.
        if (event.getLevel().f_46441_.m_188503_(100) == 0) {
            roast = "I've watched you play for hours and I still don't know what your plan is.";
        }

        // The bracketed prefix tells the player which block is speaking, since all handlers use
        // the same chat channel.
        player.m_213846_(Component.m_237113_("[Crafting Table] " + roast));
    }

    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void onFurnaceUse(PlayerInteractEvent.RightClickBlock event) {
        if (event.getLevel().m_5776_()) return;

        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        var state = event.getLevel().m_8055_(event.getPos());
        if (state.m_60734_() != Blocks.f_50094_) return;

        MinecraftServer server = player.m_20194_();
        if (server == null) return;

        var adv_burn = server.m_129889_().m_136041_(new ResourceLocation("craftingwithattitude:burn"));
        var adv_why = server.m_129889_().m_136041_(new ResourceLocation("craftingwithattitude:why"));
        var adv_stop = server.m_129889_().m_136041_(new ResourceLocation("craftingwithattitude:stop"));

        var data = player.getPersistentData().m_128469_("PlayerPersisted");
        // Uses its own key, separate from the crafting counter, inside the same "PlayerPersisted"
        // compound.
        int uses = data.m_128451_("cwa_furnace_uses") + 1;
        data.m_128405_("cwa_furnace_uses", uses);
        player.getPersistentData().m_128365_("PlayerPersisted", data);

        if (uses == 1 && adv_burn != null) {
            player.m_8960_().m_135988_(adv_burn, "opened");
        }

        if (uses == 10 && adv_why != null) {
            player.m_8960_().m_135988_(adv_why, "10uses");
        }

        // Unlike the equality checks, this grant repeats on every use from the 25th on, so it
        // still lands later if the entry was missing at the 25th.
        if (uses > 24 && adv_stop != null) {
            player.m_8960_().m_135988_(adv_stop, "25uses");
        }

        boolean hasBurn = adv_burn != null && player.m_8960_().m_135996_(adv_burn).m_8193_();

        String[] stage1 = {
            "You are so bad, you'd burn anything you put in me, and that is not even possible!",
            "The only thing in this world that is over cooked is you.",
            "You know I’m a furnace, not a miracle worker.",
            "I burn items. You burn brain cells. We’re not the same."
        };

        String[] stage2 = {
            "You open me like you’re expecting talent to fall out. It won’t.",
            "If disappointment had a smell, it would be whatever you're smelting.",
            "If common sense was fuel, you’d still be empty.",
            "I’ve seen lava with better decision\u2011making.",
            "You’re the reason blast furnaces want a union."
        };

        String[] stage3 = {
            "If stupidity was smeltable, you’d be an infinite fuel source.",
            "I’d say ‘stop opening me,’ but you don’t listen to tutorials either.",
            "You’re the only player who could burn water.",
            "I process ores faster than you process basic instructions.",
            "I’d roast you harder, but you’d probably try to smelt the roast.",
            "You make me wish I had a self\u2011destruct button.",
            "Even the items you smelt are disappointed in you.",
            "I’m a furnace, but somehow you’re the one who’s cooked.",
            "If I had legs, I’d walk into lava just to avoid being used by you.",
            "I’ve seen AFK fish farms contribute more to society than you.",
            "I’d call you a waste of fuel, but even fuel has potential.",
            "I’m not saying you’re bad at Minecraft, but the zombies asked me to tell you to stop."
        };

        String roast;
        // The tier here comes from the count alone: uses 1 to 9 draw from stage1, 10 to 24 from
        // stage2, and 25 onward from stage3; for example the 12th use picks from the five stage2
        // lines.
        if (uses >= 25) {
            roast = stage3[event.getLevel().f_46441_.m_188503_(stage3.length)];
        } else if (uses >= 10) {
            roast = stage2[event.getLevel().f_46441_.m_188503_(stage2.length)];
        } else {
            roast = stage1[event.getLevel().f_46441_.m_188503_(stage1.length)];
        }

        // Same one-in-a-hundred override as the crafting handler, with a different fixed line.
        if (event.getLevel().f_46441_.m_188503_(100) == 0) {
            roast = "If evolution worked, you wouldn’t be here opening me again.";
        }

        player.m_213846_(Component.m_237113_("[Furnace] " + roast));
    }

    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void onBlastFurnaceUse(PlayerInteractEvent.RightClickBlock event) {
        if (event.getLevel().m_5776_()) return;

        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        var state = event.getLevel().m_8055_(event.getPos());
        // This handler keeps no counter; every matching click runs the grant and one of the two
        // outcomes below.
        if (state.m_60734_() != Blocks.f_50620_) return;

        Level level = event.getLevel();
        BlockPos pos = event.getPos();

        MinecraftServer server = player.m_20194_();
        if (server == null) return;

        var adv_blast = server.m_129889_().m_136041_(new ResourceLocation("craftingwithattitude:blast_break"));
        var adv_boom = server.m_129889_().m_136041_(new ResourceLocation("craftingwithattitude:nu_uh"));

        if (adv_blast != null) {
            // Granted before the roll, so every click that gets this far counts, whichever outcome
            // follows.
            player.m_8960_().m_135988_(adv_blast, "opened");
        }

        // A float draw below 0.25 picks the explosion branch, about one click in four; the other
        // clicks take the m_46961_ branch.
        boolean explode = level.f_46441_.m_188501_() < 0.25f;
        if (explode) {
            // The boom criterion is tied to the explosion branch only.
            if (adv_boom != null) player.m_8960_().m_135988_(adv_boom, "boom");
            // Offsets of 0.5 centre the explosion in the clicked block; for a block at (10, 64,
            // -3) it is placed at (10.5, 64.5, -2.5) with strength 3.0 and the BLOCK interaction
            // mode.
            level.m_254849_(null, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 3.0f, Level.ExplosionInteraction.BLOCK);
            player.m_213846_(Component.m_237113_("[Blast Furnace] Nu-uh!"));
        } else {
            level.m_46961_(pos, true);
            player.m_213846_(Component.m_237113_("[Blast Furnace] Nope."));
        }
    }

    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void onSmokerUse(PlayerInteractEvent.RightClickBlock event) {
        if (event.getLevel().m_5776_()) return;

        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        var state = event.getLevel().m_8055_(event.getPos());
        if (state.m_60734_() != Blocks.f_50619_) return;

        Level level = event.getLevel();
        BlockPos pos = event.getPos();

        MinecraftServer server = player.m_20194_();
        if (server == null) return;

        // Looks up a single entry; unlike the blast furnace branch, the explosion here grants no
        // extra criterion.
        var adv_stopnow = server.m_129889_().m_136041_(new ResourceLocation("craftingwithattitude:stop_now"));

        if (adv_stopnow != null) {
            player.m_8960_().m_135988_(adv_stopnow, "opened");
        }

        // Same one-in-four split as the blast furnace handler, with its own messages for each
        // outcome.
        boolean explode = level.f_46441_.m_188501_() < 0.25f;
        if (explode) {
            level.m_254849_(null, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 3.0f, Level.ExplosionInteraction.BLOCK);
            player.m_213846_(Component.m_237113_("[Smoker] Go away."));
        } else {
            level.m_46961_(pos, true);
            player.m_213846_(Component.m_237113_("[Smoker] Can't you take a hint?"));
        }
    }
}
