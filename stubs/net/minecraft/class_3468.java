// Stand-in for the game's statistics: a stat is its key, or "used:" and the item's id.
package net.minecraft;

public final class class_3468 {
    public static final class_3448<String> field_15419 = new class_3448<>("");
    public static final class_3448<class_1792> field_15372 = new class_3448<>("used:");
    public static final String field_15414 = "mob_kills";
    public static final String field_15417 = "play_time";
    public static final String field_15380 = "damage_blocked_by_shield";
    public static final String field_15399 = "damage_dealt";

    /** A kind of statistic, keyed by T. */
    public record class_3448<T>(String prefix) {
        public String method_14956(T key) {
            return prefix + key;
        }
    }
}
