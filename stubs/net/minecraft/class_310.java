// Stand-in for the game's client: only the client mixin's target, which the server never runs.
package net.minecraft;

public class class_310 {
    public void method_1514() {
    }
}
