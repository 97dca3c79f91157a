/*
 * Runs the mod against one in-process server by feeding text lines to main.handle and reading back
 * what it showed and sent. run returns only the lines shown during its own call. join adds a
 * player holding an item in slot 0, and flex gives such a player stats and types /flex. The
 * server, the player counter and ShowItemCommand's static fields persist between tests, so tests
 * use fresh names and restore any flag they change.
 */
package grn.modid;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import grn.modid.commands.ShowItemCommand;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.*;
import net.minecraft.server.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Drives the mod through the stand-in server, as players typing its input lines. */
class FlexmyitemTest {
    /**
     * Built once for the class, so tests see players and cooldowns left by earlier ones.
     */
    static Main main;
    /**
     * Raised for each new player, so names never repeat and no test meets another's cooldown.
     */
    static int players;

    @BeforeAll
    static void start() throws Exception {
        main = new Main();
    }

    static List<String> run(String... lines) throws Exception {
        int from = main.server.shown.size();
        for (String line : lines) {
            main.handle(line);
        }
        // Copied because subList is a live view that would throw ConcurrentModificationException
        // once later calls append to shown.
        return new ArrayList<>(main.server.shown.subList(from, main.server.shown.size()));
    }

    static String join(String give) throws Exception {
        String name = "p" + ++players;
        // Slot 0 is the slot the server's players always hold, so the given item becomes the held
        // stack.
        run("join " + name, "give " + name + " 0 " + give);
        return name;
    }

    static List<String> flex(String give, String... stats) throws Exception {
        String name = join(give);
        for (String stat : stats) {
            run("stat " + name + " " + stat);
        }
        return run(name + " /flex");
    }

    static class_2561 chat(int back) {
        List<class_2561> sent = main.server.method_3760().sent;
        // back 1 is the last message and back 2 the one before; after /flex these are the hint and
        // the item line.
        return sent.get(sent.size() - back);
    }

    static int colour(class_2561 text, String part) {
        // Parts are visited with style values filled in from the parts above, so an outer colour
        // counts; orElseThrow fails the test when no part's text equals part.
        return text.method_27658((style, s) -> s.equals(part) ? Optional.of(style) : Optional.empty(), class_2583.field_24360)
                .orElseThrow().method_10973().method_27716();
    }

    static List<String> hoverLore() {
        class_2568 hover = chat(2).method_27658((style, s) -> Optional.ofNullable(style.hover()), class_2583.field_24360).orElseThrow();
        return ((class_2568.class_10612) hover).stack().method_58694(class_9334.field_49632).comp_2400().stream().map(class_2561::getString).toList();
    }

    @Test
    void startRegistersBothCommandsAndNamesTheClientEntrypoint() throws Exception {
        String client = main.mod.getAsJsonObject("entrypoints").getAsJsonArray("client").get(0).getAsString();
        assertEquals(FlexmyitemClient.class.getName(), client);
        ((ClientModInitializer) Class.forName(client).getDeclaredConstructor().newInstance()).onInitializeClient();
        // The console is no player: both commands catch that and return 0; /flex says so.
        assertEquals(List.of("error to console: \u001b[0mCould not flex your item.\u001b[0m", "result: 0", "result: 0"), run("console /flex", "console /santai inspect " + join("stick")));
    }

    @Test
    void flexShowsTheItemWithOwnerStatsThenRests() throws Exception {
        // 72000 ticks at 20 a second is 3600 s, which shows as 1.0h.
        List<String> shown = flex("stick", "mob_kills 7", "play_time 72000");
        String name = "p" + players;
        assertTrue(chat(2).getString().matches(name + " .+ 📦 stick"), chat(2).getString());
        assertEquals("Hover over the item name to see more!", chat(1).getString());
        assertEquals(List.of("--- 📊 Owner Stats ---", "💀 Total Kills: 7", "⏳ Playtime: 1.0h"), hoverLore());
        assertTrue(shown.get(0).startsWith("sound ") && shown.get(1).startsWith("particles field_28013 x20 "), shown.toString());
        assertTrue(run(name + " /flex").get(0).contains("Your arm is tired! Rest for 4s."));

        String empty = "p" + ++players;
        run("join " + empty);
        assertTrue(run(empty + " /flex").get(0).contains("You aren't holding anything!"));
        // The failed attempt must leave no cooldown under the player's id.
        assertFalse(ShowItemCommand.cooldowns.containsKey(main.server.method_3760().method_14566(empty).method_5667()));
    }

    @Test
    void inspectShowsTheTargetsInventoryAndBlocksChanges() throws Exception {
        String target = join("stick");
        for (String give : List.of("39 helmet", "38 chestplate", "37 leggings", "36 boots", "40 shield", "9 apple", "35 arrow", "8 torch")) {
            run("give " + target + " " + give);
        }
        String viewer = join("stick");
        // Row one holds the armour from head to feet, then the off hand and a barrier. Main slots
        // 9 to 35 fill rows two to four, so the apple in slot 9 opens row two and the arrow in
        // slot 35 ends row four. Row five is the hotbar.
        assertEquals(List.of("screen to " + viewer + ": Inspect: " + target,
                "  helmet chestplate leggings boots shield . . . barrier",
                "  apple . . . . . . . .",
                "  . . . . . . . . .",
                "  . . . . . . . . arrow",
                "  stick . . . . . . . torch",
                "  . . . . . . . . .",
                "result: 1"), run(viewer + " /santai inspect " + target));
        for (String type : List.of("field_7795", "field_7791", "field_7790", "field_7794", "field_7793")) {
            assertEquals(List.of(), run("click " + viewer + " 60 " + type));
        }
        // Slot 53, the last in the grid, is blocked for this type too, while the same click on 54
        // goes through to the game.
        assertEquals(List.of(), run("click " + viewer + " 53 field_7796"));
        assertEquals(List.of("click 54 field_7796 done by the game"), run("click " + viewer + " 54 field_7796"));
        assertThrows(CommandSyntaxException.class, () -> run(viewer + " /santai inspect nobody"));
    }

    @Test
    void leavingClearsTheCooldown() throws Exception {
        String name = join("stick");
        run(name + " /flex", "leave " + name, "join " + name, "give " + name + " 0 stick");
        // The rejoined player can flex at once, so leaving dropped the cooldown that the first
        // /flex set.
        assertTrue(run(name + " /flex").contains("result: 1"));
    }

    @Test
    void phrasesGoByPriority() throws Exception {
        // Each row holds the give, the start of the first shown line and a piece of the chat line.
        // The curse row outranks heavy damage, and 86/100 against 85/100 marks where the damage
        // phrase starts.
        String[][] cases = {
                {"field_8831 enchant=binding_curse damage=99/100", "sound field_15203", " is haunted by their "},
                {"field_8831 damage=86/100", "sound field_14785", " is holding on for dear life to their "},
                {"field_8831 damage=85/100", "sound field_17606", " awkwardly offers you some "},
                {"netherite_sword enchant=sharpness", "sound field_14703", " unleashes the power of their "},
                {"netherite_sword", "sound field_14627", " "}};
        for (String[] c : cases) {
            assertTrue(flex(c[0]).get(0).startsWith(c[1]), c[0]);
            assertTrue(chat(2).getString().contains(c[2]), c[0]);
        }
    }

    @Test
    void iconsFollowTheItemKind() throws Exception {
        // Words after the id are give options, and the pairs show the order of the checks: shield
        // before food, food before potion, wear before block.
        String[][] cases = {{"shield food", "🛡"}, {"trident", "🔱"}, {"potion food", "🍖"}, {"potion", "🧪"},
                {"stone block wear", "👕"}, {"stone block", "⬛"}, {"iron_axe", "🪓"}, {"iron_shovel", "♠"},
                {"iron_hoe", "⚒"}, {"bow", "🏹"}, {"crossbow", "🏹"}, {"iron_pickaxe", "⛏"}, {"iron_sword", "⚔"},
                {"stick", "📦"}};
        for (String[] c : cases) {
            flex(c[0]);
            assertTrue(chat(2).getString().endsWith(c[1] + " " + c[0].split(" ")[0]), c[0]);
        }
    }

    @Test
    void onlyWhiteNamesTakeTheDefaultColour() throws Exception {
        flex("stick");
        // A common stack's name resolves to white through its rarity, yet it shows gold; a rare
        // one keeps its aqua.
        assertEquals(0xFFAA00, colour(chat(2), "stick"));
        flex("stick rarity=rare");
        assertEquals(0x55FFFF, colour(chat(2), "stick"));
        String name = join("stick");
        // The uncoloured part of a custom name stays white rather than turning gold, and the red
        // part stays red.
        main.server.method_3760().method_14566(name).method_6047().method_57379(class_9334.field_49631,
                class_2561.method_43470("Plain").method_10852(class_2561.method_43470("Red").method_27692(class_124.field_1061)));
        run(name + " /flex");
        assertEquals(0xFFFFFF, colour(chat(2), "Plain"));
        assertEquals(0xFF5555, colour(chat(2), "Red"));
    }

    @Test
    void ownerStatsDependOnLoreAndKind() throws Exception {
        flex("stick lore=Old");
        assertEquals(List.of("Old", ""), hoverLore().subList(0, 2));
        flex("iron_axe", "damage_dealt 40");
        // Index 3 skips the header, kills and playtime lines, which leaves only the lines for the
        // item's kind.
        assertEquals(List.of("⚔️ Global Dmg Dealt: 40"), hoverLore().subList(3, hoverLore().size()));
        flex("iron_axe", "used:iron_axe 3");
        // With 3 uses, a Times Used line follows the damage line, which shows even at 0.
        assertEquals(List.of("⚔️ Global Dmg Dealt: 0", "⛏️ Times Used: 3"), hoverLore().subList(3, hoverLore().size()));
        flex("shield", "damage_blocked_by_shield 9");
        assertEquals(List.of("🛡️ Damage Blocked: 9"), hoverLore().subList(3, hoverLore().size()));
    }

    @Test
    void particlesFollowRarity() throws Exception {
        String[][] cases = {{"", "field_28013"}, {" rarity=uncommon", "field_11203"}, {" rarity=rare", "field_11207 field_11215"},
                {" rarity=epic", "field_11215 field_22246 field_11207"}};
        for (String[] c : cases) {
            assertEquals(c[1], String.join(" ", flex("stick" + c[0]).stream().filter(line -> line.startsWith("particles "))
                    .map(line -> line.split(" ")[1]).toList()));
        }
    }

    @Test
    void noSoundWhenSfxIsOff() throws Exception {
        // A static flag that all tests share, so finally restores it even when the assertion
        // fails.
        ShowItemCommand.isSfxEnabled = false;
        try {
            assertTrue(flex("stick").stream().noneMatch(line -> line.startsWith("sound ")));
        } finally {
            ShowItemCommand.isSfxEnabled = true;
        }
    }
}
