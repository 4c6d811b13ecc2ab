// Stand-in for Minecraft's Block
package net.minecraft.block;

public class Block {
    protected BlockState defaultState = new BlockState(this, new java.util.LinkedHashMap<>());
    public BlockState func_176223_P() { return defaultState; }
}
