package org.Zalmeno.quickleafdecay.handlers;

import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.WorldWorkerManager;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;

import org.Zalmeno.quickleafdecay.decayer.DecayQueu;
import org.Zalmeno.quickleafdecay.decayer.DecayTask;
import org.Zalmeno.quickleafdecay.decayer.DecayWorker;
import org.Zalmeno.quickleafdecay.helpers.LeavesHelper;

// Класс-обработчик событий Forge для мода QuickLeafDecay
@Mod.EventBusSubscriber(modid = "quickleafdecay", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ForgeEventHandler {

    // Обработчик события старта сервера, инициализирует систему распада листвы
    @SubscribeEvent
    public static void handleServerStartingEvent(FMLServerStartingEvent event)
    {
        // Инициализация очереди задач на распад
        DecayQueu.init();
        // Регистрация рабочего процесса для обработки задач распада
        WorldWorkerManager.addWorker(new DecayWorker());
    }

    // Обработчик события уведомления соседних блоков при изменении состояния блока
    @SubscribeEvent
    public static void handleNeighborNotifyEvent(BlockEvent.NeighborNotifyEvent event) {
        // The event fires on both sides; only server worlds are acted on below.
        IWorld world = event.getWorld();
        BlockPos pos = event.getPos();

        // Проверка, что событие происходит на сервере и блок на этой позиции стал воздухом
        if (world instanceof ServerWorld && world.func_175623_d(pos)) {
            // The cast is kept so each queued task carries the server world it belongs to.
            ServerWorld serverWorld = (ServerWorld) world;
            // Проверка соседних блоков в каждом направлении
            for (Direction direction : event.getNotifiedSides()) {
                // Only the sides the event reports are scanned, not all six, so leaves on
                // unreported sides are not queued by this update.
                BlockPos directionPos = pos.func_177972_a(direction);
                // Leaves must pass both checks, so player-placed leaves are never queued.
                BlockState directionState = world.func_180495_p(directionPos);

                // Если блок является листвой и его можно распадать
                if (LeavesHelper.isValidDecayingLeaf(directionState) && LeavesHelper.isNotPersistent(directionState)) {
                    // Добавление задачи на распад в очередь
                    DecayQueu.add(new DecayTask(serverWorld, directionState, directionPos));
                }
            }
        }
    }
}
