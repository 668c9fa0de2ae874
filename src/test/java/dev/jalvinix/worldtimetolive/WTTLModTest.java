package dev.jalvinix.worldtimetolive;

import net.fabricmc.loader.ServerStandIn;
import org.junit.jupiter.api.Test;

import java.nio.file.Files;

import static org.junit.jupiter.api.Assertions.assertEquals;

class WTTLModTest {

    @Test
    void hostStartsTheModWithTheStoredConfig() throws Exception {
        Files.createDirectories(WTTLConfigTest.FILE.getParent());
        Files.writeString(WTTLConfigTest.FILE, "{ gracePeriodSeconds: 7 }");

        ServerStandIn.main(new String[0]);

        assertEquals(7, WTTLMod.CONFIG.gracePeriodSeconds());
    }
}
