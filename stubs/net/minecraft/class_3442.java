// Stand-in for the game's stat handler: a player's statistic values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3442 {
    public final Map<String, Integer> values = new HashMap<>();

    public int method_15025(String stat) {
        return values.getOrDefault(stat, 0);
    }
}
