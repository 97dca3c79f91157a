// Stand-in for the game's player manager: the online players, and chat sent to all of them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.server.MinecraftServer;

public class class_3324 {
    private final MinecraftServer server;
    public final List<class_3222> players = new ArrayList<>();
    /** Every text sent to all players, in order. */
    public final List<class_2561> sent = new ArrayList<>();

    public class_3324(MinecraftServer server) {
        this.server = server;
    }

    /** The online player of that name, or null. */
    public class_3222 method_14566(String name) {
        return players.stream().filter(player -> player.method_7334().name().equals(name)).findFirst().orElse(null);
    }

    /** Shows the text, and under it the name and lore of an item it shows on hover. */
    public void method_43514(class_2561 message, boolean overlay) {
        sent.add(message);
        server.show((overlay ? "action bar: " : "chat: ") + MinecraftServer.render(message));
        message.method_27658((style, text) -> Optional.ofNullable(style.hover()), class_2583.field_24360)
                .ifPresent(hover -> {
                    class_1799 stack = ((class_2568.class_10612) hover).stack();
                    server.show("  hover: " + MinecraftServer.render(stack.method_7954()));
                    class_9290 lore = stack.method_58694(class_9334.field_49632);
                    for (class_2561 line : lore == null ? List.<class_2561>of() : lore.comp_2400()) {
                        server.show("    " + MinecraftServer.render(line));
                    }
                });
    }
}
