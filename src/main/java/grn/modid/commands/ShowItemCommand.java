/*
 * Implements /flex: the stack from the player's method_6047 is posted as two chat lines whose item
 * name carries a hover showing a stat-tracked stack from ItemStatHelper. execute rejects an empty
 * stack and enforces a four-second per-player cooldown, then gets a phrase from getSmartPhrase,
 * which also plays a sound, an icon from getCategoryIcon, builds the styled text, spawns particles
 * chosen by method_7932 and records the use time. The static cooldowns map is shared with
 * Flexmyitem, which removes a player's entry on disconnect. Sounds and particles happen as side
 * effects while the message is being built.
 */
package grn.modid.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.text2speech.Narrator;

import grn.modid.helper.ItemStatHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1743;
import net.minecraft.class_1747;
import net.minecraft.class_1753;
import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1812;
import net.minecraft.class_1814;
import net.minecraft.class_1819;
import net.minecraft.class_1821;
import net.minecraft.class_1835;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2398;
import net.minecraft.class_2400;
import net.minecraft.class_2561;
import net.minecraft.class_2568;
import net.minecraft.class_2583;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5250;
import net.minecraft.class_5251;
import net.minecraft.class_7157;
import net.minecraft.class_9290;
import net.minecraft.class_9334;

import org.jspecify.annotations.Nullable;

public class ShowItemCommand {

    /**
     * One is drawn at random only when none of getSmartPhrase's special cases match; each has
     * leading and trailing spaces because it sits between the player name and the item text.
     */
    private static final List<String> PHRASES = List.of(
            " shows off their ",
            " flexes their ",
            " wants you to see their ",
            " holds up their ",
            " proudly presents their ",
            " is creating jealousy with their "
    );

    /**
     * Public and mutable; when false, PlaySFX returns at once, but phrases and particles are
     * unaffected.
     */
    public static boolean isSfxEnabled = true;

    /**
     * Tested with List.contains on the item object, so only these exact items match, and only
     * after the curse and low-durability checks have failed.
     */
    private static final List<class_1792> TRASH_ITEMS = List.of(
            class_1802.field_8831,
            class_1802.field_20412,
            class_1802.field_8110,
            class_1802.field_20407,
            class_1802.field_20401,
            class_1802.field_20394,
            class_1802.field_8328,
            class_1802.field_27021,
            class_1802.field_8858,
            class_1802.field_8460,
            class_1802.field_8511,
            class_1802.field_8680,
            class_1802.field_8606,
            class_1802.field_8153,
            class_1802.field_8794,
            class_1802.field_8317,
            class_1802.field_8635,
            class_1802.field_17532,
            class_1802.field_8648,
            class_1802.field_17531,
            class_1802.field_8309,
            class_1802.field_8497,
            class_1802.field_8647,
            class_1802.field_8406,
            class_1802.field_8876,
            class_1802.field_8167,
            class_1802.field_8091,
            class_1802.field_8370,
            class_1802.field_8428,
            class_1802.field_8600,
            class_1802.field_8145,
            class_1802.field_8469

    );

    /**
     * Maps player UUID to the millisecond time of that player's last successful flex; written only
     * by execute and cleared per player on disconnect.
     */
    public static final Map<UUID, Long> cooldowns = new HashMap<>();
    /**
     * Multiplied by 1000 in execute because elapsed time is measured in milliseconds.
     */
    private static final long COOLDOWN_SECONDS = 4;
    /**
     * Public and mutable; applied to the name only when it has at most one color and that color is
     * absent or exactly 0xFFFFFF.
     */
    public static class_124 defaultColor = class_124.field_1065;
    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess, class_2170.class_5364 environment) {
        // A bare literal with no arguments; the command always acts on the caller's own stack.
        dispatcher.register(class_2170.method_9247("flex")
                .executes(ShowItemCommand::execute));
    }

    private static int execute(CommandContext<class_2168> context) {
        try {
            // method_9207 throws for a non-player source; the catch below turns that into the
            // failure message.
            class_3222 player = context.getSource().method_9207();
            class_1799 stack = player.method_6047();

            // Checked before the cooldown, so an empty-handed attempt neither waits nor starts a
            // cooldown.
            if (stack.method_7960())
            {
                context.getSource().method_9213(class_2561.method_43470("You aren't holding anything!"));
                return 0;
            }


            // Wall-clock milliseconds, stored only at the end after both messages are sent.
            long currentTime = System.currentTimeMillis();
            UUID playerId = player.method_5667();

            // --- COOLDOWN CHECK START ---
            if (cooldowns.containsKey(playerId))
            {
                // Worked example: last use 1500 ms ago gives 4000 - 1500 = 2500 ms left, integer
                // division yields 2, shown as 3s because of the +1; at 3999 ms elapsed it yields 0
                // and shows 1s.
                long lastUseTime = cooldowns.get(playerId);
                long timeElapsed = currentTime - lastUseTime;
                long cooldownTimeMs = COOLDOWN_SECONDS * 1000;

                if (timeElapsed < cooldownTimeMs)
                {
                    long secondsLeft = (cooldownTimeMs - timeElapsed) / 1000;
                    player.method_7353(class_2561.method_43470("⏳ Your arm is tired! Rest for " + (secondsLeft + 1) + "s.").method_27692(class_124.field_1061), true);
                    return 0;
                }
            }
            // --- COOLDOWN CHECK END ---


            String smartPhrase = getSmartPhrase(player, stack);

            String iconSymbol = getCategoryIcon(stack);

            // displayStack is used only for the hover and the lore logging; the name, phrase, icon
            // and particles all come from the held stack.
            class_1799 displayStack = ItemStatHelper.createStatTrackedItem(player, stack);

            // Lore lines are logged only when displayStack has the field_49632 component.
            class_9290 finalLore = displayStack.method_58694(class_9334.field_49632);
            if (finalLore != null) {
                Narrator.LOGGER.info("--- Lore for Item: {} ---", displayStack.method_7964().getString());
                for (class_2561 line : finalLore.comp_2400()) {
                    // line.getString() converts the Text component back to plain text for viewing
                    Narrator.LOGGER.info(line.getString());
                }
                Narrator.LOGGER.info("--------------------------");
            }

            // The held stack's own hover is dropped, so the parts that copy this style show displayStack.
            class_5250 displayName = stack.method_7954().method_27661().method_27694(style -> style.method_10949(null));

            // Multicolored names keep their colors; a single-colored one is recolored only in the
            // case below.
            if (!hasMultipleColors(displayName))
            {
                class_2583 baseStyle = displayName.method_10866();
                class_5251 color = baseStyle.method_10973();

                // A name with no color, or with 0xFFFFFF, gets defaultColor; any other single
                // color, such as 0x55FF55, is kept.
                if (color == null || color.method_27716() == 0xFFFFFF)
                {
                    displayName.method_27692(defaultColor);
                }
            }


            // The empty root takes the name's style so the icon and space match it; the hover on
            // displayStack and field_1073 are then set on the whole group.
            class_5250 itemComponent = class_2561.method_43470("")
                    .method_27696(displayName.method_10866()) // Copy the display name style first

                    .method_10852(class_2561.method_43470(iconSymbol).method_27696(displayName.method_10866())) // ICON
                    .method_10852(class_2561.method_43470(" ").method_27696(displayName.method_10866()))        // SPACE
                    .method_10852(displayName)

                    .method_27694(style -> style.method_10949(new class_2568.class_10612(displayStack)))
                    .method_27692(class_124.field_1073);

            // The player name reads displayName's style after any recoloring, so it matches the
            // item's color, with field_1067 added on top; the phrase uses field_1075.
            class_5250 firstLine = class_2561.method_43473()
                    .method_10852(class_2561.method_43470(player.method_5476().getString()).method_27696(displayName.method_10866()).method_27692(class_124.field_1067))
                    .method_10852(class_2561.method_43470(smartPhrase).method_27692(class_124.field_1075))
                    .method_10852(itemComponent);

            // Built fresh for each use; it carries no hover itself.
            class_5250 secondLine = class_2561
                               .method_43473()
                               .method_27693("Hover over the item name to see more!")
                               .method_27692(class_124.field_1063);

            // Particles spawn before either message is sent.
            spawnFlexParticles(player, stack);
            player.method_51469().method_8503().method_3760().method_43514(firstLine, false);
            player.method_51469().method_8503().method_3760().method_43514(secondLine, false);
            // Recorded only after both messages succeed, so any exception earlier leaves the
            // previous timestamp and no new cooldown.
            cooldowns.put(playerId, currentTime);

            return 1;

        } catch (Exception e) {
            // Any exception in the steps above ends here, so the caller gets this message and
            // result 0 instead of an error.
            e.printStackTrace();
            context.getSource().method_9213(class_2561.method_43470("Could not flex your item."));
            return 0;
        }
    }



    /**
     * The first matching test wins, so order matters: a class_1747 item that also has the
     * field_54196 component gets the shirt, because that check runs first.
     */
    private static String getCategoryIcon(class_1799 stack)
    {
        class_1792 item = stack.method_7909();
        if (item instanceof class_1819)            return "\uD83D\uDEE1"; //  🛡
        if (item instanceof class_1835)      return "\uD83D\uDD31"; //   🔱
        if (item.method_57347().method_57832(class_9334.field_50075))      return "\uD83C\uDF56"; //   🍖
        if (item instanceof class_1812)          return "\uD83E\uDDEA"; //   🧪
        if(item.method_57347().method_57832(class_9334.field_54196))    return "\uD83D\uDC55"; //  👕
        if (item instanceof class_1747)           return "\u2B1B"; //  ⬛
        if (item instanceof class_1743)   return "\uD83E\uDE93"; //  🪓
        if (item instanceof class_1821)       return "\u2660"; //  ♠
        if(item instanceof class_1794)      return "\u2692"; //  ⚒
        if(item instanceof class_1753 || item instanceof class_1764)       return "\uD83C\uDFF9"; //  🏹

        // Fallback on the text of method_8389().toString(); a name containing both substrings
        // would get the pickaxe, since it is tested first.
        String itemName = item.method_8389().toString();
        if (itemName.contains("pickaxe"))       return "\u26CF";  //  ⛏
        if (itemName.contains("sword"))         return "\u2694";  //  ⚔

        // Returned when neither a type, a component nor a name substring matched.
        return "\uD83D\uDCE6"; //  📦
    }
    /**
     * Checks run in a fixed order (curse, low durability, trash list, netherite with method_7942,
     * then random) and each branch plays exactly one sound before returning.
     */
    private static String getSmartPhrase(class_3222 player, class_1799 stack) {
        // A plain substring test on the text of method_58657().toString(), so any entry whose text
        // contains "curse" counts.
        boolean hasCurse = stack.method_58657().toString().contains("curse");
        if (hasCurse)
        {
            PlaySFX(false, player, class_3417.field_15203, null);
            return " is haunted by their ";
        }

        if (stack.method_7963()) {
            // The cast to float avoids integer division; with method_7936 at 250 and method_7919
            // at 220, (250 - 220) / 250 = 0.12, which is below 0.15 and picks the dear-life
            // phrase.
            float durability = (float) (stack.method_7936() - stack.method_7919()) / stack.method_7936();
            if (durability < 0.15f)
            {
                PlaySFX(false, player, class_3417.field_14785, null);
                return " is holding on for dear life to their ";
            }
        }
        if (TRASH_ITEMS.contains(stack.method_7909()))
        {
            PlaySFX(false, player, class_3417.field_17606, null);
            return " awkwardly offers you some ";
        }
        // Both must hold: the method_7876 string contains "netherite" and method_7942 is true.
        boolean isGodTier = stack.method_7909().method_7876().contains("netherite") && stack.method_7942();

        if (isGodTier)
        {
            PlaySFX(false, player, class_3417.field_14703, null);
            return " unleashes the power of their ";
        }

        PlaySFX(false, player, class_3417.field_14627, null);
        // The bound PHRASES.size() keeps the index from player.method_59922() within the list.
        return PHRASES.get(player.method_59922().method_43048(PHRASES.size()));
    }

    /**
     * Values of method_7932 are compared with ==; three match one, two or three particle types,
     * and anything else gets field_28013.
     */
    private static void spawnFlexParticles(class_3222 player, class_1799 stack) {
        class_3218 serverWorld = player.method_51469();
        if(stack.method_7932() == class_1814.field_8907)
            InstantiateParticles(serverWorld, class_2398.field_11203, player);
            else if(stack.method_7932() == class_1814.field_8903)
            {
                InstantiateParticles(serverWorld, class_2398.field_11207, player);
                InstantiateParticles(serverWorld, class_2398.field_11215, player);
            }
            else if(stack.method_7932() == class_1814.field_8904)
            {
                InstantiateParticles(serverWorld, class_2398.field_11215, player);
                InstantiateParticles(serverWorld, class_2398.field_22246, player);
                InstantiateParticles(serverWorld, class_2398.field_11207, player);
            }
            else InstantiateParticles(serverWorld, class_2398.field_28013, player);

    }

    /**
     * Every call uses the same fixed count and spread, so the three-type branch emits 60 particles
     * around a point 1.0 above the player's method_23318 coordinate.
     */
    private static void InstantiateParticles(class_3218 serverWorld, class_2400 particleType, class_3222 player) {
        serverWorld.method_65096(
                particleType,
                player.method_23317(), player.method_23318() + 1.0, player.method_23321(), // Position
                20,    // Number of particles
                0.5,   // DeltaX (spread width)
                0.5,   // DeltaY (spread height)
                0.5,   // DeltaZ (spread depth)
                0.05 ); // Speed
    }

    /**
     * Visits each styled part of the component and collects distinct RGB values; parts without a
     * color are skipped, so red text with one uncolored part counts as one color and returns
     * false.
     */
    private static boolean hasMultipleColors(class_2561 component) {
        Set<Integer> uniqueColors = new HashSet<>();

        component.method_27658((style, text) -> {
            class_5251 color = style.method_10973();
            if (color != null) {
                uniqueColors.add(color.method_27716());
            }
            return Optional.empty();
        }, class_2583.field_24360);

        // The set only keeps distinct colors,
        // so if the end result is larger than 1 its a multicolor
        return uniqueColors.size() > 1;
    }

    /**
     * Every call in this file passes false and null, so the source is always null and the category
     * falls back to field_15248.
     */
    private static void PlaySFX(boolean playerIsSource, class_3222 player, class_3414 soundEvent, @Nullable class_3419 soundCategory)
    {
        if(!isSfxEnabled)
            return;
        if(soundCategory == null) soundCategory = class_3419.field_15248;
        class_3222 sourcePlayer = null;
        if(playerIsSource) sourcePlayer = player;
        class_3218 serverLevel = player.method_51469();
        // The sound is played only when method_8608 on the player's world is false.
        if(!player.method_51469().method_8608())
        {
            serverLevel.method_8396(
                    sourcePlayer, //using 'null' makes the sound heard by everyone, including this player
                    player.method_24515(),
                    soundEvent,
                    soundCategory,
                    1.0f, // volume,
                    1.0f // pitch
            );
            // Logged once for each sound actually played, using Narrator's logger rather than the
            // mod's.
            Narrator.LOGGER.info("Playing sfx~");
        }
    }

}
