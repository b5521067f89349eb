// Stand-in for Minecraft 1.16.5's World: the entities in it; sounds are not played.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public class World {
    public final boolean field_72995_K;
    public final List<Entity> entities = new ArrayList<>();

    public World(boolean isRemote) { field_72995_K = isRemote; }

    /**
     * Always true, even for duplicates; Minecraft's server world rejects removed or duplicate
     * entities.
     */
    public boolean func_217376_c(Entity entity) { return entities.add(entity); }

    public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {}

    public Entity func_73045_a(int id) {
        for (Entity entity : entities)
            if (entity.func_145782_y() == id)
                return entity;
        return null;
    }
}
