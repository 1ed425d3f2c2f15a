package c.e.b;

/**
 * Stand-in for the player app's now-playing data.
 */
public class Telecast {
}
