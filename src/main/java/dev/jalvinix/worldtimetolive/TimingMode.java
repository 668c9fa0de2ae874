/*
 * Three timing modes that the timings.mode config option can select.
 */
package dev.jalvinix.worldtimetolive;

public enum TimingMode {
    COUNTDOWN,
    BETWEEN,
    AT
}
