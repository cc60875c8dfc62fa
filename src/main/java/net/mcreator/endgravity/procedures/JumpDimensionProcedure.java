/*
 * Sets an entity's forge:entity_gravity attribute when it joins a level while its Travelled flag
 * is true. Forge calls onEntitySpawned for each entity joining a level, and execute reads the flag
 * from the player-variables capability, doing nothing unless the flag is set. It turns the
 * entity's level key into a string and compares it first with the three vanilla keys, then with
 * the five configured custom ids. It then runs an attribute command with the configured value, or
 * with 0.08 when a vanilla switch is off. Finally it clears the flag, so a later join does nothing
 * until the flag is set again.
 */
package net.mcreator.endgravity.procedures;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.annotation.Nullable;

import net.mcreator.endgravity.configuration.DimensionGravityConfiguration;
import net.mcreator.endgravity.network.EndGravityModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation registers the class on the Forge event bus, so the static handler below is found
 * without any manual registration.
 */
@Mod.EventBusSubscriber
public class JumpDimensionProcedure {
	/**
	 * Locale.ROOT symbols keep the decimal separator a dot on every machine; a locale that used a
	 * comma would produce a number the command cannot parse.
	 */
	private static final DecimalFormatSymbols SYMBOLS = new DecimalFormatSymbols(Locale.ROOT);

	/**
	 * Receives every entity joining a level, players or not; all filtering happens in execute.
	 */
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it runs the same logic as the event path.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		String DimensionName1 = "";
		// An entity without the capability is judged by the flag of a freshly made
		// PlayerVariables; nothing below runs unless the flag is true.
		if (((entity.getCapability(EndGravityModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new EndGravityModVariables.PlayerVariables())).Travelled) == true) {
			// Gives text such as ResourceKey[minecraft:dimension / minecraft:the_end]; every
			// branch below compares against this exact form, so a change in how the key prints
			// would stop all matches.
			DimensionName1 = ("" + entity.f_19853_.m_46472_());
			if (DimensionName1.equals("ResourceKey[minecraft:dimension / minecraft:overworld]")) {
				// With the overworld switch on, OVERWORLDGRAVITY is used; with it off, the else
				// branch writes the fixed 0.08.
				if (DimensionGravityConfiguration.OVERWORLD.get()) {
					{
						Entity _ent = entity;
						// The command runs only when this level check is false and a server is
						// present; otherwise nothing is set, but the flag is still cleared below.
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
							// Runs the command with a source placed at the entity, with permission
							// level 4 and the entity as executor, so @s resolves to this entity.
							// The #.##### format keeps at most five decimals and no leading zero:
							// 0.08 becomes .08 and 0.123456 rounds to .12346.
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									"attribute @s forge:entity_gravity base set ovr".replace("ovr",
											new DecimalFormat("#.#####", SYMBOLS)
													.format(DimensionGravityConfiguration.OVERWORLDGRAVITY.get())));
						}
					}
				} else {
					{
						// With the switch off, gravity returns to the literal 0.08, not to
						// OVERWORLDGRAVITY.
						Entity _ent = entity;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									"attribute @s forge:entity_gravity base set 0.08");
						}
					}
				}
			} else if (DimensionName1.equals("ResourceKey[minecraft:dimension / minecraft:the_nether]")) {
				// Follows the same pattern as the overworld: NETHERGRAVITY when enabled, otherwise
				// 0.08.
				if (DimensionGravityConfiguration.NETHER.get()) {
					{
						Entity _ent = entity;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									"attribute @s forge:entity_gravity base set nth".replace("nth",
											new DecimalFormat("#.#####", SYMBOLS).format(DimensionGravityConfiguration.NETHERGRAVITY.get())));
						}
					}
				} else {
					{
						Entity _ent = entity;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									"attribute @s forge:entity_gravity base set 0.08");
						}
					}
				}
			} else if (DimensionName1.equals("ResourceKey[minecraft:dimension / minecraft:the_end]")) {
				// replace swaps every occurrence of end, which is safe only because the rest of
				// this command text contains no other end substring; any change to the command
				// text must keep that true.
				if (DimensionGravityConfiguration.END.get()) {
					{
						Entity _ent = entity;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									"attribute @s forge:entity_gravity base set end".replace("end",
											new DecimalFormat("#.#####", SYMBOLS).format(DimensionGravityConfiguration.ENDGRAVITY.get())));
						}
					}
				} else {
					{
						Entity _ent = entity;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									"attribute @s forge:entity_gravity base set 0.08");
						}
					}
				}
			} else {
				// Each slot has its own toggle. Slots are tried from 1 to 5 and the first enabled
				// match wins; when none matches, the entity's gravity is left unchanged.
				if (DimensionGravityConfiguration.CUSTOM1.get() && DimensionName1.equals("ResourceKey[minecraft:dimension / ID]".replace("ID", DimensionGravityConfiguration.CUSTOM1ID.get()))) {
					{
						// The custom key is built from the id, so custom1id
						// twilightforest:twilight_forest gives ResourceKey[minecraft:dimension /
						// twilightforest:twilight_forest]. If two enabled slots hold the same id,
						// only the lower-numbered slot's gravity is applied.
						Entity _ent = entity;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									"attribute @s forge:entity_gravity base set cs1".replace("cs1",
											new DecimalFormat("#.#####", SYMBOLS).format(DimensionGravityConfiguration.CUSTOM1GRAVITY.get())));
						}
					}
				} else if (DimensionGravityConfiguration.CUSTOM2.get() && DimensionName1.equals("ResourceKey[minecraft:dimension / ID]".replace("ID", DimensionGravityConfiguration.CUSTOM2ID.get()))) {
					{
						Entity _ent = entity;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									"attribute @s forge:entity_gravity base set cs2".replace("cs2",
											new DecimalFormat("#.#####", SYMBOLS).format(DimensionGravityConfiguration.CUSTOM2GRAVITY.get())));
						}
					}
				} else if (DimensionGravityConfiguration.CUSTOM3.get() && DimensionName1.equals("ResourceKey[minecraft:dimension / ID]".replace("ID", DimensionGravityConfiguration.CUSTOM3ID.get()))) {
					{
						Entity _ent = entity;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									"attribute @s forge:entity_gravity base set cs3".replace("cs3",
											new DecimalFormat("#.#####", SYMBOLS).format(DimensionGravityConfiguration.CUSTOM3GRAVITY.get())));
						}
					}
				} else if (DimensionGravityConfiguration.CUSTOM4.get() && DimensionName1.equals("ResourceKey[minecraft:dimension / ID]".replace("ID", DimensionGravityConfiguration.CUSTOM4ID.get()))) {
					{
						Entity _ent = entity;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									"attribute @s forge:entity_gravity base set cs4".replace("cs4",
											new DecimalFormat("#.#####", SYMBOLS).format(DimensionGravityConfiguration.CUSTOM4GRAVITY.get())));
						}
					}
				} else if (DimensionGravityConfiguration.CUSTOM5.get() && DimensionName1.equals("ResourceKey[minecraft:dimension / ID]".replace("ID", DimensionGravityConfiguration.CUSTOM5ID.get()))) {
					{
						Entity _ent = entity;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									"attribute @s forge:entity_gravity base set cs5".replace("cs5",
											new DecimalFormat("#.#####", SYMBOLS).format(DimensionGravityConfiguration.CUSTOM5GRAVITY.get())));
						}
					}
				}
			}
			// The flag is cleared even when no branch issued a command.
			entity.getCapability(EndGravityModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// This runs only when the capability is present; an entity judged by the fallback
				// instance has no flag to clear.
				capability.Travelled = false;
				// The sync call follows the flag change, so it passes on the cleared value rather
				// than the old true.
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
