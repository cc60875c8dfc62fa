// Stand-in for Minecraft's Entity; its capabilities are those attached when it is made.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
	public Level f_19853_;
	private final String name;
	private final List<ICapabilityProvider> providers = new ArrayList<>();

	public Entity(Level level, String name) {
		this.f_19853_ = level;
		this.name = name;
		MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<Entity>(this, providers));
	}

	public MinecraftServer m_20194_() {
		return f_19853_.m_7654_();
	}

	/**
	 * Always the origin, unlike Minecraft, whose position() gives the entity's coordinates.
	 */
	public Vec3 m_20182_() {
		return new Vec3(0, 0, 0);
	}

	/**
	 * Always zero, unlike Minecraft, which gives the entity's pitch and yaw.
	 */
	public Vec2 m_20155_() {
		return new Vec2(0, 0);
	}

	public Component m_7755_() {
		return () -> name;
	}

	public Component m_5446_() {
		return m_7755_();
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		return providers.stream().map(provider -> provider.getCapability(cap, side)).filter(found -> found.orElse(null) != null).findFirst()
				.orElse(LazyOptional.empty());
	}
}
