/*
 * Keeps one shared registry, reached through get or the static obtain; nothing is ever removed, so
 * registrations last for the whole process.
 */
package com.hulytu.dev2;

import com.hulytu.dev2.plugin.EnhancePlugin;

import java.util.LinkedHashMap;

/**
 * The plugin registry: a later plugin under the same name replaces the earlier.
 */
public class Platform {
    private static final Platform INSTANCE = new Platform();
    /**
     * Re-putting a name swaps the plugin but keeps that name's first position, so the order is
     * that of first registration.
     */
    private final LinkedHashMap<String, EnhancePlugin> plugins = new LinkedHashMap<>();

    public static Platform get() {
        return INSTANCE;
    }

    public static EnhancePlugin obtain(String name) {
        return INSTANCE.plugins.get(name);
    }

    public void register(String name, EnhancePlugin plugin) {
        plugins.put(name, plugin);
    }

    /**
     * The plugins in registration order.
     */
    public EnhancePlugin[] plugins() {
        return plugins.values().toArray(new EnhancePlugin[0]);
    }
}
