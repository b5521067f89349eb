/*
 * Checks one load: the item count, the class behind three item ids, the tab icon, and the order
 * and ids of the nunchaku messages.
 */
package jaldevio.jaldevio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import jaldevio.jaldevio.init.SentientBowItem;
import jaldevio.jaldevio.init.weapons;
import jaldevio.jaldevio.itemgroup.ItemGroupSF;
import jaldevio.jaldevio.nunchakuitem.NunchakuItem;
import jaldevio.jaldevio.nunchakuitem.NunchakuPacket;
import jaldevio.jaldevio.nunchakuitem.NunchakuPacketClient;
import jaldevio.jaldevio.nunchakuitem.NunchakuPacketRegistry;
import jaldevio.jaldevio.nunchakuitem.NunchakuPacketServer;

import com.oblivioussp.spartanweaponry.item.HeavyCrossbowItem;

import org.junit.jupiter.api.Test;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

class LoadTest {
    @Test
    void loadingRegistersItemsTabAndMessages() throws Exception {
        Game.start();

        // 13 = 1 nunchaku + 6 longbows + 6 crossbows, every item weapons registers and nothing
        // else.
        assertEquals(13, ForgeRegistries.ITEMS.size());
        assertTrue(ForgeRegistries.ITEMS.get(new ResourceLocation("jaldevio:nunchaku_lightning_dragonbone")) instanceof NunchakuItem);
        assertTrue(ForgeRegistries.ITEMS.get(new ResourceLocation("jaldevio:longbow_ice_dragonsteel")) instanceof SentientBowItem);
        assertTrue(ForgeRegistries.ITEMS.get(new ResourceLocation("jaldevio:crossbow_fire_dragonbone")) instanceof HeavyCrossbowItem);

        // The tab's icon stack must hold the registered nunchaku item itself.
        assertSame(weapons.NUNCHAKU_LIGHTNING_DRAGONBONE.get(), ItemGroupSF.ITEM_GROUP_SF.func_78016_d().func_77973_b());

        // The comparison follows the map's iteration order, so it holds only while init registers
        // the three messages in this order; the third, NunchakuPacketServer, carries id 3.
        assertEquals(Arrays.asList(NunchakuPacket.class, NunchakuPacketClient.class, NunchakuPacketServer.class),
                new ArrayList<>(NunchakuPacketRegistry.INSTANCE.messages.keySet()));
        assertEquals(3, NunchakuPacketRegistry.INSTANCE.messages.get(NunchakuPacketServer.class).id);
    }
}
