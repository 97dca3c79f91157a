// Stand-in for the game's component map of an item: which component types it has.
package net.minecraft;

import java.util.Set;

public record class_9323(Set<class_9331<?>> types) {
    public boolean method_57832(class_9331<?> type) {
        return types.contains(type);
    }
}
