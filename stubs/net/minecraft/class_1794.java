// Stand-in for the game's hoe item kind.
package net.minecraft;

public class class_1794 extends class_1792 {
    public class_1794(String id) {
        super(id);
    }
}
