// Stand-in for the game's formatting codes: the colours, bold and underline that the mod uses.
package net.minecraft;

public enum class_124 {
    field_1054(0xFFFF55), // yellow
    field_1061(0xFF5555), // red
    field_1063(0x555555), // dark gray
    field_1065(0xFFAA00), // gold
    field_1068(0xFFFFFF), // white
    field_1075(0x55FFFF), // aqua
    field_1076(0xFF55FF), // light purple
    field_1078(0x5555FF), // blue
    field_1079(0xAA0000), // dark red
    field_1067(null),     // bold
    field_1073(null);     // underline

    /** The RGB colour, null for bold and underline. */
    public final Integer color;

    class_124(Integer color) {
        this.color = color;
    }
}
