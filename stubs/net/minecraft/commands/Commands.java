// Stand-in for Minecraft's Commands: it records each command with its entity, and runs none.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

public class Commands {
	public final List<String> received = new ArrayList<>();

	public int m_230957_(CommandSourceStack source, String command) {
		received.add(source.entity.m_7755_().getString() + ": " + command);
		return 1;
	}
}
