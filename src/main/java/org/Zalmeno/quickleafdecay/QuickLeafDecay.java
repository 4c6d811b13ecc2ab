/*
 * Forge mod entry point; constructing it hands the COMMON config spec to Forge, which then reads
 * quickleafdecay-common.toml from the config folder.
 */
package org.Zalmeno.quickleafdecay;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import org.Zalmeno.quickleafdecay.config.QuickLeafDecayCommonConfigs;

// Главный класс мода QuickLeafDecay
@Mod("quickleafdecay")
public class QuickLeafDecay {

    // Регистрирует общую конфигурацию мода
    public QuickLeafDecay() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, QuickLeafDecayCommonConfigs.CONFIG);
    }
}
