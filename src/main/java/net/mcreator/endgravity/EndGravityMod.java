/*
 * Declares the end_gravity mod; its constructor registers the common config spec for
 * end_gravity.toml and puts the player variables message at index 0 of PACKET_HANDLER, with its
 * encoder, byte decoder and handler. The constructor must run before any sync is sent, since the
 * channel finds the encoder by message class.
 */
package net.mcreator.endgravity;

import net.mcreator.endgravity.configuration.DimensionGravityConfiguration;
import net.mcreator.endgravity.network.EndGravityModVariables.PlayerVariablesSyncMessage;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("end_gravity")
public class EndGravityMod {
	public static final String MODID = "end_gravity";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both sides accept only the exact string "1".
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION,
			PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public EndGravityMod() {
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, DimensionGravityConfiguration.SPEC, "end_gravity.toml");
		PACKET_HANDLER.registerMessage(0, PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
	}
}
