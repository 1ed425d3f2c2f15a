/*
 * Three hooks serve the menu: building the groups into a passed list, showing a group and clicking
 * an item. Three serve playback: making a player by type, then receiving now-playing data and the
 * player screen.
 */
package com.player.diyp2020;

import b.l.c.Scene;

import c.e.b.Telecast;
import c.e.c.MenuClick;
import c.e.c.MenuGroup;
import c.e.c.MenuState;

import com.hulytu.diypi.ui.PlayerActivity;

import java.util.ArrayList;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The hooks that the player calls around its settings menu and its playback.
 */
public abstract class Diyp {
    public abstract void displayMenu(MenuState state, MenuState.MenuHolder holder, int flag);

    public abstract void onMenuChildClicked(MenuClick click);

    public abstract void onMenuCreate(ArrayList<MenuGroup> groups);

    public abstract IMediaPlayer createPlayer(int type);

    public abstract void updateTelecast(Telecast telecast, Scene.Cast cast, int type);

    public abstract void setTelevisionInfo(PlayerActivity activity);
}
