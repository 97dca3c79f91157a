// Stand-in for the game's player inventory: 0-8 hotbar, 9-35 main, 36-39 armor (feet to head), 40 off hand.
package net.minecraft;

public class class_1661 extends class_1277 {
    public final class_1657 field_7546;

    public class_1661(class_1657 player) {
        super(41);
        field_7546 = player;
    }
}
