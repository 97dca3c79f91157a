/*
 * Builds an item stack for display whose lore keeps any existing lines and appends an owner-stats
 * section read from the player's statistics. createStatTrackedItem works on the stack returned by
 * method_7972, not on originalStack, and fills one shared list. addGeneralStats and
 * addItemSpecificStats only append to that list, and the list is stored on the returned stack at
 * the end.
 */
package grn.modid.helper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1811;
import net.minecraft.class_1819;
import net.minecraft.class_1821;
import net.minecraft.class_1835;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_9290;
import net.minecraft.class_9334;

public class ItemStatHelper {

    /**
     * The lore order is fixed: existing lines, then a blank separator only if existing lines were
     * found, then the header, then general stats and item-specific stats. If existingLore is null,
     * the section starts at the header.
     */
    public static class_1799 createStatTrackedItem(class_3222 player, class_1799 originalStack) {
        class_1799 displayStack = originalStack.method_7972();

        List<class_2561> newLore = new ArrayList<>();

        class_9290 existingLore = displayStack.method_58694(class_9334.field_49632);
        if (existingLore != null) {
            newLore.addAll(existingLore.comp_2400());
        }

        if (!newLore.isEmpty()) {
            newLore.add(class_2561.method_43473());
        }

        newLore.add(class_2561.method_43470("--- \ud83d\udcca Owner Stats ---").method_27692(class_124.field_1063));

        addGeneralStats(player, newLore);

        addItemSpecificStats(player, originalStack.method_7909(), newLore);

        // Nothing is written until the whole list is built, and the new class_9290 replaces the
        // earlier lore component on displayStack.
        displayStack.method_57379(class_9334.field_49632, new class_9290(newLore));

        return displayStack;
    }

    private static void addGeneralStats(class_3222 player, List<class_2561> lore) {
        int mobKills = player.method_14248().method_15025(class_3468.field_15419.method_14956(class_3468.field_15414));
        lore.add(class_2561.method_43470("\ud83d\udc80 Total Kills: " + mobKills).method_27692(class_124.field_1061));

        int playTimeTicks = player.method_14248().method_15025(class_3468.field_15419.method_14956(class_3468.field_15417));
        // 20 ticks per second, 3600 seconds per hour
        double playTimeHours = playTimeTicks / 20.0 / 3600.0;
        // For example, 72000 ticks / 20.0 / 3600.0 = 1.0, shown as "1.0h". String.format uses the
        // default locale, so the decimal separator may be a comma.
        lore.add(class_2561.method_43470("\u23f3 Playtime: " + String.format("%.1f", playTimeHours) + "h").method_27692(class_124.field_1065));
    }

    /**
     * Each check is independent, so one item can add several lines. class_1743 matches both the
     * damage check and the times-used check.
     */
    private static void addItemSpecificStats(class_3222 player, class_1792 item, List<class_2561> lore) {

        if (item instanceof class_1819) {
            int damageBlocked = player.method_14248().method_15025(class_3468.field_15419.method_14956(class_3468.field_15380));
            lore.add(class_2561.method_43470("\ud83d\udee1\ufe0f Damage Blocked: " + damageBlocked).method_27692(class_124.field_1078));
        }

        if (item instanceof class_1743 || item instanceof class_1835 || item instanceof class_1811) {
            int damageDealt = player.method_14248().method_15025(class_3468.field_15419.method_14956(class_3468.field_15399));
            lore.add(class_2561.method_43470("\u2694\ufe0f Global Dmg Dealt: " + damageDealt).method_27692(class_124.field_1079));
        }

        if (item instanceof class_1821 || item instanceof class_1743) {
            int itemsUsed = player.method_14248().method_15025(class_3468.field_15372.method_14956(item));
            // A zero count adds no line, while every general stat line is added whatever its
            // value.
            if (itemsUsed > 0) {
                lore.add(class_2561.method_43470("\u26cf\ufe0f Times Used: " + itemsUsed).method_27692(class_124.field_1054));
            }
        }
    }
}
