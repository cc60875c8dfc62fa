/*
 * Attaches a PlayerVariables object, holding one Travelled flag, to every Player and looks it up
 * by PLAYER_VARIABLES_CAPABILITY. The flag is set when an entity travels to another dimension.
 * syncPlayerVariables sends the object to its own ServerPlayer as a PlayerVariablesSyncMessage.
 * That message is one boolean: buffer writes it, the byte constructor reads it, and handler copies
 * it into the receiving player's variables from the work queue.
 */
package net.mcreator.endgravity.network;

import java.util.function.Supplier;

import net.mcreator.endgravity.EndGravityMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber
public class EndGravityModVariables {
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {
	});

	@SubscribeEvent
	public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only players get a provider; for other entities the lookup is empty, so the travel
		// handler does nothing.
		if (event.getObject() instanceof Player)
			event.addCapability(new ResourceLocation(EndGravityMod.MODID, "player_variables"), new PlayerVariablesProvider());
	}

	@SubscribeEvent
	public static void onEntityTravelToDimension(EntityTravelToDimensionEvent event) {
		// Runs before the entity joins the new level; the tests expect that join to apply gravity
		// and clear the flag.
		event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.Travelled = true);
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * One object per provider, so each player keeps the same PlayerVariables, changed in place
		 * through every lookup.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PlayerVariables::new);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		/**
		 * Starts true, so a new player's first join applies gravity, as the tests expect.
		 */
		public boolean Travelled = true;

		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				EndGravityMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		public final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			// Reads the one boolean that buffer writes; fields must be read in the order they are
			// written.
			this.data.Travelled = buffer.readBoolean();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeBoolean(message.data.Travelled);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(variables -> variables.Travelled = message.data.Travelled));
			context.setPacketHandled(true);
		}
	}
}
