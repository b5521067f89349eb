/*
 * Tests the spin combo driven by the attack key. Holding the key for some ticks marks the player
 * as spinning in NunchakuCombo, hits the targeted entity and drives the spinning model property;
 * releasing it stops the spin. The three messages are checked for their encoded size and for which
 * player's flag they change: NunchakuPacket and NunchakuPacketClient act on the client's current
 * player, NunchakuPacketServer on the entity id it carries.
 */
package jaldevio.jaldevio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import jaldevio.jaldevio.init.weapons;
import jaldevio.jaldevio.nunchakuitem.NunchakuCombo;
import jaldevio.jaldevio.nunchakuitem.NunchakuEvent;
import jaldevio.jaldevio.nunchakuitem.NunchakuPacket;
import jaldevio.jaldevio.nunchakuitem.NunchakuPacketClient;
import jaldevio.jaldevio.nunchakuitem.NunchakuPacketRegistry;
import jaldevio.jaldevio.nunchakuitem.NunchakuPacketServer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.EntityRayTraceResult;

class SpinTest {
    ServerPlayerEntity player;
    ItemStack stack;
    KeyBinding attack = Game.MC.field_71474_y.field_74312_F;

    @BeforeEach
    void start() throws Exception {
        player = Game.start();
        stack = Game.hold(player, weapons.NUNCHAKU_LIGHTNING_DRAGONBONE);
    }

    void holdAttack(boolean held) {
        KeyBinding.func_197980_a(attack.getKey(), held);
    }

    @Test
    void holdingAttackSpinsHitsAndStops() {
        LivingEntity target = Game.spawn(new LivingEntity(Game.MC.field_71441_e));
        // Setting MC.field_71476_x to a hit on the target gives the spin something to strike.
        Game.MC.field_71476_x = new EntityRayTraceResult(target);
        IItemPropertyGetter spinning = ItemModelsProperties.func_239417_a_(stack.func_77973_b(), new ResourceLocation("spinning"));

        holdAttack(true);
        Game.tick(10);
        assertTrue(NunchakuCombo.isSpinning(player));
        // After ten held ticks, the target has lost 4.0 of its 20 health and exactly one bolt has
        // spawned.
        assertEquals(16.0F, target.health);
        assertEquals(1, Game.count(LightningBoltEntity.class));
        // The property reads 1.0 only for the stack the spinning player holds; a new stack of the
        // same item reads 0.0.
        assertEquals(1.0F, spinning.call(stack, null, player));
        assertEquals(0.0F, spinning.call(new ItemStack(stack.func_77973_b()), null, player));
        // While spinning, each tick sets field_82175_bq back to false.
        player.field_82175_bq = true;
        Game.tick(1);
        assertFalse(player.field_82175_bq);

        // One tick with the key released clears both the flag and the property.
        holdAttack(false);
        Game.tick(1);
        assertFalse(NunchakuCombo.isSpinning(player));
        assertEquals(0.0F, spinning.call(stack, null, player));

        // doClientAttack counts one more press of the attack binding.
        int presses = attack.pressTime;
        NunchakuEvent.doClientAttack();
        assertEquals(presses + 1, attack.pressTime);
    }

    @Test
    void messagesTravelOnTheChannel() {
        // One byte for each boolean message; 5 = 1 for the boolean + 4 for the entity id, so the
        // id is written as a fixed-size int (7 would take one byte as a VarInt).
        assertEquals(1, size(b -> new NunchakuPacket(true).encode(b)));
        assertEquals(1, size(b -> new NunchakuPacketClient(true).encode(b)));
        assertEquals(5, size(b -> new NunchakuPacketServer(true, 7).encode(b)));

        // Client messages change the sender's flag; the server message finds the player by its id.
        NunchakuPacketRegistry.INSTANCE.sendToServer(new NunchakuPacket(true));
        assertTrue(NunchakuCombo.isSpinning(player));
        NunchakuPacketRegistry.INSTANCE.sendToServer(new NunchakuPacketClient(false));
        assertFalse(NunchakuCombo.isSpinning(player));
        NunchakuPacketRegistry.INSTANCE.sendToServer(new NunchakuPacketServer(true, player.func_145782_y()));
        assertTrue(NunchakuCombo.isSpinning(player));
    }

    @Test
    void aMessageChangesOnlyItsOwnPlayersSpin() {
        // The message carrying other's id leaves the player's flag alone. Once other is the
        // client's player, client messages change only other's flag.
        ServerPlayerEntity other = Game.spawn(new ServerPlayerEntity(Game.MC.field_71441_e));
        NunchakuPacketRegistry.INSTANCE.sendToServer(new NunchakuPacket(true));
        NunchakuPacketRegistry.INSTANCE.sendToServer(new NunchakuPacketServer(false, other.func_145782_y()));
        assertTrue(NunchakuCombo.isSpinning(player));

        Game.MC.field_71439_g = other;
        NunchakuPacketRegistry.INSTANCE.sendToServer(new NunchakuPacket(false));
        assertTrue(NunchakuCombo.isSpinning(player));
        NunchakuPacketRegistry.INSTANCE.sendToServer(new NunchakuPacketClient(true));
        assertTrue(NunchakuCombo.isSpinning(other));
    }

    /**
     * Encodes into a fresh buffer and counts the bytes written, since nothing has been read yet.
     */
    static int size(java.util.function.Consumer<PacketBuffer> encode) {
        ByteBuf buf = Unpooled.buffer();
        encode.accept(new PacketBuffer(buf));
        return buf.readableBytes();
    }

    @Test
    void fewerThanFiveCountedTicksDoNotSpin() {
        // Two held ticks are too few to start the spin.
        holdAttack(true);
        Game.tick(2);
        assertFalse(NunchakuCombo.isSpinning(player));
    }

    @Test
    void aNunchakuInTheOffHandStopsTheSpin() {
        Game.hold(player, weapons.NUNCHAKU_LIGHTNING_DRAGONBONE);
        // With a second nunchaku in the off hand, ten held ticks leave the flag off.
        player.setHeldItem(Hand.OFF_HAND, new ItemStack(weapons.NUNCHAKU_LIGHTNING_DRAGONBONE.get()));
        holdAttack(true);
        Game.tick(10);
        assertFalse(NunchakuCombo.isSpinning(player));
    }

    @Test
    void withoutASenderTheFlagStays() {
        // With no client player, the messages have no sender; they must not throw, and the flag
        // stays off.
        Game.MC.field_71439_g = null;
        NunchakuPacketRegistry.INSTANCE.sendToServer(new NunchakuPacket(true));
        NunchakuPacketRegistry.INSTANCE.sendToServer(new NunchakuPacketClient(true));
        assertFalse(NunchakuCombo.isSpinning(null));
    }

    @Test
    void anUnknownEntityIdLeavesTheFlag() {
        // Id -1 matches no entity, so the message changes nothing.
        NunchakuPacketRegistry.INSTANCE.sendToServer(new NunchakuPacketServer(true, -1));
        assertFalse(NunchakuCombo.isSpinning(null));
    }
}
