/*
 * Every plugin takes calls through invoke, with the method named as a string.
 */
package com.hulytu.dev2.plugin;

public interface EnhancePlugin {
    Object invoke(Object target, String method, Object... args);
}
