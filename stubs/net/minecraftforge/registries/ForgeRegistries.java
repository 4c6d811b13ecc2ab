// Stand-in for Forge's ForgeRegistries: the blocks by ID
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistries {
    public static final Registry<net.minecraft.block.Block> BLOCKS = new Registry<>();

    public static class Registry<V> extends java.util.HashMap<ResourceLocation, V> {
        public ResourceLocation getKey(V value) { return keySet().stream().filter(id -> get(id) == value).findAny().orElse(null); }
    }
}
