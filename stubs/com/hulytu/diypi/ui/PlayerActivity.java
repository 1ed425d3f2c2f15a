package com.hulytu.diypi.ui;

/**
 * Stand-in for the player screen, an Android activity that doesn't run here.
 */
public class PlayerActivity {
}
