/*
 * addItems appends in the collection's order, and getItems returns the list itself, so changes
 * made through it change the group.
 */
package com.hulytu.diypi.settings;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A menu group as plugins see it: its name and its items.
 */
public class SettingOption {
    public final String name;
    private final ArrayList<String> items = new ArrayList<>();

    public SettingOption(String name) {
        this.name = name;
    }

    public void addItems(Collection<String> items) {
        this.items.addAll(items);
    }

    public ArrayList<String> getItems() {
        return items;
    }
}
