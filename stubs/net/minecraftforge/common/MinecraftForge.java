// Stand-in for Forge's event bus: post calls each registered @SubscribeEvent method that takes the event.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
	public static final MinecraftForge EVENT_BUS = new MinecraftForge();
	private final List<Method> handlers = new ArrayList<>();

	public void register(Class<?> target) {
		for (Method method : target.getMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class))
				handlers.add(method);
	}

	public void post(Event event) {
		for (Method handler : handlers) {
			// Matches by raw class only; Forge also checks generic events' type argument.
			if (handler.getParameterTypes()[0].isInstance(event)) {
				try {
					handler.invoke(null, event);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
		}
	}
}
