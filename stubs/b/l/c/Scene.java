package b.l.c;

/**
 * Stand-in for the player app's scene, which can't be had.
 */
public class Scene {
    public static class Cast {
    }
}
