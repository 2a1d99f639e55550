/*
 * Fabric's main entry point, which only calls the shared PickablePets.init.
 */
package com.lansavik.pickablepets.fabric;

import com.lansavik.pickablepets.PickablePets;

import net.fabricmc.api.ModInitializer;

public class PickablePetsFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        PickablePets.init();
    }
}
