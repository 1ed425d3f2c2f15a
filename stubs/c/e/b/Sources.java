package c.e.b;

import java.util.ArrayList;

/**
 * Stand-in for the player app's sources: the names of the source lists.
 */
public class Sources {
    public static final ArrayList<String> names = new ArrayList<>();
}
