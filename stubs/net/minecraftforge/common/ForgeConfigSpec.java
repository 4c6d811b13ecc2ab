// Stand-in for Forge's ForgeConfigSpec: values from a TOML file, corrected as Forge does
package net.minecraftforge.common;

import java.util.*;
import java.util.function.*;
import java.util.stream.Collectors;
import com.electronwill.nightconfig.core.Config;

public class ForgeConfigSpec {
    private final Map<String, ConfigValue<?>> values = new HashMap<>();

    /**
     * Only reads; Forge also writes corrected and missing values back to the file.
     */
    public void load(Config config) { values.forEach((path, value) -> value.raw = config.get(path)); }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        /**
         * Drops the comment, which Forge writes into the file.
         */
        public Builder comment(String comment) { return this; }
        public IntValue defineInRange(String path, int def, int min, int max) {
            return define(path, new IntValue(o -> o instanceof Number ? (int) Math.max(min, Math.min(max, ((Number) o).longValue())) : def));
        }
        public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> def, Predicate<Object> validator) {
            return define(path, new ConfigValue<>(o -> o instanceof List ? ((List<T>) o).stream().filter(validator).collect(Collectors.toList()) : def));
        }
        private <V extends ConfigValue<?>> V define(String path, V value) { spec.values.put(path, value); return value; }
        public ForgeConfigSpec build() { return spec; }
    }

    // A value corrected as Forge does: clamped, refused list entries dropped, the default when absent
    public static class ConfigValue<T> {
        private final Function<Object, T> correct;
        private Object raw;
        ConfigValue(Function<Object, T> correct) { this.correct = correct; }
        public T get() { return correct.apply(raw); }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(Function<Object, Integer> correct) { super(correct); }
    }
}
