package c.e.c;

/**
 * Stand-in for the player app's menu state: the group it shows.
 */
public class MenuState {
    public MenuGroup group;

    public static class MenuHolder {
    }
}
