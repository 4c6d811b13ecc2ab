package org.Zalmeno.quickleafdecay.helpers;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import org.Zalmeno.quickleafdecay.config.QuickLeafDecayCommonConfigs;

// Вспомогательный класс для работы с блоками листвы
public class LeavesHelper {

    // Проверяет, является ли блок распадаемой листвой
    public static boolean isValidDecayingLeaf(BlockState state) {
        // The blacklist is checked first, so a listed block is rejected even if it is otherwise a
        // decaying leaf.
        Block block = state.func_177230_c();

        // Проверка на нахождение в черном списке блоков, исключающем распад
        ResourceLocation blockId = ForgeRegistries.BLOCKS.getKey(block);
        // Blocks with no registry key skip the blacklist and fall through to the shape checks.
        if (blockId != null && QuickLeafDecayCommonConfigs.getDecayBlacklist().contains(blockId)) {
            return false;
        }

        // Проверка, является ли блок листвой или другим разлагаемым блоком
        // A block is a candidate only if it has a distance property and either has no
        // persistent property or it is false.
        return (BlockTags.field_206952_E.func_230235_a_(block) || block instanceof LeavesBlock)
                && state.func_235901_b_(LeavesBlock.field_208494_a)
                && (!state.func_235901_b_(LeavesBlock.field_208495_b)
                || !state.func_177229_b(LeavesBlock.field_208495_b));
    }

    // Проверяет, не является ли блок постоянным (например, не поставлен игроком)
    public static boolean isNotPersistent(BlockState state) {
        // A block lacking the persistent property counts as persistent here, unlike in
        // isValidDecayingLeaf where it is allowed.
        return state.func_235901_b_(LeavesBlock.field_208495_b) && !state.func_177229_b(LeavesBlock.field_208495_b);
    }

    // Возвращает текущую дистанцию распада блока
    public static int getDistance(BlockState state) {
        // A state without a distance property reports 7, the value at which a leaf decays.
        return state.func_235901_b_(LeavesBlock.field_208494_a) ? state.func_177229_b(LeavesBlock.field_208494_a) : 7;
    }

    // Устанавливает дистанцию распада для блока
    public static BlockState setDistance(BlockState state, int newDistance) {
        // Non-decaying states come back unchanged; the caller must keep newDistance within the
        // property's allowed range.
        return isValidDecayingLeaf(state) ? state.func_206870_a(LeavesBlock.field_208494_a, newDistance) : state;
    }
}
