// Stand-in for Forge's SimpleChannel: send records the message, encoded and decoded, with its player.
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	public final List<Map.Entry<ServerPlayer, Object>> sent = new ArrayList<>();
	private final Map<Class<?>, Function<Object, Object>> wire = new HashMap<>();

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		// Index and handler are ignored here; Forge keys messages by index and runs the handler on
		// the receiving side.
		wire.put(type, message -> {
			FriendlyByteBuf buffer = new FriendlyByteBuf();
			encoder.accept((M) message, buffer);
			return decoder.apply(buffer);
		});
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		sent.add(Map.entry(target.player(), wire.get(message.getClass()).apply(message)));
	}
}
