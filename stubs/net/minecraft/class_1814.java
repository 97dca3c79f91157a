// Stand-in for the game's item rarity, each with the colour of its names.
package net.minecraft;

public enum class_1814 {
    field_8906(class_124.field_1068), // common
    field_8907(class_124.field_1054), // uncommon
    field_8903(class_124.field_1075), // rare
    field_8904(class_124.field_1076); // epic

    public final class_124 formatting;

    class_1814(class_124 formatting) {
        this.formatting = formatting;
    }
}
