// Stand-in for Minecraft's RegistryKey
package net.minecraft.util;

public class RegistryKey {
    private final ResourceLocation location;
    public RegistryKey(ResourceLocation location) { this.location = location; }
    public ResourceLocation func_240901_a_() { return location; }
}
