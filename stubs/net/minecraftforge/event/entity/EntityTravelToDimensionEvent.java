// Stand-in for Forge's EntityTravelToDimensionEvent: posted before an entity leaves for another dimension.
package net.minecraftforge.event.entity;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class EntityTravelToDimensionEvent extends Event {
	private final Entity entity;

	public EntityTravelToDimensionEvent(Entity entity, ResourceKey<Level> dimension) {
		// Drops the dimension, which Forge's event keeps.
		this.entity = entity;
	}

	public Entity getEntity() {
		return entity;
	}
}
