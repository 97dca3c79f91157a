/*
 * Registers the command santai inspect <target> and, for the player running it, builds a 54-slot,
 * six-row container laid out from the target's inventory indices, then hands a factory for it to
 * that player through method_17355. The factory's lambda creates and fills a fresh container each
 * time it runs, so the target's items are read at that moment rather than when the command parses.
 * The container is wrapped in an anonymous class_1707 subclass whose overrides refuse five click
 * types everywhere and every click on the 54 grid slots. Any exception, including a source that is
 * not a player, is printed and gives result 0; success gives 1.
 */
package grn.modid.commands;

import com.mojang.brigadier.CommandDispatcher;

import grn.modid.Flexmyitem;

import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1707;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3917;
import net.minecraft.class_7157;
import net.minecraft.class_747;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InspectCommand {

    /**
     * Uses the mod's MOD_ID as its name, so these messages appear under the same logger name as
     * Flexmyitem's.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(Flexmyitem.MOD_ID);

    /**
     * Signature matches CommandRegistrationCallback so Flexmyitem can pass
     * InspectCommand::register directly; registryAccess and environment are not used.
     */
    public static void register(
            CommandDispatcher<class_2168> dispatcher,
            class_7157 registryAccess,
            class_2170.class_5364 environment
    ) {
        dispatcher.register(
                class_2170.method_9247("santai")
                        .then(class_2170.method_9247("inspect")
                                .then(class_2170.method_9244("target", class_2186.method_9305())
                                        .executes(ctx -> inspect(
                                                ctx.getSource(),
                                                class_2186.method_9315(ctx, "target")
                                        ))
                                )
                        )
        );
    }

    /**
     * Returns 1 once the factory has been handed over, 0 if anything before that threw.
     */
    private static int inspect(class_2168 source, class_3222 target) {
        try {
            // Throws when not run by a player; handled by the catch below
            class_3222 inspector = source.method_9207();

            // The title string is built now from target.method_7334().name(), while the lambda
            // body runs later when the factory is used.
            class_747 factory =
                    new class_747(
                            (syncId, playerInv, player) -> {

                                // 6 * 9 = 54 slots, matching the row count 6 given to class_1707
                                // and the 0-53 range the click override treats as the grid.
                                class_1277 container = new class_1277(6 * 9);

                                fillContainer(container, target);

                                // The three overrides below are what keep the grid from being
                                // changed through this handler.
                                return new class_1707(
                                        class_3917.field_17327,
                                        syncId,
                                        playerInv,
                                        container,
                                        6
                                ) {
                                    // For preventing item to move/drop at inventory screen of OTHER player
                                    @Override
                                    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
                                        // 1. Block these click types everywhere
                                        if (actionType == class_1713.field_7795
                                                || actionType == class_1713.field_7791
                                                || actionType == class_1713.field_7790
                                                || actionType == class_1713.field_7794
                                                || actionType == class_1713.field_7793
                                        )
                                        {
                                            // This check runs before the slot index is looked at,
                                            // so these five action types are refused on every
                                            // slot, the player's own rows included.
                                            LOGGER.info("Why u Clicking me!");
                                            // Do nothing to disable it.
                                            return;
                                        }

                                        // 2. Ignore any other click on the inspected grid
                                        if (slotIndex >= 0 && slotIndex < 54) // 53 is the end of a 9x6 grid
                                        {
                                            // Only indices 0-53 are dropped; a negative index or
                                            // one of 54 and above falls through to super, so slot
                                            // 10 is ignored while 60 or -999 are passed on.
                                            return;
                                        }

                                        // 3. This is the player's inventory. I think we can allow it.
                                        super.method_7593(slotIndex, button, actionType, player);
                                    }

                                    // Returns the empty-stack constant for every index, so
                                    // method_7601 never moves anything, whichever slot is asked
                                    // for.
                                    @Override
                                    public class_1799 method_7601(class_1657 player, int index) {
                                        return class_1799.field_8037;
                                    }


                                    // Returns true for any player, so this check never ends the
                                    // view.
                                    @Override
                                    public boolean method_7597(class_1657 player) {
                                        return true;
                                    }
                                };
                            },
                            class_2561.method_43470("Inspect: " + target.method_7334().name())
                    );

            // Only reached if method_9207 did not throw, so a non-player source never gets this
            // far.
            inspector.method_17355(factory);

        }
        catch (Exception e)
        {
            // The trace goes to standard error, not to LOGGER; the 0 is the command's result.
            e.printStackTrace();
            return 0;
        }

        return 1;
    }



    /**
     * Layout: slots 0-3 take the armor, inventory indices 39, 38, 37, 36 (head, chest, legs, feet),
     * and slot 4 takes method_6079(). Slots 5-7 and 45-53 stay empty.
     */
    private static void fillContainer(class_1277 container, class_3222 target) {

        //
        // ROW 1: Visuals
        //
        var inv = target.method_31548();

        // Order is reversed: container slot 0 takes inventory index 39 and slot 3 takes 36.
        container.method_5447(0,  inv.method_5438(39));
        container.method_5447(1,  inv.method_5438(38));
        container.method_5447(2,  inv.method_5438(37));
        container.method_5447(3,  inv.method_5438(36));
        // Read from inv.field_7546 instead of an index of inv.
        container.method_5447(4,  inv.field_7546.method_6079()); // Offhand

        // Barrier at the end of row 1
        container.method_5447(8, new class_1799(class_1802.field_8871));

        //
        // ROW 2 - 4 Main inventory
        //
        for (int i = 9; i < 36; i++) {
            // Indices 9-35 land in the same container slots, filling rows two to four; inventory
            // index 20 goes to slot 20.
            container.method_5447(i, inv.method_5438(i));
        }

        //
        // ROW 5 Mighty Hotbars
        //

        for (int i = 0; i < 9; i++) {
            // Indices 0-8 go to slots 36-44, after the main rows, so index 0 lands at 36 and 8 at
            // 44; they cannot stay at 0-8, which row one already uses.
            container.method_5447(36 + i, inv.method_5438(i));
        }
    }
}
