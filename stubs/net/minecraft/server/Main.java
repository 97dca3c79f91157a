// Stand-in for the game's dedicated server start: loads the mod as the game would, then reads players' input.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.*;

public class Main {
    public final MinecraftServer server = new MinecraftServer();
    public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    /** The mod's fabric.mod.json. */
    public final JsonObject mod;

    /** Calls onInitialize of each main entrypoint (no client ones, no mixins), then hands out the dispatcher. */
    public Main() throws Exception {
        try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = JsonParser.parseReader(reader).getAsJsonObject();
        }
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        // Fabric fires this callback each time the server builds its command tree, including on
        // reload; here it fires once, at start, with an empty registry access and the dedicated
        // environment.
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157(), class_2170.class_5364.field_25420);
    }

    public static void main(String[] args) throws Exception {
        Main main = new Main();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = input.readLine()) != null; ) {
            try {
                if (!line.isBlank()) {
                    main.handle(line.trim());
                }
            } catch (Exception e) {
                main.server.show("error: " + e.getMessage());
            }
        }
    }

    /** One line of input: join, give, stat, click, leave, or NAME /COMMAND and console /COMMAND. */
    public void handle(String line) throws Exception {
        String[] words = line.split(" +");
        switch (words[0]) {
            case "join" -> {
                server.method_3760().players.add(new class_3222(server.world, words[1]));
                server.show(words[1] + " joined the game");
            }
            case "give" -> player(words[1]).method_31548().method_5447(Integer.parseInt(words[2]), stack(words[3], Arrays.asList(words).subList(4, words.length)));
            case "stat" -> player(words[1]).method_14248().values.put(words[2], Integer.parseInt(words[3]));
            case "click" -> {
                class_3222 player = player(words[1]);
                Objects.requireNonNull(player.screen, "no screen open").method_7593(Integer.parseInt(words[2]), 0, class_1713.valueOf(words[3]), player);
            }
            case "leave" -> {
                class_3222 player = player(words[1]);
                server.method_3760().players.remove(player);
                ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(new class_3244(player), server);
                server.show(words[1] + " left the game");
            }
            default -> {
                if (words.length < 2 || !words[1].startsWith("/")) {
                    throw new IllegalArgumentException("unknown input: " + line);
                }
                class_2168 source = new class_2168(server, words[0].equals("console") ? null : player(words[0]));
                server.show("result: " + dispatcher.execute(line.substring(line.indexOf('/') + 1), source));
            }
        }
    }

    private class_3222 player(String name) {
        return Objects.requireNonNull(server.method_3760().method_14566(name), () -> "no player " + name + " online");
    }

    /** A new stack of the item ID, with the options of the give line. */
    private static class_1799 stack(String id, List<String> options) throws IllegalAccessException {
        class_1799 stack = new class_1799(item(id, options.contains("block")));
        for (String option : options) {
            String[] keyValue = option.split("=", 2);
            switch (keyValue[0]) {
                case "block" -> { }
                case "food" -> stack.method_7909().components.add(class_9334.field_50075);
                case "wear" -> stack.method_7909().components.add(class_9334.field_54196);
                case "damage" -> {
                    String[] damage = keyValue[1].split("/");
                    stack.damage = Integer.parseInt(damage[0]);
                    stack.maxDamage = Integer.parseInt(damage[1]);
                }
                case "enchant" -> stack.enchantments.add(keyValue[1]);
                case "rarity" -> stack.rarity = switch (keyValue[1]) {
                    case "uncommon" -> class_1814.field_8907;
                    case "rare" -> class_1814.field_8903;
                    case "epic" -> class_1814.field_8904;
                    default -> throw new IllegalArgumentException("unknown rarity " + keyValue[1]);
                };
                case "lore" -> stack.method_57379(class_9334.field_49632, new class_9290(List.of(class_2561.method_43470(keyValue[1].replace('_', ' ')))));
                default -> throw new IllegalArgumentException("unknown option " + option);
            }
        }
        return stack;
    }

    /** A field of class_1802 by its id, else a new item whose kind follows from the id. */
    private static class_1792 item(String id, boolean block) throws IllegalAccessException {
        for (Field field : class_1802.class.getFields()) {
            if (field.get(null).toString().equals(id)) {
                return (class_1792) field.get(null);
            }
        }
        return block ? new class_1747(id)
                : id.endsWith("_axe") ? new class_1743(id)
                : id.endsWith("_shovel") ? new class_1821(id)
                : id.endsWith("_hoe") ? new class_1794(id)
                : switch (id) {
                    case "shield" -> new class_1819(id);
                    case "trident" -> new class_1835(id);
                    case "bow" -> new class_1753(id);
                    case "crossbow" -> new class_1764(id);
                    case "potion" -> new class_1812(id);
                    default -> new class_1792(id);
                };
    }
}
