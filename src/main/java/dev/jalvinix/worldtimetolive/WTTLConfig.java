/*
 * Typed access to the options defined by WTTLConfigModel, built on owo-lib's ConfigWrapper. A
 * wrapper is obtained through createAndLoad, which constructs it and loads the stored values
 * before returning it. At construction, each private Option field is looked up once through its
 * key in Keys. The getters and setters on the wrapper and on the Timings_, Effects_ and Messages_
 * views all read and write those shared Option objects. Because field initializers run in
 * declaration order, the keys field has to be set before any option field that dereferences it.
 */
package dev.jalvinix.worldtimetolive;

import blue.endless.jankson.Jankson;

import io.wispforest.owo.config.ConfigWrapper;
import io.wispforest.owo.config.Option;

import java.util.function.Consumer;

/**
 * Holds one Option per config entry. The grouped views expose the dotted "timings", "effects" and
 * "messages" keys as nested objects, so callers write config.timings.mode() rather than using a
 * flat name.
 */
public class WTTLConfig extends ConfigWrapper<WTTLConfigModel> {

    /**
     * Private, so the only way to get an instance is a createAndLoad factory, which always calls
     * load() before handing the wrapper out.
     */
    private WTTLConfig() {
        super(WTTLConfigModel.class);
    }

    /**
     * Takes a callback that configures the Jankson builder the wrapper uses to serialize the
     * model, for callers that need custom type adapters.
     */
    private WTTLConfig(Consumer<Jankson.Builder> janksonBuilder) {
        super(WTTLConfigModel.class, janksonBuilder);
    }

    /**
     * Constructs the wrapper and then calls load() right away, so the returned object already
     * holds the persisted values rather than only the model's defaults.
     */
    public static WTTLConfig createAndLoad(){
        var wrapper = new WTTLConfig();

        wrapper.load();

        return wrapper;
    }

    /**
     * Same construct-then-load sequence as the no-argument factory, but with a customized Jankson
     * builder.
     */
    public static WTTLConfig createAndLoad(Consumer<Jankson.Builder> janksonBuilder){
        var wrapper = new WTTLConfig(janksonBuilder);

        wrapper.load();

        return wrapper;
    }

    /**
     * Must stay declared above the option fields. Instance initializers run top to bottom after
     * super() returns, so moving this line lower would make this.keys null when the option fields
     * below read it.
     */
    public final Keys keys = new Keys();

    /**
     * Each field resolves its Option once by key, after the superclass constructor has built the
     * options from WTTLConfigModel. The key strings in Keys therefore have to name options the
     * wrapper knows.
     */
    private final Option<Boolean> enabled = this.optionForKey(this.keys.enabled);
    private final Option<Integer> gracePeriodSeconds = this.optionForKey(this.keys.gracePeriodSeconds);
    private final Option<String> timings_startTime = this.optionForKey(this.keys.timings_startTime);
    private final Option<String> timings_endTime = this.optionForKey(this.keys.timings_endTime);
    private final Option<Integer> timings_countdownSeconds = this.optionForKey(this.keys.timings_countdownSeconds);
    private final Option<TimingMode> timings_mode = this.optionForKey(this.keys.timings_mode);
    private final Option<Boolean> effects_beforeGraceAllowsJoin = this.optionForKey(this.keys.effects_beforeGraceAllowsJoin);
    private final Option<Boolean> effects_beforeAllowsBlocks = this.optionForKey(this.keys.effects_beforeAllowsBlocks);
    private final Option<Boolean> effects_afterAllowsJoin = this.optionForKey(this.keys.effects_afterAllowsJoin);
    private final Option<Boolean> effects_afterGraceSetSpectator = this.optionForKey(this.keys.effects_afterGraceSetSpectator);
    private final Option<Boolean> effects_afterGraceKickPlayers = this.optionForKey(this.keys.effects_afterGraceKickPlayers);
    private final Option<Boolean> effects_afterGraceShutdownServer = this.optionForKey(this.keys.effects_afterGraceShutdownServer);
    private final Option<Boolean> effects_warnPlayers = this.optionForKey(this.keys.effects_warnPlayers);
    private final Option<String> messages_motdBeforeTimer = this.optionForKey(this.keys.messages_motdBeforeTimer);
    private final Option<String> messages_motdAfterTimer = this.optionForKey(this.keys.messages_motdAfterTimer);
    private final Option<String> messages_beforeKickMessage = this.optionForKey(this.keys.messages_beforeKickMessage);
    private final Option<String> messages_afterKickMessage = this.optionForKey(this.keys.messages_afterKickMessage);
    private final Option<String> messages_warnMessage = this.optionForKey(this.keys.messages_warnMessage);


    /**
     * Unboxes the option's current Boolean value.
     */
    public boolean enabled() {
        return this.enabled.value();
    }

    /**
     * Replaces the option's value through owo's Option.set rather than by touching the field
     * directly.
     */
    public void enabled(boolean value) {
        this.enabled.set(value);
    }


    /**
     * Registers the consumer as an observer of the enabled option, so it receives the new value
     * when the option changes.
     */
    public void subscribeToEnabled(Consumer<Boolean> subscriber) {
        this.enabled.observe(subscriber);
    }

    /**
     * Unboxes the Integer held under the gracePeriodSeconds key.
     */
    public int gracePeriodSeconds() {
        return this.gracePeriodSeconds.value();
    }

    public void gracePeriodSeconds(int value) {
        this.gracePeriodSeconds.set(value);
    }

    /**
     * Getter/setter pairs for the options under the "timings" key. Callers can depend on this
     * interface instead of on the inner class.
     */
    public interface Timings {

        String startTime();

        void startTime(String value);

        String endTime();

        void endTime(String value);

        int countdownSeconds();

        void countdownSeconds(int value);

        TimingMode mode();

        void mode(TimingMode value);
    }

    /**
     * Must be an inner class, not a static one, because every accessor reaches the outer
     * instance's options through WTTLConfig.this. The suppression only silences the IDE hint
     * saying otherwise.
     */
    @SuppressWarnings("InnerClassMayBeStatic")
    public class Timings_ implements Timings {

        @Override
        public String startTime() {
            // Reads the option live on each call, so a value changed by load() or a setter is seen
            // without refreshing this view.
            return WTTLConfig.this.timings_startTime.value();
        }

        @Override
        public void startTime(String value) {
            WTTLConfig.this.timings_startTime.set(value);
        }

        @Override
        public String endTime() {
            return WTTLConfig.this.timings_endTime.value();
        }

        @Override
        public void endTime(String value) {
            WTTLConfig.this.timings_endTime.set(value);
        }

        @Override
        public int countdownSeconds() {
            return WTTLConfig.this.timings_countdownSeconds.value();
        }

        @Override
        public void countdownSeconds(int value) {
            WTTLConfig.this.timings_countdownSeconds.set(value);
        }

        @Override
        public TimingMode mode() {
            // Returns one of the three TimingMode constants stored under the timings.mode key.
            return WTTLConfig.this.timings_mode.value();
        }

        @Override
        public void mode(TimingMode value) {
            WTTLConfig.this.timings_mode.set(value);
        }
    }

    /**
     * Declared after the option fields, but this does not matter, because Timings_ touches the
     * options only when one of its methods is called.
     */
    public final Timings_ timings = new Timings_();

    /**
     * Getter/setter pairs for the boolean options under the "effects" key.
     */
    public interface Effects {

        boolean beforeGraceAllowsJoin();

        void beforeGraceAllowsJoin(boolean value);

        boolean beforeAllowsBlocks();

        void beforeAllowsBlocks(boolean value);

        boolean afterAllowsJoin();

        void afterAllowsJoin(boolean value);

        boolean afterGraceSetSpectator();

        void afterGraceSetSpectator(boolean value);

        boolean afterGraceKickPlayers();

        void afterGraceKickPlayers(boolean value);

        boolean afterGraceShutdownServer();

        void afterGraceShutdownServer(boolean value);

        boolean warnPlayers();

        void warnPlayers(boolean value);
    }

    /**
     * Delegates each effects accessor to the matching outer Option, in the same way Timings_ does.
     */
    @SuppressWarnings("InnerClassMayBeStatic")
    public class Effects_ implements Effects {

        @Override
        public boolean beforeGraceAllowsJoin() {
            return WTTLConfig.this.effects_beforeGraceAllowsJoin.value();
        }

        @Override
        public void beforeGraceAllowsJoin(boolean value) {
            WTTLConfig.this.effects_beforeGraceAllowsJoin.set(value);
        }

        @Override
        public boolean beforeAllowsBlocks() {
            return WTTLConfig.this.effects_beforeAllowsBlocks.value();
        }

        @Override
        public void beforeAllowsBlocks(boolean value) {
            WTTLConfig.this.effects_beforeAllowsBlocks.set(value);
        }

        @Override
        public boolean afterAllowsJoin() {
            return WTTLConfig.this.effects_afterAllowsJoin.value();
        }

        @Override
        public void afterAllowsJoin(boolean value) {
            WTTLConfig.this.effects_afterAllowsJoin.set(value);
        }

        @Override
        public boolean afterGraceSetSpectator() {
            return WTTLConfig.this.effects_afterGraceSetSpectator.value();
        }

        @Override
        public void afterGraceSetSpectator(boolean value) {
            WTTLConfig.this.effects_afterGraceSetSpectator.set(value);
        }

        @Override
        public boolean afterGraceKickPlayers() {
            return WTTLConfig.this.effects_afterGraceKickPlayers.value();
        }

        @Override
        public void afterGraceKickPlayers(boolean value) {
            WTTLConfig.this.effects_afterGraceKickPlayers.set(value);
        }

        @Override
        public boolean afterGraceShutdownServer() {
            return WTTLConfig.this.effects_afterGraceShutdownServer.value();
        }

        @Override
        public void afterGraceShutdownServer(boolean value) {
            WTTLConfig.this.effects_afterGraceShutdownServer.set(value);
        }

        @Override
        public boolean warnPlayers() {
            return WTTLConfig.this.effects_warnPlayers.value();
        }

        @Override
        public void warnPlayers(boolean value) {
            WTTLConfig.this.effects_warnPlayers.set(value);
        }
    }

    /**
     * The single Effects_ view bound to this wrapper, the entry point for config.effects.* calls.
     */
    public final Effects_ effects = new Effects_();

    /**
     * Getter/setter pairs for the string options under the "messages" key.
     */
    public interface Messages {
        String motdBeforeTimer();

        void motdBeforeTimer(String value);

        String motdAfterTimer();

        void motdAfterTimer(String value);

        String beforeKickMessage();

        void beforeKickMessage(String value);

        String afterKickMessage();

        void afterKickMessage(String value);

        String warnMessage();

        void warnMessage(String value);
    }

    /**
     * Forwards each message accessor to the outer wrapper's matching Option field.
     */
    @SuppressWarnings("InnerClassMayBeStatic")
    public class Messages_ implements Messages {

        @Override
        public String motdBeforeTimer() {
            return WTTLConfig.this.messages_motdBeforeTimer.value();
        }

        @Override
        public void motdBeforeTimer(String value) {
            WTTLConfig.this.messages_motdBeforeTimer.set(value);
        }

        @Override
        public String motdAfterTimer() {
            return WTTLConfig.this.messages_motdAfterTimer.value();
        }

        @Override
        public void motdAfterTimer(String value) {
            WTTLConfig.this.messages_motdAfterTimer.set(value);
        }

        @Override
        public String beforeKickMessage() {
            return WTTLConfig.this.messages_beforeKickMessage.value();
        }

        @Override
        public void beforeKickMessage(String value) {
            WTTLConfig.this.messages_beforeKickMessage.set(value);
        }

        @Override
        public String afterKickMessage() {
            return WTTLConfig.this.messages_afterKickMessage.value();
        }

        @Override
        public void afterKickMessage(String value) {
            WTTLConfig.this.messages_afterKickMessage.set(value);
        }

        @Override
        public String warnMessage() {
            return WTTLConfig.this.messages_warnMessage.value();
        }

        @Override
        public void warnMessage(String value) {
            WTTLConfig.this.messages_warnMessage.set(value);
        }
    }

    /**
     * The single Messages_ view bound to this wrapper.
     */
    public final Messages_ messages = new Messages_();

    /**
     * Static, so creating it needs nothing from the outer instance and it can be built before any
     * option lookup. Each Option.Key wraps the name of one option.
     */
    public static class Keys {

        /**
         * Top-level options use a key with no section prefix.
         */
        public final Option.Key enabled = new Option.Key("enabled");
        public final Option.Key gracePeriodSeconds = new Option.Key("gracePeriodSeconds");
        /**
         * Nested options use "section.name". For example, "timings.startTime" is the startTime
         * option inside the timings section, and the matching field name uses an underscore where
         * the key has the dot.
         */
        public final Option.Key timings_startTime = new Option.Key("timings.startTime");
        public final Option.Key timings_endTime = new Option.Key("timings.endTime");
        public final Option.Key timings_countdownSeconds = new Option.Key("timings.countdownSeconds");
        public final Option.Key timings_mode = new Option.Key("timings.mode");
        public final Option.Key effects_beforeGraceAllowsJoin = new Option.Key("effects.beforeGraceAllowsJoin");
        public final Option.Key effects_beforeAllowsBlocks = new Option.Key("effects.beforeAllowsBlocks");
        public final Option.Key effects_afterAllowsJoin = new Option.Key("effects.afterAllowsJoin");
        public final Option.Key effects_afterGraceSetSpectator = new Option.Key("effects.afterGraceSetSpectator");
        public final Option.Key effects_afterGraceKickPlayers = new Option.Key("effects.afterGraceKickPlayers");
        public final Option.Key effects_afterGraceShutdownServer = new Option.Key("effects.afterGraceShutdownServer");
        public final Option.Key effects_warnPlayers = new Option.Key("effects.warnPlayers");
        /**
         * The five message keys feed the Messages_ view, and each is read through the field of the
         * same name with the dot replaced by an underscore.
         */
        public final Option.Key messages_motdBeforeTimer = new Option.Key("messages.motdBeforeTimer");
        public final Option.Key messages_motdAfterTimer = new Option.Key("messages.motdAfterTimer");
        public final Option.Key messages_beforeKickMessage = new Option.Key("messages.beforeKickMessage");
        public final Option.Key messages_afterKickMessage = new Option.Key("messages.afterKickMessage");
        public final Option.Key messages_warnMessage = new Option.Key("messages.warnMessage");
    }
}
