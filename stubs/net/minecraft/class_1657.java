// Stand-in for the game's player: its inventory.
package net.minecraft;

public abstract class class_1657 {
    private final class_1661 inventory = new class_1661(this);

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1799 method_6079() {
        return inventory.method_5438(40);
    }
}
