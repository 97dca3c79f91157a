// Stand-in for the game's mutable text: a literal part with its style and the parts appended to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.UnaryOperator;

public class class_5250 implements class_2561 {
    private final String text;
    private class_2583 style = class_2583.field_24360;
    private final List<class_2561> siblings = new ArrayList<>();

    /**
     * The game's mutable text is built from a content object and can hold translatable, keybind or
     * score parts; this stub holds only a literal string.
     */
    public class_5250(String text) {
        this.text = text;
    }

    public class_5250 method_27692(class_124 formatting) {
        style = style.withFormatting(formatting);
        return this;
    }

    public class_5250 method_27696(class_2583 style) {
        this.style = this.style.withParent(style);
        return this;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_27693(String text) {
        return method_10852(class_2561.method_43470(text));
    }

    public class_5250 method_27694(UnaryOperator<class_2583> operator) {
        style = operator.apply(style);
        return this;
    }

    @Override
    public String getString() {
        StringBuilder builder = new StringBuilder();
        method_27658((partStyle, part) -> {
            builder.append(part);
            return Optional.empty();
        }, class_2583.field_24360);
        return builder.toString();
    }

    @Override
    public class_2583 method_10866() {
        return style;
    }

    @Override
    public class_5250 method_27661() {
        class_5250 copy = new class_5250(text);
        copy.style = style;
        copy.siblings.addAll(siblings);
        return copy;
    }

    @Override
    public <T> Optional<T> method_27658(Visitor<T> visitor, class_2583 parent) {
        class_2583 own = style.withParent(parent);
        Optional<T> result = visitor.accept(own, text);
        for (int i = 0; result.isEmpty() && i < siblings.size(); i++) {
            result = siblings.get(i).method_27658(visitor, own);
        }
        return result;
    }
}
