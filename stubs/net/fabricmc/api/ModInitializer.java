/*
 * Stand-in for Fabric Loader's ModInitializer, which Maven Central does not serve.
 */
package net.fabricmc.api;

/**
 * A mod's main entrypoint; the loader calls onInitialize once at start.
 */
public interface ModInitializer {
    void onInitialize();
}
