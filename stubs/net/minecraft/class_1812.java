// Stand-in for the game's potion item kind.
package net.minecraft;

public class class_1812 extends class_1792 {
    public class_1812(String id) {
        super(id);
    }
}
