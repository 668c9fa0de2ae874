/*
 * Stand-in for owo-lib's Option, which Maven Central does not serve: a working replacement with
 * only the members that this project calls.
 */
package io.wispforest.owo.config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * One live config value. Every change goes through set, so observers and the file never miss one.
 */
public class Option<T> {

    private final ConfigWrapper<?> wrapper;
    final Class<T> type;
    T value;
    private final List<Consumer<T>> observers = new ArrayList<>();

    Option(ConfigWrapper<?> wrapper, Class<T> type, T value) {
        this.wrapper = wrapper;
        this.type = type;
        this.value = value;
    }

    public T value() {
        return this.value;
    }

    public void set(T value) {
        this.value = value;
        this.observers.forEach(observer -> observer.accept(value));
        this.wrapper.save();
    }

    public void observe(Consumer<T> observer) {
        this.observers.add(observer);
    }

    /**
     * An option's dotted path in the model, such as "timings.mode".
     */
    public record Key(String path) {
    }
}
