// Stand-in for Minecraft's ResourceLocation: a namespaced ID, minecraft when none is given
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
    private final String id;

    public ResourceLocation(String id) {
        if (!id.matches("([a-z0-9_.-]*:)?[a-z0-9/._-]*")) throw new IllegalArgumentException(id);
        this.id = id.contains(":") ? id : "minecraft:" + id;
    }
    public boolean equals(Object o) { return o instanceof ResourceLocation && id.equals(o.toString()); }
    public int hashCode() { return id.hashCode(); }
    public String toString() { return id; }
    /**
     * Compares the whole ID; Minecraft compares path before namespace.
     */
    public int compareTo(ResourceLocation o) { return id.compareTo(o.id); }
}
