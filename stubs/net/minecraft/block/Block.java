// Stand-in for Minecraft 1.16.5's Block, with Forge's isToolEffective; no tool is effective on it.
package net.minecraft.block;

import net.minecraftforge.common.ToolType;

public class Block {
    public boolean isToolEffective(BlockState state, ToolType tool) { return false; }
}
