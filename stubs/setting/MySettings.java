package setting;

import java.util.HashMap;

/**
 * Stand-in for the player app's settings: committed edits are kept in values.
 */
public class MySettings {
    private static final MySettings INSTANCE = new MySettings();
    public final HashMap<String, Object> values = new HashMap<>();
    public final Editor ed = new Editor();

    public static MySettings get() {
        return INSTANCE;
    }

    public class Editor {
        private final HashMap<String, Object> edits = new HashMap<>();

        public Editor putBoolean(String key, boolean value) {
            edits.put(key, value);
            return this;
        }

        public boolean commit() {
            values.putAll(edits);
            edits.clear();
            return true;
        }
    }
}
