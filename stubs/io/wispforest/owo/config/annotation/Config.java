/*
 * Stand-in for owo-lib's Config annotation, which Maven Central does not serve. Only the member
 * that ConfigWrapper reads is here.
 */
package io.wispforest.owo.config.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a config model; name is the file's name under config/, without the .json5 ending.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Config {
    String name();
}
