/*
 * Immutable holder of a world and position that DecayQueu collects and DecayWorker rechecks; the
 * worker reads the block's live state from the world rather than the state stored here.
 */
package org.Zalmeno.quickleafdecay.decayer;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

// Задача на распад листвы
public class DecayTask {
    private final ServerWorld world;
    private final BlockState state;
    private final BlockPos pos;

    // Создает задачу
    public DecayTask(ServerWorld world, BlockState state, BlockPos pos) {
        this.world = world;
        this.state = state;
        this.pos = pos;
    }

    // Мир блока
    public ServerWorld getWorld() {
        return world;
    }

    // Позиция блока
    public BlockPos getPos() {
        return pos;
    }
}
