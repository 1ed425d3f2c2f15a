/*
 * Wraps the player's menu holder as a plugin-facing ViewHolder; get builds a new wrapper on each
 * call, and the package keeps access to the wrapped holder.
 */
package com.player.diyp2020.impl;

import c.e.c.MenuState;

import com.hulytu.diypi.adapter.ViewHolder;

/**
 * The player's menu item, as plugins see it.
 */
class MenuViewHolder extends ViewHolder {
    final MenuState.MenuHolder holder;

    private MenuViewHolder(MenuState.MenuHolder holder) {
        this.holder = holder;
    }

    static ViewHolder get(MenuState.MenuHolder holder) {
        return new MenuViewHolder(holder);
    }
}
