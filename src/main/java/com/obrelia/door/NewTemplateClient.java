/*
 * Client entry point whose initialization hook does nothing.
 */
package com.obrelia.door;

import net.fabricmc.api.ClientModInitializer;

public class NewTemplateClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
