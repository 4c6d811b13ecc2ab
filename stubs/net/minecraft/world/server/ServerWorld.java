// Stand-in for Minecraft's ServerWorld: blocks kept in memory; each change posts NeighborNotifyEvent
package net.minecraft.world.server;

import java.util.TreeMap;
import net.minecraft.block.*;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

public class ServerWorld implements IWorld {
    public static final BlockState AIR = new Block().func_176223_P();
    public final TreeMap<BlockPos, BlockState> blocks = new TreeMap<>();
    private final RegistryKey dimension;
    public ServerWorld(RegistryKey dimension) { this.dimension = dimension; }
    public RegistryKey func_234923_W_() { return dimension; }
    public boolean func_175623_d(BlockPos pos) { return !blocks.containsKey(pos); }
    public BlockState func_180495_p(BlockPos pos) { return blocks.getOrDefault(pos, AIR); }
    /**
     * Ignores flags, which Minecraft uses to choose updates.
     */
    public void func_180501_a(BlockPos pos, BlockState state, int flags) {
        if (state == AIR) blocks.remove(pos);
        else blocks.put(pos, state);
        MinecraftForge.EVENT_BUS.post(new BlockEvent.NeighborNotifyEvent(this, pos));
    }
    /**
     * Ignores dropBlock and drops nothing, unlike Minecraft.
     */
    public void func_175655_b(BlockPos pos, boolean dropBlock) { func_180501_a(pos, AIR, 3); }
}
