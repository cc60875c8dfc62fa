/*
 * Exercises the mod through the event bus: tests post join and travel events and compare the
 * commands the server recorded, each as "name: command", and the messages sent on PACKET_HANDLER.
 * Each test sets its config from a TOML string, so it sees only the keys it writes. Registration
 * in load runs once, before any entity exists, because entities gather capabilities when
 * constructed.
 */
package net.mcreator.endgravity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.electronwill.nightconfig.toml.TomlParser;

import net.mcreator.endgravity.configuration.DimensionGravityConfiguration;
import net.mcreator.endgravity.network.EndGravityModVariables;
import net.mcreator.endgravity.procedures.JumpDimensionProcedure;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;

class EndGravityModTest {
	/**
	 * JUnit makes a new instance per test, so each test gets a fresh server and an empty commands
	 * list.
	 */
	private final MinecraftServer server = new MinecraftServer();
	private final List<String> commands = server.m_129892_().received;

	@BeforeAll
	static void load() {
		// Expected texts use a point, so a number formatted in the default locale would fail.
		Locale.setDefault(Locale.GERMANY); // writes 0,05
		new EndGravityMod();
		MinecraftForge.EVENT_BUS.register(JumpDimensionProcedure.class);
		MinecraftForge.EVENT_BUS.register(EndGravityModVariables.class);
	}

	@BeforeEach
	void reset() {
		// Empty TOML makes every value fall back to its default, so no test inherits another's
		// config.
		config("");
		EndGravityMod.PACKET_HANDLER.sent.clear();
	}

	private static void config(String toml) {
		DimensionGravityConfiguration.SPEC.setConfig(new TomlParser().parse(toml));
	}

	private Level level(String namespace, String path, boolean clientSide) {
		return new Level(new ResourceKey<>(new ResourceLocation("minecraft", "dimension"), new ResourceLocation(namespace, path)), clientSide, server);
	}

	private static void join(Entity entity, Level level) {
		// The level is set before posting, so handlers that read the entity's level see the new
		// one.
		entity.f_19853_ = level;
		MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, level));
	}

	private static String gravity(String value) {
		return "Alex: attribute @s forge:entity_gravity base set " + value;
	}

	@Test
	void vanillaDimensionsFromTheConfigFile() {
		// 0.0500004 is expected back as 0.05; the overworld, absent from the file, is expected as
		// 0.08.
		config("[\"Dimension Enable/Disable\"]\nnether = true\n[Gravity]\nnethergravity = 0.0500004\n");
		Entity mob = new Entity(null, "Alex");
		join(mob, level("minecraft", "the_nether", false));
		join(mob, level("minecraft", "overworld", false));
		assertEquals(List.of(gravity("0.05"), gravity("0.08")), commands);
	}

	@Test
	void customDimensionsNeedTheirToggleAndAMatchingSlot() {
		String slots = "[\"Custom Dimensions\"]\ncustom3id = \"mod:three\"\n[Gravity]\ncustom3gravity = 0.03\n";
		Entity mob = new Entity(null, "Alex");
		// custom1 is on, but mod:three fills slot 3, so this join adds nothing.
		config(slots + "[\"Dimension Enable/Disable\"]\ncustom1 = true\n");
		join(mob, level("mod", "three", false));
		assertEquals(List.of(), commands);
		config(slots + "[\"Dimension Enable/Disable\"]\ncustom3 = true\n");
		join(mob, level("mod", "three", false));
		// mod:other matches no slot, so only the mod:three join adds a command.
		join(mob, level("mod", "other", false));
		assertEquals(List.of(gravity("0.03")), commands);
	}

	@Test
	void executeWithoutEvent() {
		// No event is posted; the entity already stands in the End, and execute alone is expected
		// to add 0.026.
		JumpDimensionProcedure.execute(new Entity(level("minecraft", "the_end", false), "Alex"));
		assertEquals(List.of(gravity("0.026")), commands);
	}

	@Test
	void playerGetsGravityOncePerTravel() {
		ServerPlayer player = new ServerPlayer(null, "Alex");
		// Travelled starts true, so even this first join applies the overworld's 0.08.
		join(player, level("minecraft", "overworld", false));
		Level end = level("minecraft", "the_end", false);
		MinecraftForge.EVENT_BUS.post(new EntityTravelToDimensionEvent(player, end.m_46472_()));
		join(player, end);
		join(player, end);
		assertEquals(List.of(gravity("0.08"), gravity("0.026")), commands);
		// Messages in sent went through encode and decode, so false shows the cleared flag
		// survived the bytes.
		Map.Entry<ServerPlayer, Object> sync = EndGravityMod.PACKET_HANDLER.sent.get(1);
		assertSame(player, sync.getKey());
		assertFalse(((EndGravityModVariables.PlayerVariablesSyncMessage) sync.getValue()).data.Travelled);
	}

	@Test
	void clientSideLevelSendsNothingYetClearsTheFlag() {
		ServerPlayer player = new ServerPlayer(null, "Alex");
		join(player, level("minecraft", "the_end", true));
		assertEquals(List.of(), commands);
		assertFalse(player.getCapability(EndGravityModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).Travelled);
	}
}
