// Stand-in for the game's component types: custom name, lore, food and equippable.
package net.minecraft;

public final class class_9334 {
    public static final class_9331<class_2561> field_49631 = new class_9331<>(); // custom name
    public static final class_9331<class_9290> field_49632 = new class_9331<>(); // lore
    public static final class_9331<Object> field_50075 = new class_9331<>(); // food
    public static final class_9331<Object> field_54196 = new class_9331<>(); // equippable
}
