// Stand-in for the game's shovel item kind.
package net.minecraft;

public class class_1821 extends class_1792 {
    public class_1821(String id) {
        super(id);
    }
}
