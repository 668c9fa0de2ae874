package dev.jalvinix.worldtimetolive;

import net.fabricmc.api.ModInitializer;

/**
 * The entrypoint that fabric.mod.json names, so the loader creates the config once at start.
 */
public class WTTLMod implements ModInitializer {

    /**
     * The rest of the mod reads the config here, so that only one wrapper owns the file.
     */
    public static WTTLConfig CONFIG;

    @Override
    public void onInitialize() {
        CONFIG = WTTLConfig.createAndLoad();
    }
}
