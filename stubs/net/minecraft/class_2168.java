// Stand-in for the game's command source: a player, or the console when the player is null.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.server.MinecraftServer;

public record class_2168(MinecraftServer method_9211, class_3222 player) {
    public class_3222 method_9207() throws CommandSyntaxException {
        if (player == null) {
            throw new CommandSyntaxException("A player is required to run this command here");
        }
        return player;
    }

    public void method_9213(class_2561 message) {
        method_9211.show("error to " + (player == null ? "console" : player.method_7334().name()) + ": " + MinecraftServer.render(message));
    }
}
