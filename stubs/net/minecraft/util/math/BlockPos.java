// Stand-in for Minecraft's BlockPos, ordered by y, z, x
package net.minecraft.util.math;

import net.minecraft.util.Direction;

/**
 * Lacks Minecraft's equals and hashCode; only compareTo compares coordinates.
 */
public class BlockPos implements Comparable<BlockPos> {
    public final int x, y, z;
    public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public BlockPos func_177972_a(Direction d) { return new BlockPos(x + d.x, y + d.y, z + d.z); }
    public String toString() { return x + " " + y + " " + z; }
    public int compareTo(BlockPos o) { return y != o.y ? Integer.compare(y, o.y) : z != o.z ? Integer.compare(z, o.z) : Integer.compare(x, o.x); }
}
