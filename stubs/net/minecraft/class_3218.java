// Stand-in for the game's server world: shows the particles and sounds played in it.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public record class_3218(MinecraftServer method_8503) {
    public boolean method_8608() {
        return false;
    }

    public void method_65096(class_2400 particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        method_8503.show(String.format("particles %s x%d at %.1f %.1f %.1f, spread %.1f %.1f %.1f, speed %.2f",
                particle.id(), count, x, y, z, deltaX, deltaY, deltaZ, speed));
    }

    /** A null source plays the sound to everyone. */
    public void method_8396(class_1657 source, class_2338 position, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_8503.show(String.format("sound %s (%s) at %d %d %d, volume %.1f, pitch %.1f%s", sound.id(), category,
                position.x(), position.y(), position.z(), volume, pitch, source == null ? ", heard by all" : ""));
    }
}
