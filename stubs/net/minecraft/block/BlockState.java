// Stand-in for Minecraft's BlockState: a block and its property values
package net.minecraft.block;

import java.util.*;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Object> values;
    BlockState(Block block, Map<Property<?>, Object> values) { this.block = block; this.values = values; }
    public Block func_177230_c() { return block; }
    public boolean func_235901_b_(Property<?> property) { return values.containsKey(property); }
    /**
     * An absent property gives null here; Minecraft throws.
     */
    public <T> T func_177229_b(Property<T> property) { return (T) values.get(property); }
    public <T, V extends T> BlockState func_206870_a(Property<T> property, V value) {
        // Always a new object; Minecraft reuses cached states.
        Map<Property<?>, Object> copy = new LinkedHashMap<>(values);
        copy.put(property, value);
        return new BlockState(block, copy);
    }
    public String toString() { return values.toString(); }

    // Stand-in for Minecraft's state Property
    public static class Property<T> {
        private final String name;
        public Property(String name) { this.name = name; }
        public String toString() { return name; }
    }
}
