// Does the host's part, as Forge and Minecraft would, and moves a player through the dimensions given.
package net.mcreator.endgravity;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.endgravity.network.EndGravityModVariables;
import net.mcreator.endgravity.procedures.JumpDimensionProcedure;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;

/**
 * Each argument is one hop: the travel event is posted while the player still holds its old level,
 * then the level is switched and the join posted, so the travel flag is already set when the join
 * is handled.
 */
public class EndGravityExample {
	private static final MinecraftServer SERVER = new MinecraftServer();
	private static final Map<String, ServerLevel> LEVELS = new HashMap<>();

	public static void main(String[] args) {
		// The mod must be built first, because it registers the sync message and send looks up the
		// encoder by message class.
		new EndGravityMod();
		MinecraftForge.EVENT_BUS.register(JumpDimensionProcedure.class);
		MinecraftForge.EVENT_BUS.register(EndGravityModVariables.class);
		// Built after both registrations because the Entity constructor posts
		// AttachCapabilitiesEvent; built earlier, the player would carry no PlayerVariables.
		ServerPlayer player = new ServerPlayer(level("minecraft:overworld"), "Steve");
		join(player, "minecraft:overworld");
		for (String id : args) {
			MinecraftForge.EVENT_BUS.post(new EntityTravelToDimensionEvent(player, level(id).m_46472_()));
			player.f_19853_ = level(id);
			join(player, id);
		}
	}

	private static ServerLevel level(String id) {
		// Ids need a colon: "minecraft:the_end" gives namespace "minecraft" and path "the_end";
		// without one, indexOf is -1 and substring throws.
		return LEVELS.computeIfAbsent(id, key -> new ServerLevel(new ResourceKey<>(new ResourceLocation("minecraft", "dimension"),
				new ResourceLocation(id.substring(0, id.indexOf(':')), id.substring(id.indexOf(':') + 1))), SERVER));
	}

	private static void join(ServerPlayer player, String id) {
		MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(player, player.f_19853_));
		System.out.println(id);
		// Each block prints, then clears, only what this join produced.
		SERVER.m_129892_().received.forEach(command -> System.out.println("  command " + command));
		EndGravityMod.PACKET_HANDLER.sent.forEach(sync -> System.out.println("  sync Travelled="
				+ ((EndGravityModVariables.PlayerVariablesSyncMessage) sync.getValue()).data.Travelled));
		SERVER.m_129892_().received.clear();
		EndGravityMod.PACKET_HANDLER.sent.clear();
	}
}
