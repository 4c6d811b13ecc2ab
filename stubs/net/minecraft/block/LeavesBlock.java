// Stand-in for Minecraft's LeavesBlock: distance to the nearest log (1-7) and persistent
package net.minecraft.block;

import net.minecraft.block.BlockState.Property;

public class LeavesBlock extends Block {
    public static final Property<Integer> field_208494_a = new Property<>("distance");
    public static final Property<Boolean> field_208495_b = new Property<>("persistent");
    public LeavesBlock() { defaultState = defaultState.func_206870_a(field_208494_a, 7).func_206870_a(field_208495_b, false); }
}
