// Stand-in for the game's axe item kind.
package net.minecraft;

public class class_1743 extends class_1792 {
    public class_1743(String id) {
        super(id);
    }
}
