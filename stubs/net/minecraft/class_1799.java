// Stand-in for the game's item stack: an item with components, enchantments, damage and rarity.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null);

    private final class_1792 item;
    private final Map<class_9331<?>, Object> components = new HashMap<>();
    public final List<String> enchantments = new ArrayList<>();
    public int damage;
    /** 0 when the stack cannot be damaged. */
    public int maxDamage;
    public class_1814 rarity = class_1814.field_8906;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public boolean method_7960() {
        return item == null;
    }

    public class_1792 method_7909() {
        return item;
    }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item);
        copy.components.putAll(components);
        copy.enchantments.addAll(enchantments);
        copy.damage = damage;
        copy.maxDamage = maxDamage;
        copy.rarity = rarity;
        return copy;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<T> type) {
        return (T) components.get(type);
    }

    public <T> void method_57379(class_9331<T> type, T value) {
        components.put(type, value);
    }

    /** The custom name, else the item's id. */
    public class_2561 method_7964() {
        class_2561 name = method_58694(class_9334.field_49631);
        // Without a custom name, the game falls back to the item's translated name, not its bare
        // id.
        return name != null ? name : class_2561.method_43470(item.toString());
    }

    /** The name in the rarity's colour, showing this stack on hover. */
    public class_5250 method_7954() {
        return class_2561.method_43473().method_10852(method_7964()).method_27692(rarity.formatting)
                .method_27694(style -> style.method_10949(new class_2568.class_10612(this)));
    }

    public List<String> method_58657() {
        return enchantments;
    }

    public boolean method_7942() {
        return !enchantments.isEmpty();
    }

    public boolean method_7963() {
        return maxDamage > 0;
    }

    public int method_7936() {
        return maxDamage;
    }

    public int method_7919() {
        return damage;
    }

    /**
     * The game reports a higher rarity for an enchanted stack; this stub returns the field as set.
     */
    public class_1814 method_7932() {
        return rarity;
    }
}
