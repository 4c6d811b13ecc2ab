// Stand-in for the Minecraft server with Forge: starts the mod and runs it on a world file
package standin;

import java.nio.file.*;
import java.util.*;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import net.minecraft.block.*;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.*;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.Zalmeno.quickleafdecay.QuickLeafDecay;
import org.Zalmeno.quickleafdecay.handlers.ForgeEventHandler;

public class Server {
    public static final ServerWorld WORLD = new ServerWorld(new RegistryKey(new ResourceLocation("overworld")));

    // Constructs the @Mod class, registers the handler, loads the config, starts
    public static void start(Path dir) {
        new QuickLeafDecay();
        MinecraftForge.EVENT_BUS.register(ForgeEventHandler.class);
        loadConfig(dir);
        MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent());
    }

    // Loads dir/config/quickleafdecay-common.toml, when present
    public static void loadConfig(Path dir) {
        ModLoadingContext.get().common.load(new TomlParser().parse(dir.resolve("config/quickleafdecay-common.toml"), FileNotFoundAction.READ_NOTHING));
    }

    // Places and breaks the blocks that the lines name
    public static void load(List<String> lines) {
        for (String line : lines) {
            String[] words = line.trim().split("\\s+");
            if (words.length < 4) continue;
            BlockPos pos = new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
            if (words[0].equals("break")) {
                WORLD.func_175655_b(pos, true);
                continue;
            }
            BlockState state = ForgeRegistries.BLOCKS.computeIfAbsent(new ResourceLocation(words[0]), id -> {
                // Leaves here have no behaviour of their own; Minecraft's leaves also decay on
                // random ticks, so only the mod breaks them here.
                Block block = id.toString().endsWith("_leaves") ? new LeavesBlock() : new Block();
                if (block instanceof LeavesBlock) BlockTags.field_206952_E.add(block);
                else if (id.toString().endsWith("_log")) BlockTags.field_200031_h.add(block);
                return block;
            }).func_176223_P();
            for (int i = 4; i < words.length; i++) {
                state = words[i].equals("persistent") ? state.func_206870_a(LeavesBlock.field_208495_b, true)
                        : state.func_206870_a(LeavesBlock.field_208494_a, Integer.parseInt(words[i]));
            }
            WORLD.func_180501_a(pos, state, 3);
        }
    }

    // Runs server ticks; returns those in which the count of blocks changed
    public static List<Integer> run(int ticks) {
        List<Integer> changes = new ArrayList<>();
        for (int tick = 1, count = WORLD.blocks.size(); tick <= ticks; tick++) {
            // Only workers tick; Minecraft's server also ticks worlds and scheduled block updates.
            WorldWorkerManager.tick();
            if (count != (count = WORLD.blocks.size())) {
                changes.add(tick);
                System.out.println("tick " + tick + ": " + count + " blocks");
            }
        }
        return changes;
    }

    public static void main(String[] args) throws Exception {
        start(Paths.get(""));
        load(Files.readAllLines(Paths.get(args[0])));
        run(100);
        WORLD.blocks.forEach((pos, state) -> System.out.println(ForgeRegistries.BLOCKS.getKey(state.func_177230_c()) + " " + pos + " " + state));
    }
}
