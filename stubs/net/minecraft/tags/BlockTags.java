// Stand-in for Minecraft's BlockTags: minecraft:leaves and minecraft:logs
package net.minecraft.tags;

import net.minecraft.block.Block;

public class BlockTags {
    public static final Tag field_206952_E = new Tag(), field_200031_h = new Tag();

    public static class Tag extends java.util.HashSet<Block> {
        public boolean func_230235_a_(Block block) { return contains(block); }
    }
}
