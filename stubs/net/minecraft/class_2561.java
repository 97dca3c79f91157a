// Stand-in for the game's text: a tree of styled parts.
package net.minecraft;

import java.util.Optional;

public interface class_2561 {
    static class_5250 method_43470(String text) {
        return new class_5250(text);
    }

    static class_5250 method_43473() {
        return new class_5250("");
    }

    String getString();

    class_2583 method_10866();

    class_5250 method_27661();

    /** Visits each part with its style (unset values from the part above); stops at the first non-empty result. */
    <T> Optional<T> method_27658(Visitor<T> visitor, class_2583 style);

    interface Visitor<T> {
        Optional<T> accept(class_2583 style, String text);
    }
}
