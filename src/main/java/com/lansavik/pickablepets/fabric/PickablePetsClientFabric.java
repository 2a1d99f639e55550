/*
 * Fabric client entry point that runs the shared client setup first and then registers the
 * renderers.
 */
package com.lansavik.pickablepets.fabric;

import com.lansavik.pickablepets.PickablePetsClient;

import net.fabricmc.api.ClientModInitializer;

public class PickablePetsClientFabric implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        PickablePetsClient.init();
        PickablePetsClient.registerRenderers();
    }
}
