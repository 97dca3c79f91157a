/*
 * Mod entry point that registers both chat commands through Fabric's command callback and, when a
 * player's connection closes, drops that player's entry from the static cooldown map in
 * ShowItemCommand so the map does not keep entries for players who have left.
 */
package grn.modid;

import grn.modid.commands.InspectCommand;
import grn.modid.commands.ShowItemCommand;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Flexmyitem implements ModInitializer {
	public static final String MOD_ID = "flexmyitem";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// REGISTER COMMANDS
		CommandRegistrationCallback.EVENT.register(ShowItemCommand::register);
		CommandRegistrationCallback.EVENT.register(InspectCommand::register);
		ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
			// Keyed by method_5667 of handler.method_32311(), the same call execute in
			// ShowItemCommand uses for its map key, so both sides agree on the entry.
			ShowItemCommand.cooldowns.remove(handler.method_32311().method_5667());
		});
		LOGGER.info("Flex My Item Initialized!");
	}
}
