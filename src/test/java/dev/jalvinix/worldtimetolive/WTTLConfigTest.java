/*
 * Exercises WTTLConfig end to end through the config file on disk: each test starts with the file
 * deleted, may write raw JSON5 with writeFile, then creates a config and checks what it reads,
 * what it writes back and how setters, observers and option keys behave. Because every instance
 * shares one path, the tests depend on that reset, and they reload to prove that a change reached
 * the file.
 */
package dev.jalvinix.worldtimetolive;

import blue.endless.jankson.JsonPrimitive;
import io.wispforest.owo.config.Option;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Surefire runs in target/, so the file the config reads and writes is target/config/worldtimetolive.json5.
 */
class WTTLConfigTest {

    /**
     * Relative to the working directory, and it must match the config/<name>.json5 path that the
     * wrapper derives from the model's Config name.
     */
    static final Path FILE = Path.of("config", "worldtimetolive.json5");

    @BeforeEach
    void removeFile() throws Exception {
        // Without this reset, a file left by an earlier test would be loaded instead of the
        // defaults the tests expect.
        Files.deleteIfExists(FILE);
    }

    /**
     * Shared with WTTLModTest; creating the config directory first lets this run before anything
     * else has made it.
     */
    static void writeFile(String json5) throws Exception {
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, json5);
    }

    @Test
    void withoutFileLoadsDefaultsAndWritesThem() throws Exception {
        var config = WTTLConfig.createAndLoad();

        assertTrue(config.enabled());
        assertEquals(TimingMode.COUNTDOWN, config.timings.mode());
        // Loading with no file saves one, so the file exists right after createAndLoad and holds
        // the defaults in JSON5 form.
        assertTrue(Files.readString(FILE).contains("\"countdownSeconds\": 3600"));
    }

    @Test
    void readsStoredValuesAndKeepsDefaultsForMissingKeys() throws Exception {
        // The keys are unquoted JSON5, and gracePeriodSeconds and countdownSeconds are left out to
        // check that absent keys keep their model defaults of 60 and 3600.
        writeFile("{ enabled: false, timings: { mode: \"AT\" }, effects: { warnPlayers: false }, messages: { warnMessage: \"Soon\" } }");

        var config = WTTLConfig.createAndLoad();

        assertFalse(config.enabled());
        assertEquals(TimingMode.AT, config.timings.mode());
        assertFalse(config.effects.warnPlayers());
        assertEquals("Soon", config.messages.warnMessage());
        assertEquals(60, config.gracePeriodSeconds());
        assertEquals(3600, config.timings.countdownSeconds());
    }

    @Test
    void usesTheCallersSerializerAndDeserializer() throws Exception {
        writeFile("{ timings: { mode: \"between\" } }");

        // The builder hook registers a case-insensitive reader and a lower-case writer, so
        // "between" loads as BETWEEN and setting AT writes "at".
        var config = WTTLConfig.createAndLoad(builder -> builder
                .registerDeserializer(String.class, TimingMode.class, (name, marshaller) -> TimingMode.valueOf(name.toUpperCase(Locale.ROOT)))
                .registerSerializer(TimingMode.class, (mode, marshaller) -> new JsonPrimitive(mode.name().toLowerCase(Locale.ROOT))));

        assertEquals(TimingMode.BETWEEN, config.timings.mode());
        // The setter saves at once, which is why the file can be checked on the next line without
        // an explicit save.
        config.timings.mode(TimingMode.AT);
        assertTrue(Files.readString(FILE).contains("\"mode\": \"at\""));
    }

    @Test
    void settersChangeTheValueAndSaveIt() {
        var config = WTTLConfig.createAndLoad();

        config.gracePeriodSeconds(5);
        config.timings.startTime("12:00");
        config.effects.afterGraceKickPlayers(true);
        config.messages.motdAfterTimer("Gone");
        assertEquals(5, config.gracePeriodSeconds());

        // A second instance reads the same file, so matching values prove that each setter saved,
        // across all three sections.
        var reloaded = WTTLConfig.createAndLoad();
        assertEquals(5, reloaded.gracePeriodSeconds());
        assertEquals("12:00", reloaded.timings.startTime());
        assertTrue(reloaded.effects.afterGraceKickPlayers());
        assertEquals("Gone", reloaded.messages.motdAfterTimer());
    }

    @Test
    void subscriberSeesEachLaterEnabledChange() {
        var config = WTTLConfig.createAndLoad();
        List<Boolean> seen = new ArrayList<>();

        // Only changes made after subscribing are delivered; the initial true is not, so the list
        // holds exactly the two later values.
        config.subscribeToEnabled(seen::add);
        config.enabled(false);
        config.enabled(true);

        assertEquals(List.of(false, true), seen);
    }

    @Test
    void keyGivesTheOptionBehindTheAccessor() {
        var config = WTTLConfig.createAndLoad();
        // Keys mirror the dotted model path with an underscore for the dot, here
        // timings.countdownSeconds.
        Option<Integer> countdown = config.optionForKey(config.keys.timings_countdownSeconds);

        // Setting through the Option changes what the accessor returns, which shows that both use
        // one stored value.
        countdown.set(42);

        assertEquals(42, config.timings.countdownSeconds());
    }
}
