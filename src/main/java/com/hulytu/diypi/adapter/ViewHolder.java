package com.hulytu.diypi.adapter;

/**
 * A menu item, as plugins see it.
 */
public abstract class ViewHolder {
}
