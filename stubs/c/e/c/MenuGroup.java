package c.e.c;

import java.util.ArrayList;

/**
 * Stand-in for the player app's menu group.
 */
public class MenuGroup {
    public String name;
    public final ArrayList<String> children = new ArrayList<>();
}
