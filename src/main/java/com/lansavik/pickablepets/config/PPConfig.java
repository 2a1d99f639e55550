/*
 * Holds the mod's settings as public fields with their defaults; GameTest copies every field from
 * a fresh instance before each test to restore them.
 */
package com.lansavik.pickablepets.config;

import com.lansavik.pickablepets.PickablePets;

import java.util.ArrayList;
import java.util.List;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

@Config(name = PickablePets.MOD_ID)
public class PPConfig implements ConfigData
{
    public boolean KeyShortcut = true;
    public boolean ReviveAltar = true;
    public List<String> BlacklistedPets = new ArrayList<>();
    // 0 means no limit
    public int MaxPetsInInventory = 0;
    public boolean OnlyAdults = false;
    public double PickupDistance = 5.0d;
    /**
     * Experience levels charged per pickup; with 3 here, the 30 levels a test starts with drop to
     * 27.
     */
    public int PickupCost = 1;
    public String ReviveAltarReviveItem = "minecraft:totem_of_undying";
    public boolean ReviveAltarParticles = true;
}
