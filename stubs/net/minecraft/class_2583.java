// Stand-in for the game's text style: colour, bold, underline and hover; null values are unset.
package net.minecraft;

public record class_2583(class_5251 color, Boolean bold, Boolean underline, class_2568 hover) {
    public static final class_2583 field_24360 = new class_2583(null, null, null, null);

    public class_5251 method_10973() {
        return color;
    }

    public class_2583 method_10949(class_2568 hover) {
        return new class_2583(color, bold, underline, hover);
    }

    /** A colour sets the colour; bold and underline set those. */
    public class_2583 withFormatting(class_124 formatting) {
        return switch (formatting) {
            case field_1067 -> new class_2583(color, true, underline, hover);
            case field_1073 -> new class_2583(color, bold, true, hover);
            default -> new class_2583(new class_5251(formatting.color), bold, underline, hover);
        };
    }

    /** This style, with each unset value taken from the parent. */
    public class_2583 withParent(class_2583 parent) {
        return new class_2583(color != null ? color : parent.color, bold != null ? bold : parent.bold,
                underline != null ? underline : parent.underline, hover != null ? hover : parent.hover);
    }
}
