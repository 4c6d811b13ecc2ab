// Stand-in for Forge's BlockEvent
package net.minecraftforge.event.world;

import java.util.EnumSet;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class BlockEvent {
    // A block changed; its neighbours on all six sides are notified
    public static class NeighborNotifyEvent {
        private final IWorld world;
        private final BlockPos pos;
        public NeighborNotifyEvent(IWorld world, BlockPos pos) { this.world = world; this.pos = pos; }
        public IWorld getWorld() { return world; }
        public BlockPos getPos() { return pos; }
        public EnumSet<Direction> getNotifiedSides() { return EnumSet.allOf(Direction.class); }
    }
}
