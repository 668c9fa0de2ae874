package dev.jalvinix.worldtimetolive;

/**
 * Timer phases, listed from before the start to after the end.
 */
public enum WorldTimerState {
    UNKNOWN,
    BEFORE_START_GRACE_PERIOD,
    IN_START_GRACE_PERIOD,
    IN_MAIN, // Between start and end date
    AFTER_END,
    AFTER_END_GRACE_PERIOD
}
