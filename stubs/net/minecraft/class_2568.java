// Stand-in for the game's hover event: only the one that shows an item.
package net.minecraft;

public interface class_2568 {
    record class_10612(class_1799 stack) implements class_2568 {
    }
}
