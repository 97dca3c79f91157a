// Stand-in for the game's crossbow item kind.
package net.minecraft;

public class class_1764 extends class_1811 {
    public class_1764(String id) {
        super(id);
    }
}
