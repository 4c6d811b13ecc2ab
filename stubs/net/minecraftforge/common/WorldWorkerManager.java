// Stand-in for Forge's WorldWorkerManager
package net.minecraftforge.common;

import java.util.*;

public class WorldWorkerManager {
    private static final List<IWorker> workers = new ArrayList<>();
    public static void addWorker(IWorker worker) { workers.add(worker); }

    // Called once a server tick
    public static void tick() {
        workers.removeIf(worker -> !worker.hasWork());
        // No time limit per tick, unlike Forge.
        for (IWorker worker : workers) while (worker.doWork() && worker.hasWork());
    }

    public interface IWorker {
        boolean hasWork();
        boolean doWork();
    }
}
