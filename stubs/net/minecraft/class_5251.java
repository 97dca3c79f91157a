// Stand-in for the game's text colour: one RGB value.
package net.minecraft;

public record class_5251(int method_27716) {
}
