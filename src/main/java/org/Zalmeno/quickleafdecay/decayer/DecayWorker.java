/*
 * Runs leaf decay as a Forge world worker. Each pass drains DecayQueu and recomputes distances
 * breadth-first, queueing all six neighbours of any leaf whose distance changed; then it breaks
 * those drained blocks that ended at 7. The ticks counter spaces passes by the configured decay
 * speed.
 */
package org.Zalmeno.quickleafdecay.decayer;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.TreeSet;

import net.minecraft.block.BlockState;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.WorldWorkerManager;

import org.Zalmeno.quickleafdecay.config.QuickLeafDecayCommonConfigs;
import org.Zalmeno.quickleafdecay.helpers.LeavesHelper;

// Распадает листву из очереди раз в decay_speed тиков
public class DecayWorker implements WorldWorkerManager.IWorker {
    /**
     * Reset only by a pass; with an empty queue it keeps counting, so once the decay speed is
     * reached the first call with queued work runs at once.
     */
    private int ticks;

    // Добавлен один раз, не снимается
    @Override
    public boolean hasWork() {
        return true;
    }

    // Шаг распада: обновляет дистанции, затем ломает листву очереди на 7
    @Override
    public boolean doWork() {
        if (++ticks < QuickLeafDecayCommonConfigs.getDecaySpeed() || !DecayQueu.isNotEmpty()) {
            // Returning false ends this worker's turn for the tick.
            return false;
        }
        ticks = 0;
        TreeSet<DecayTask> decayTasks = DecayQueu.getElementsAndReset();
        // Only this copy grows, so leaves reached by the spread are updated but not broken now.
        Deque<DecayTask> pending = new ArrayDeque<>(decayTasks);
        while (!pending.isEmpty()) {
            DecayTask task = pending.poll();
            ServerWorld world = task.getWorld();
            BlockState state = world.func_180495_p(task.getPos());
            if (!isNaturalLeaf(state)) {
                continue;
            }
            int distance = 7;
            for (Direction direction : Direction.values()) {
                BlockState neighbour = world.func_180495_p(task.getPos().func_177972_a(direction));
                // A log beside gives 1; a neighbour at 2 gives 3; the result never exceeds 7.
                distance = Math.min(distance, BlockTags.field_200031_h.func_230235_a_(neighbour.func_177230_c()) ? 1 : LeavesHelper.getDistance(neighbour) + 1);
            }
            if (distance != LeavesHelper.getDistance(state)) {
                world.func_180501_a(task.getPos(), LeavesHelper.setDistance(state, distance), 3);
                for (Direction direction : Direction.values()) {
                    BlockPos neighbourPos = task.getPos().func_177972_a(direction);
                    pending.add(new DecayTask(world, world.func_180495_p(neighbourPos), neighbourPos));
                }
            }
        }
        // Runs after all distances settle, so a leaf still linked to another log survives.
        for (DecayTask task : decayTasks) {
            BlockState state = task.getWorld().func_180495_p(task.getPos());
            if (isNaturalLeaf(state) && LeavesHelper.getDistance(state) == 7) {
                task.getWorld().func_175655_b(task.getPos(), true);
            }
        }
        return false;
    }

    // Природная распадаемая листва
    private static boolean isNaturalLeaf(BlockState state) {
        // Failing either check means neither updated nor broken.
        return LeavesHelper.isValidDecayingLeaf(state) && LeavesHelper.isNotPersistent(state);
    }
}
