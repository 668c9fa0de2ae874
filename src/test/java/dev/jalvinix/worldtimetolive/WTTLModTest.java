/*
 * Starts the mod through the loader's main entrypoints after WTTLConfigTest.writeFile, then checks
 * that WTTLMod.CONFIG carries the 7 that was written.
 */
package dev.jalvinix.worldtimetolive;

import net.fabricmc.loader.ServerStandIn;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class WTTLModTest {

    @Test
    void hostStartsTheModWithTheStoredConfig() throws Exception {
        WTTLConfigTest.writeFile("{ gracePeriodSeconds: 7 }");

        ServerStandIn.main(new String[0]);

        assertEquals(7, WTTLMod.CONFIG.gracePeriodSeconds());
    }
}
