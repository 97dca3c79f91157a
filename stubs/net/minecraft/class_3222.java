// Stand-in for the game's server player: profile, inventory, stats, position, messages and open screen.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    private final class_3218 world;
    private final GameProfile profile;
    private final class_3442 stats = new class_3442();
    private final class_5819 random = new class_5819();
    public double x = 0.5, y = 64, z = 0.5;
    /** The screen this player has open, or null. */
    public class_1707 screen;
    private int syncId;

    public class_3222(class_3218 world, String name) {
        this.world = world;
        profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
    }

    public UUID method_5667() {
        return profile.id();
    }

    public GameProfile method_7334() {
        return profile;
    }

    public class_2561 method_5476() {
        return class_2561.method_43470(profile.name());
    }

    /** The selected hotbar slot is always 0. */
    public class_1799 method_6047() {
        return method_31548().method_5438(0);
    }

    public class_3442 method_14248() {
        return stats;
    }

    public class_3218 method_51469() {
        return world;
    }

    public class_5819 method_59922() {
        return random;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public void method_7353(class_2561 message, boolean overlay) {
        world.method_8503().show((overlay ? "action bar to " : "message to ") + profile.name() + ": " + MinecraftServer.render(message));
    }

    /** Builds the screen, keeps it as this player's open screen and shows it. */
    public void method_17355(class_747 factory) {
        // The game closes any open screen first, cycles sync ids from 1 to 100 and returns the id;
        // here ids only count up and nothing is returned.
        screen = factory.factory().create(++syncId, method_31548(), this);
        MinecraftServer server = world.method_8503();
        server.show("screen to " + profile.name() + ": " + factory.title().getString());
        for (int row = 0; row < screen.rows; row++) {
            StringBuilder line = new StringBuilder(" ");
            for (int column = 0; column < 9; column++) {
                class_1799 stack = screen.container.method_5438(row * 9 + column);
                line.append(' ').append(stack.method_7960() ? "." : stack.method_7909());
            }
            server.show(line.toString());
        }
    }
}
