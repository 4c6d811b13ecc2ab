/*
 * JUnit tests that start standin.Server once and, per case, place blocks, break a log, run 20
 * ticks and check when blocks vanish or what leaf distances remain. All cases share one world, so
 * each uses its own x range.
 */
package org.Zalmeno.quickleafdecay.decayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static standin.Server.WORLD;

import java.nio.file.*;
import java.util.*;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import org.Zalmeno.quickleafdecay.helpers.LeavesHelper;
import org.junit.jupiter.api.*;
import standin.Server;

// Мод на сервере-заглушке
class QuickLeafDecayTest {
    static Path dir = Paths.get("target");

    @BeforeAll
    static void start() throws Exception {
        Files.createDirectories(dir.resolve("config"));
        Server.start(dir);
    }

    static void config(int speed) throws Exception {
        // "Bad Id!" is no valid ID, checking that a malformed blacklist entry is tolerated.
        Files.write(dir.resolve("config/quickleafdecay-common.toml"), Arrays.asList("decay_speed = " + speed, "decay_blacklist = [\"birch_leaves\", \"Bad Id!\"]"));
        Server.loadConfig(dir);
    }

    // Тики, в которые менялось число блоков
    static List<Integer> run(String world) {
        // Each world line is a block ID or break, then x y z, then optional distance or
        // persistent.
        Server.load(Arrays.asList(world.split(", ")));
        return Server.run(20);
    }

    // Дистанция в (x, 0, 0)
    static int distance(int x) {
        return LeavesHelper.getDistance(WORLD.func_180495_p(new BlockPos(x, 0, 0)));
    }

    @Test
    void brokenTrunkDecaysLeavesOneLayerEveryDecaySpeedTicks() throws Exception {
        config(4);
        List<Integer> ticks = run("oak_log 0 0 0, oak_leaves 1 0 0 1, oak_leaves 0 0 1 1, oak_leaves 1 0 1 2, oak_leaves 1 0 2 3, break 0 0 0");
        // Expects three breaking ticks 4 apart, one layer of leaves per pass.
        assertEquals(Arrays.asList(ticks.get(0), ticks.get(0) + 4, ticks.get(0) + 8), ticks);
    }

    @Test
    void persistentLeafStays() {
        run("oak_log 10 0 0, oak_leaves 11 0 0 1 persistent, oak_leaves 9 0 0 1, break 10 0 0");
        assertEquals(Arrays.asList(7, 1), Arrays.asList(distance(9), distance(11)));
    }

    @Test
    void leavesWithinSixOfAnotherLogStayWithDistanceUpdated() {
        run("oak_log 20 0 0, oak_leaves 21 0 0 1, oak_leaves 22 0 0 2, oak_leaves 23 0 0 1, oak_log 24 0 0, break 20 0 0");
        // Counting from the log at 24: 23 is 1, 22 is 2, 21 is 3, so none reaches 7.
        assertEquals(Arrays.asList(3, 2, 1), Arrays.asList(distance(21), distance(22), distance(23)));
    }

    @Test
    void blacklistedLeafStaysBesideMalformedIdAndNegativeSpeedActsAsZero() throws Exception {
        config(-2);
        List<Integer> ticks = run("oak_log 30 0 0, birch_leaves 31 0 0 1, oak_leaves 29 0 0 1, oak_leaves 28 0 0 2, break 30 0 0");
        // Speed -2 runs a pass every tick, so the oak layers vanish a tick apart; birch keeps
        // distance 1.
        assertEquals(Arrays.asList(ticks.get(0) + 1, 1), Arrays.asList(ticks.get(1), distance(31)));
    }

    @Test
    void queueKeepsOneTaskPerBlockAndDimension() {
        ServerWorld nether = new ServerWorld(new RegistryKey(new ResourceLocation("the_nether")));
        for (ServerWorld world : Arrays.asList(WORLD, WORLD, nether)) DecayQueu.add(new DecayTask(world, ServerWorld.AIR, new BlockPos(0, 0, 0)));
        // Same overworld position twice plus the nether: the duplicate collapses.
        assertEquals(2, DecayQueu.getElementsAndReset().size());
    }
}
