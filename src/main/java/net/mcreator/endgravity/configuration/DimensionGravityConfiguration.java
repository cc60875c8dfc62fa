/*
 * Declares the mod's settings as a Forge config spec, built once in a static initializer with
 * three sections: on/off switches, gravity values and custom dimension ids. The same index links
 * entries across the sections, so custom slot N is described by CUSTOMN, CUSTOMNGRAVITY and
 * CUSTOMNID together. The gravity procedure reads each value through get() on these static
 * handles, and SPEC is the finished spec that holds them all.
 */
package net.mcreator.endgravity.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class DimensionGravityConfiguration {

    /**
     * The static block fills this shared builder in order; each push opens a named section and
     * each pop closes it, so every define lands in the section opened just before it.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * Assigned only at the very end of the static block, after every value is defined, so the spec
     * includes all of them; a define placed after build would not be part of SPEC.
     */
    public static final ForgeConfigSpec SPEC;

    /**
     * When a vanilla switch is off, the procedure gives entities in that dimension a fixed gravity
     * of 0.08 instead of the configured value; when a custom switch is off, that slot is skipped
     * entirely.
     */
    public static final ForgeConfigSpec.ConfigValue<Boolean> END;
    public static final ForgeConfigSpec.ConfigValue<Boolean> NETHER;
    public static final ForgeConfigSpec.ConfigValue<Boolean> OVERWORLD;
    public static final ForgeConfigSpec.ConfigValue<Boolean> CUSTOM1;
    public static final ForgeConfigSpec.ConfigValue<Boolean> CUSTOM2;
    public static final ForgeConfigSpec.ConfigValue<Boolean> CUSTOM3;
    public static final ForgeConfigSpec.ConfigValue<Boolean> CUSTOM4;
    public static final ForgeConfigSpec.ConfigValue<Boolean> CUSTOM5;
    /**
     * These values are written into the forge:entity_gravity attribute; a plain define sets no
     * bounds, so any double is accepted.
     */
    public static final ForgeConfigSpec.ConfigValue<Double> ENDGRAVITY;
    public static final ForgeConfigSpec.ConfigValue<Double> NETHERGRAVITY;
    public static final ForgeConfigSpec.ConfigValue<Double> OVERWORLDGRAVITY;
    public static final ForgeConfigSpec.ConfigValue<Double> CUSTOM1GRAVITY;
    public static final ForgeConfigSpec.ConfigValue<Double> CUSTOM2GRAVITY;
    public static final ForgeConfigSpec.ConfigValue<Double> CUSTOM3GRAVITY;
    public static final ForgeConfigSpec.ConfigValue<Double> CUSTOM4GRAVITY;
    public static final ForgeConfigSpec.ConfigValue<Double> CUSTOM5GRAVITY;
    /**
     * Each id is matched as text against the entity's dimension key, so it must be written in full
     * with its namespace, as in minecraft:overworld.
     */
    public static final ForgeConfigSpec.ConfigValue<String> CUSTOM1ID;
    public static final ForgeConfigSpec.ConfigValue<String> CUSTOM2ID;
    public static final ForgeConfigSpec.ConfigValue<String> CUSTOM3ID;
    public static final ForgeConfigSpec.ConfigValue<String> CUSTOM4ID;
    public static final ForgeConfigSpec.ConfigValue<String> CUSTOM5ID;

    static {
        // A builder comment attaches only to the define that follows it, so only custom1 carries
        // the explanation; custom2 to custom5 have none.
        BUILDER.push("Dimension Enable/Disable");
        END = BUILDER.comment("Enable changing gravity of the end").define("end", true);
        NETHER = BUILDER.comment("Enable changing gravity of the nether").define("nether", false);
        OVERWORLD = BUILDER.comment("Enable changing gravity of the overworld").define("overworld", false);
        CUSTOM1 = BUILDER.comment("Enable changing gravity for other dimensions").define("custom1", false);
        CUSTOM2 = BUILDER.define("custom2", false);
        CUSTOM3 = BUILDER.define("custom3", false);
        CUSTOM4 = BUILDER.define("custom4", false);
        CUSTOM5 = BUILDER.define("custom5", false);
        BUILDER.pop();

        BUILDER.push("Gravity");
        // The defaults scale from 0.08, which the procedure treats as normal gravity: 0.04 is half
        // of it and 0.026 is about a third.
        ENDGRAVITY = BUILDER.comment("Default: 0.026 (x3 lower gravity)").define("endgravity", 0.026D);
        NETHERGRAVITY = BUILDER.comment("Default: 0.04 (x2 lower gravity)").define("nethergravity", 0.04D);
        OVERWORLDGRAVITY = BUILDER.comment("Default: 0.08 (normal gravity)").define("overworldgravity", 0.08D);
        CUSTOM1GRAVITY = BUILDER.define("custom1gravity", 0.08D);
        CUSTOM2GRAVITY = BUILDER.define("custom2gravity", 0.08D);
        CUSTOM3GRAVITY = BUILDER.define("custom3gravity", 0.08D);
        CUSTOM4GRAVITY = BUILDER.define("custom4gravity", 0.08D);
        CUSTOM5GRAVITY = BUILDER.define("custom5gravity", 0.08D);
        BUILDER.pop();

        BUILDER.push("Custom Dimensions");
        // The default none matches no real dimension key, so an enabled slot with this id still
        // applies to nothing.
        CUSTOM1ID = BUILDER.comment("e.g: minecraft:overworld, twilightforest:twilight_forest, can be found on F3 when in dimension").define("custom1id", "none");
        CUSTOM2ID = BUILDER.define("custom2id", "none");
        CUSTOM3ID = BUILDER.define("custom3id", "none");
        CUSTOM4ID = BUILDER.define("custom4id", "none");
        CUSTOM5ID = BUILDER.define("custom5id", "none");
        BUILDER.pop();

        SPEC = BUILDER.build();
    }

}
