// Stand-in for the game's sound events that the mod uses; each id is the field's name.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_15203 = new class_3414("field_15203");
    public static final class_3414 field_14785 = new class_3414("field_14785");
    public static final class_3414 field_17606 = new class_3414("field_17606");
    public static final class_3414 field_14703 = new class_3414("field_14703");
    public static final class_3414 field_14627 = new class_3414("field_14627");
}
