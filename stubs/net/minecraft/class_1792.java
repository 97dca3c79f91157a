// Stand-in for the game's item: an id and the component types its stacks have.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_1792 {
    private final String id;
    /** The component types every stack of this item has, such as food or equippable. */
    public final Set<class_9331<?>> components = new HashSet<>();

    public class_1792(String id) {
        this.id = id;
    }

    public class_1792 method_8389() {
        return this;
    }

    public String method_7876() {
        return "item.minecraft." + id;
    }

    public class_9323 method_57347() {
        return new class_9323(components);
    }

    @Override
    public String toString() {
        return id;
    }
}
