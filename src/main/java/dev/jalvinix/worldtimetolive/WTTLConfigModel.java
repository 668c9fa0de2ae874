/*
 * Gives the structure and default values of the mod's settings: two top-level options and three
 * sections that Nest turns into dotted paths such as "timings.mode". The wrapper builds one
 * instance and seeds each option from its public instance fields, so these initializers are the
 * values written to a new file.
 */
package dev.jalvinix.worldtimetolive;

import io.wispforest.owo.config.annotation.Config;
import io.wispforest.owo.config.annotation.Nest;

/**
 * Defaults of every option that WTTLConfig wraps. Each field's dotted path must match a string in
 * WTTLConfig.Keys, and each section's name the part before the dot.
 */
@Config(name = "worldtimetolive")
public class WTTLConfigModel {

    public boolean enabled = true;
    /**
     * A file that leaves this key out keeps 60, which one test relies on.
     */
    public int gracePeriodSeconds = 60;

    @Nest
    public Timings timings = new Timings();

    @Nest
    public Effects effects = new Effects();

    @Nest
    public Messages messages = new Messages();

    public static class Timings {
        public String startTime = "";
        public String endTime = "";
        public int countdownSeconds = 3600;
        /**
         * Read from the enum's name, such as "AT", unless the caller registers its own
         * deserializer.
         */
        public TimingMode mode = TimingMode.COUNTDOWN;
    }

    public static class Effects {
        public boolean beforeGraceAllowsJoin = true;
        public boolean beforeAllowsBlocks = false;
        public boolean afterAllowsJoin = false;
        public boolean afterGraceSetSpectator = true;
        public boolean afterGraceKickPlayers = false;
        public boolean afterGraceShutdownServer = false;
        public boolean warnPlayers = true;
    }

    public static class Messages {
        public String motdBeforeTimer = "The world has not started yet";
        public String motdAfterTimer = "The world has ended";
        public String beforeKickMessage = "The world has not started yet";
        public String afterKickMessage = "The world has ended";
        public String warnMessage = "The world ends soon";
    }
}
