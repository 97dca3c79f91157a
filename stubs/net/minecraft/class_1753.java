// Stand-in for the game's bow item kind.
package net.minecraft;

public class class_1753 extends class_1811 {
    public class_1753(String id) {
        super(id);
    }
}
