/*
 * Client-side Forge tick handlers that turn a held attack key into a nunchaku spin. keyIsDown
 * counts how many ClientTickEvents in a row find the attack binding pressed, and tick reads that
 * count. Once the count and the hand checks pass, tick raises the player's NunchakuCombo flag and
 * sends one start packet, then attacks the entity under the crosshair whenever func_184825_o
 * allows it. When any condition fails it sends one stop packet. onSwing reads the same flag on
 * each player tick to clear field_82175_bq, so the flag is the state all three handlers share.
 */
package jaldevio.jaldevio.nunchakuitem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.settings.KeyBindingMap;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "jaldevio", bus=Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class NunchakuEvent
{
    private static final Minecraft mc = Minecraft.func_71410_x();

    public static void doClientAttack() {
        KeyBinding.func_197981_a(mc.field_71474_y.field_74312_F.getKey());
    }

    /**
     * Holds only the attack binding, added in the static block below, so lookupActive on its key
     * gives that binding or null.
     */
    static private final KeyBindingMap HASH = new KeyBindingMap();
    static { HASH.addKey(mc.field_71474_y.field_74312_F.getKey(), mc.field_71474_y.field_74312_F); }
    /**
     * Counts ClientTickEvents, not game ticks, and neither handler filters on phase, so both
     * phases of a tick can add to it.
     */
    static private int pressTime;

    @SubscribeEvent
    public static void keyIsDown(TickEvent.ClientTickEvent event) {
        // The count grows by one on each event with the binding pressed and drops to 0 on the
        // first event without it, so it measures an unbroken hold.
        KeyBinding keybinding = HASH.lookupActive(mc.field_71474_y.field_74312_F.getKey());
        if (keybinding != null && keybinding.func_151470_d()) {
            pressTime = pressTime + 1;
        }
        if (keybinding != null && !keybinding.func_151470_d()) {
            pressTime = 0;
        }
    }

    @SubscribeEvent
    public static void tick(TickEvent.ClientTickEvent event)
    {
        PlayerEntity player = mc.field_71439_g;
        // Every condition must hold at once; letting go of the key, a non-NunchakuItem in
        // func_184614_ca, func_184585_cz being true or a NunchakuItem in func_184592_cb all send
        // control to the else branch.
        if (pressTime >= 5 && mc.field_71474_y.field_74312_F.func_151470_d() && player != null && player.func_184614_ca().func_77973_b() instanceof NunchakuItem && !player.func_184585_cz() && !(player.func_184592_cb().func_77973_b() instanceof NunchakuItem)) {
            // The start packet goes out only on the change from not spinning to spinning, because
            // the local flag is set straight after, so a long hold sends it once.
            if (!NunchakuCombo.isSpinning(player)) {
                NunchakuPacketRegistry.INSTANCE.sendToServer(new NunchakuPacket(true));
                NunchakuCombo.setSpinning(player, true);
            }
            // Attacks fire only on events where func_184825_o(0.5F) reaches 1.0, not on every
            // event while spinning.
            if (player.func_184825_o(0.5F) >= 1.0F) {
                if (mc.field_71476_x instanceof EntityRayTraceResult) {
                    final EntityRayTraceResult entityResult = (EntityRayTraceResult) mc.field_71476_x;
                    final Entity entity = entityResult.func_216348_a();
                    if (mc.field_71442_b != null && entity.func_70075_an())
                    {
                        mc.field_71442_b.func_78764_a(player, entity);
                    }
                }
            }
        } else {
            // Sends the stop packet once, on the first event after spinning ends; with player null
            // the map lookup simply returns false.
            if (NunchakuCombo.isSpinning(player)) {
                NunchakuPacketRegistry.INSTANCE.sendToServer(new NunchakuPacket(false));
                NunchakuCombo.setSpinning(player, false);
            }
        }
    }

    @SubscribeEvent
    public static void onSwing(TickEvent.PlayerTickEvent event)
    {
        // This fires for every player this client ticks. Each of them holding a NunchakuItem gets
        // field_82175_bq cleared at START while that player is spinning.
        PlayerEntity player = event.player;
        if (player.func_184614_ca().func_77973_b() instanceof NunchakuItem && event.phase == TickEvent.Phase.START) {
            if (NunchakuCombo.isSpinning(player)) {
                player.field_82175_bq = false;
            }
        }
    }
}
