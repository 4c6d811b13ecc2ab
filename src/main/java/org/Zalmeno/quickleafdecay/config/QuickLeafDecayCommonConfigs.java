package org.Zalmeno.quickleafdecay.config;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;

// Класс для хранения конфигурации мода QuickLeafDecay
public class QuickLeafDecayCommonConfigs {
    // Строитель для создания конфигурационного файла
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    // Итоговая конфигурация, используемая в моде
    public static final ForgeConfigSpec CONFIG;

    // Параметр скорости распада листвы, измеряемый в тиках
    private static final ForgeConfigSpec.IntValue DECAY_SPEED;

    // Список блоков, которые исключены из распада
    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> DECAY_BLACKLIST;

    // Кэш для хранения преобразованных ResourceLocation объектов блоков
    private static Set<ResourceLocation> parsedBlacklist = Collections.emptySet();

    // Список, из которого построен кэш
    private static List<? extends String> parsedFrom;

    // Блок статической инициализации для настройки конфигурации
    static {
        // Определение настройки скорости распада листвы
        DECAY_SPEED = BUILDER.comment("Ticks between leaves decay. (Lower number makes leaf decay faster)")
                .defineInRange("decay_speed", 5, 0, Integer.MAX_VALUE);

        // Настройка списка блоков, исключенных из распада
        DECAY_BLACKLIST = BUILDER.comment("List of leaf block IDs to blacklist from decaying (e.g., minecraft:oak_leaves)")
                .defineList("decay_blacklist", Collections.emptyList(), o -> {
                    // The validator rejects any entry whose constructor throws, so a malformed ID
                    // never reaches the stored list.
                    try {
                        new ResourceLocation(o.toString()); // Проверка на корректность ID блока
                        return true;
                    } catch (Exception e) {
                        return false;
                    }
                });

        // Сборка конфигурации
        CONFIG = BUILDER.build();
    }

    // Возвращает текущую скорость распада листвы
    public static int getDecaySpeed() {
        // The spec clamps this to 0 or more; a value of 0 means no delay between decays.
        return DECAY_SPEED.get();
    }

    // Метод для получения списка заблокированных блоков
    public static Set<ResourceLocation> getDecayBlacklist() {
        if (!DECAY_BLACKLIST.get().equals(parsedFrom)) {
            // Кэшируем список, если он еще не был обработан или изменился
            parsedFrom = DECAY_BLACKLIST.get();
            parsedBlacklist = DECAY_BLACKLIST.get().stream()
                    .map(Object::toString)
                    .map(id -> {
                        // Entries that fail to parse become null and are filtered out, so a bad ID
                        // is silently skipped rather than failing the lookup.
                        try {
                            return new ResourceLocation(id);
                        } catch (Exception e) {
                            return null;
                        }
                    })
                    .filter(res -> res != null)
                    .collect(Collectors.toSet());
        }
        return parsedBlacklist;
    }
}
