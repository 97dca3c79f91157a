// Stand-in for the game's ranged weapon item kind.
package net.minecraft;

public class class_1811 extends class_1792 {
    public class_1811(String id) {
        super(id);
    }
}
