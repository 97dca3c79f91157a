// Stand-in for the game's command registry access; nothing here reads it.
package net.minecraft;

public class class_7157 {
}
