// Stand-in for Minecraft's Level: dimension(), isClientSide() and getServer() by their run-time names.
package net.minecraft.world.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;

public class Level {
	private final ResourceKey<Level> dimension;
	private final boolean clientSide;
	private final MinecraftServer server;

	public Level(ResourceKey<Level> dimension, boolean clientSide, MinecraftServer server) {
		this.dimension = dimension;
		this.clientSide = clientSide;
		this.server = server;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	public boolean m_5776_() {
		return clientSide;
	}

	public MinecraftServer m_7654_() {
		return server;
	}
}
