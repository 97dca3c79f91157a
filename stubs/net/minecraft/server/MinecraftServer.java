// Stand-in for the game's server: its world and players, and the lines a player would see, printed and kept.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_3218;
import net.minecraft.class_3324;

public class MinecraftServer {
    /** Every line shown, in order. */
    public final List<String> shown = new ArrayList<>();
    public final class_3218 world = new class_3218(this);
    private final class_3324 playerManager = new class_3324(this);

    public class_3324 method_3760() {
        return playerManager;
    }

    /** The server mixin's target; the stand-in applies no mixins. */
    public void method_3735() {
    }

    public void show(String line) {
        shown.add(line);
        System.out.println(line);
    }

    /** The text with each part's colour, bold and underline as ANSI codes. */
    public static String render(class_2561 text) {
        StringBuilder builder = new StringBuilder();
        text.method_27658((style, part) -> {
            builder.append("\u001b[0");
            if (style.color() != null) {
                int rgb = style.color().method_27716();
                builder.append(";38;2;").append(rgb >> 16).append(';').append(rgb >> 8 & 255).append(';').append(rgb & 255);
            }
            builder.append(Boolean.TRUE.equals(style.bold()) ? ";1" : "").append(Boolean.TRUE.equals(style.underline()) ? ";4" : "");
            builder.append('m').append(part);
            return Optional.empty();
        }, class_2583.field_24360);
        return builder.append("\u001b[0m").toString();
    }
}
