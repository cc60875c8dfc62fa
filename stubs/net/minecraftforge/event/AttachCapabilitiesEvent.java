// Stand-in for Forge's AttachCapabilitiesEvent: the providers it gathers go to the object's list.
package net.minecraftforge.event;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.eventbus.api.Event;

public class AttachCapabilitiesEvent<T> extends Event {
	private final T object;
	private final List<ICapabilityProvider> providers;

	public AttachCapabilitiesEvent(T object, List<ICapabilityProvider> providers) {
		this.object = object;
		this.providers = providers;
	}

	public T getObject() {
		return object;
	}

	public void addCapability(ResourceLocation key, ICapabilityProvider provider) {
		// Ignores the key here; Forge throws on a duplicate key.
		providers.add(provider);
	}
}
