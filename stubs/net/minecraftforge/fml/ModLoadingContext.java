// Stand-in for Forge's ModLoadingContext: keeps the COMMON config that the mod registers
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext CONTEXT = new ModLoadingContext();
    public ForgeConfigSpec common;
    public static ModLoadingContext get() { return CONTEXT; }
    /**
     * Type is ignored and a later call replaces the spec, unlike Forge.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { common = spec; }
}
