/*
 * Client-side initializer restricted to the client environment; its startup hook does nothing.
 */
package grn.modid;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class FlexmyitemClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {

	}
}
