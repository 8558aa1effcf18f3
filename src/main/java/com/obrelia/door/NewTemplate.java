/*
 * Mod entry point that registers the door tracking event handlers at startup and holds a shared
 * logger under the id "epitex".
 */
package com.obrelia.door;

import com.obrelia.door.unit.DoorTracker;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NewTemplate implements ModInitializer {
    public static final String MOD_ID = "epitex";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        DoorTracker.register();
    }
}
