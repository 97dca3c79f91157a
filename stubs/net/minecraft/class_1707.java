// Stand-in for the game's chest-like screen: a container shown in rows of 9, and the player's clicks on it.
package net.minecraft;

public class class_1707 {
    public final class_1277 container;
    public final int rows;

    public class_1707(class_3917 type, int syncId, class_1661 playerInventory, class_1277 container, int rows) {
        this.container = container;
        this.rows = rows;
    }

    /** Performs the click; the stand-in shows it as done by the game. */
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        ((class_3222) player).method_51469().method_8503().show("click " + slotIndex + " " + actionType + " done by the game");
    }

    public class_1799 method_7601(class_1657 player, int index) {
        return class_1799.field_8037;
    }

    public boolean method_7597(class_1657 player) {
        return true;
    }
}
