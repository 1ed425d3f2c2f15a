package c.e.c;

import java.util.ArrayList;

/**
 * Stand-in for the player app's menu click: the groups, and the clicked indices kept on the class.
 */
public class MenuClick {
    public ArrayList<MenuGroup> groups;
    public static int groupIndex;
    public static int childIndex;
}
