/*
 * Declares the mod's entry class and the identifier string it registers under.
 */
package com.mitario.craftingwithattitude;

import net.minecraftforge.fml.common.Mod;

@Mod(CraftingWithAttitude.MOD_ID)
public class CraftingWithAttitude {
    public static final String MOD_ID = "craftingwithattitude";
}
