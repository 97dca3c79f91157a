// Stand-in for the game's particle types that the mod uses; each id is the field's name.
package net.minecraft;

public final class class_2398 {
    public static final class_2400 field_11203 = new class_2400("field_11203");
    public static final class_2400 field_11207 = new class_2400("field_11207");
    public static final class_2400 field_11215 = new class_2400("field_11215");
    public static final class_2400 field_22246 = new class_2400("field_22246");
    public static final class_2400 field_28013 = new class_2400("field_28013");
}
