/*
 * Builds the mod's item registry. Six Spartan Weaponry materials (fire, ice and lightning, each in
 * dragonbone and dragonsteel) each pair one melee trait with one ranged trait. Thirteen items are
 * then registered on WEAPONS: one nunchaku on the lightning dragonbone material, and a longbow and
 * a heavy crossbow on every material. The RegistryObject fields only hold suppliers, and the items
 * are built when WEAPONS is attached to the mod event bus and item registration fires, so nothing
 * here may call get() while the class initializes.
 */
package jaldevio.jaldevio.init;

import com.github.alexthe666.iceandfire.item.IafItemRegistry;
import com.oblivioussp.spartanweaponry.api.WeaponMaterial;
import com.oblivioussp.spartanweaponry.item.HeavyCrossbowItem;

import jaldevio.jaldevio.itemgroup.ItemGroupSF;
import jaldevio.jaldevio.nunchakuitem.NunchakuItem;
import jaldevio.jaldevio.weapontrait.ComboWeaponTrait;
import jaldevio.jaldevio.weapontrait.FlamedIIRangedTrait;
import jaldevio.jaldevio.weapontrait.FlamedIIWeaponTrait;
import jaldevio.jaldevio.weapontrait.FlamedRangedTrait;
import jaldevio.jaldevio.weapontrait.FlamedWeaponTrait;
import jaldevio.jaldevio.weapontrait.IcedIIRangedTrait;
import jaldevio.jaldevio.weapontrait.IcedIIWeaponTrait;
import jaldevio.jaldevio.weapontrait.IcedRangedTrait;
import jaldevio.jaldevio.weapontrait.IcedWeaponTrait;
import jaldevio.jaldevio.weapontrait.ShockedIIRangedTrait;
import jaldevio.jaldevio.weapontrait.ShockedIIWeaponTrait;
import jaldevio.jaldevio.weapontrait.ShockedRangedTrait;
import jaldevio.jaldevio.weapontrait.ShockedWeaponTrait;

import net.minecraft.item.Item;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The mod's items, registered through WEAPONS: the nunchaku, and a longbow and a heavy crossbow for each element in
 * dragonbone and dragonsteel. Each material carries its element's melee trait and ranged trait.
 */
public class weapons
{
    /**
     * This must stay above every field that registers, because static fields initialize in textual
     * order. A register call placed earlier would see WEAPONS still null and throw when the class
     * loads. Every name registered here becomes an item id under the "jaldevio" namespace, e.g.
     * jaldevio:longbow_ice_dragonsteel.
     */
    public static final DeferredRegister<Item> WEAPONS = DeferredRegister.create(ForgeRegistries.ITEMS, "jaldevio");

    // Durability, efficiency, damage and enchantability; dragonsteel is above dragonbone in each.
    public static final WeaponMaterial FIRE_DRAGONBONE = new WeaponMaterial("fire_dragonbone", "jaldevio", 1660, 10.0F, 4.0F, 20, IafItemRegistry.DRAGON_BONE, new FlamedWeaponTrait(), new FlamedRangedTrait());
    /**
     * Each dragonsteel material repairs with its own element's ingot, while the three dragonbone
     * materials share DRAGON_BONE. So a fire dragonbone bow accepts bone but not the fire ingot.
     * Steel carries the II traits, whose larger losses TraitTest measures (ice 14 against 20,
     * lightning 10 against 14).
     */
    public static final WeaponMaterial FIRE_DRAGONSTEEL = new WeaponMaterial("fire_dragonsteel", "jaldevio", 8000, 12.0F, 8.0F, 22, IafItemRegistry.DRAGONSTEEL_FIRE_INGOT, new FlamedIIWeaponTrait(), new FlamedIIRangedTrait());
    public static final WeaponMaterial ICE_DRAGONBONE = new WeaponMaterial("ice_dragonbone", "jaldevio", 1660, 10.0F, 4.0F, 20, IafItemRegistry.DRAGON_BONE, new IcedWeaponTrait(), new IcedRangedTrait());
    public static final WeaponMaterial ICE_DRAGONSTEEL = new WeaponMaterial("ice_dragonsteel", "jaldevio", 8000, 12.0F, 8.0F, 22, IafItemRegistry.DRAGONSTEEL_ICE_INGOT, new IcedIIWeaponTrait(), new IcedIIRangedTrait());
    public static final WeaponMaterial LIGHTNING_DRAGONBONE = new WeaponMaterial("lightning_dragonbone", "jaldevio", 1660, 10.0F, 4.0F, 20, IafItemRegistry.DRAGON_BONE, new ShockedWeaponTrait(), new ShockedRangedTrait());
    public static final WeaponMaterial LIGHTNING_DRAGONSTEEL = new WeaponMaterial("lightning_dragonsteel", "jaldevio", 8000, 12.0F, 8.0F, 22, IafItemRegistry.DRAGONSTEEL_LIGHTNING_INGOT, new ShockedIIWeaponTrait(), new ShockedIIRangedTrait());

    // Light and fast: 4 * 0.5 + 2 - 1 = 3 attack damage at an attack speed of 3.
    public static final RegistryObject<Item> NUNCHAKU_LIGHTNING_DRAGONBONE = WEAPONS.register("nunchaku_lightning_dragonbone",
            () -> new NunchakuItem("nunchaku_lightning_dragonbone", properties(), LIGHTNING_DRAGONBONE, 2.0F, 0.5F, 3.0D, true, new ComboWeaponTrait()));

    /**
     * Each bow gets the same string as its registry name and as its constructor argument, so the
     * two cannot drift apart.
     */
    public static final RegistryObject<Item> LONGBOW_FIRE_DRAGONBONE = longbow("longbow_fire_dragonbone", FIRE_DRAGONBONE);
    public static final RegistryObject<Item> LONGBOW_ICE_DRAGONBONE = longbow("longbow_ice_dragonbone", ICE_DRAGONBONE);
    public static final RegistryObject<Item> LONGBOW_LIGHTNING_DRAGONBONE = longbow("longbow_lightning_dragonbone", LIGHTNING_DRAGONBONE);
    public static final RegistryObject<Item> LONGBOW_FIRE_DRAGONSTEEL = longbow("longbow_fire_dragonsteel", FIRE_DRAGONSTEEL);
    public static final RegistryObject<Item> LONGBOW_ICE_DRAGONSTEEL = longbow("longbow_ice_dragonsteel", ICE_DRAGONSTEEL);
    public static final RegistryObject<Item> LONGBOW_LIGHTNING_DRAGONSTEEL = longbow("longbow_lightning_dragonsteel", LIGHTNING_DRAGONSTEEL);

    /**
     * Crossbows use HeavyCrossbowItem directly on the same six materials, so their traits,
     * durability and repair item come from the material objects above.
     */
    public static final RegistryObject<Item> CROSSBOW_FIRE_DRAGONBONE = crossbow("crossbow_fire_dragonbone", FIRE_DRAGONBONE);
    public static final RegistryObject<Item> CROSSBOW_ICE_DRAGONBONE = crossbow("crossbow_ice_dragonbone", ICE_DRAGONBONE);
    public static final RegistryObject<Item> CROSSBOW_LIGHTNING_DRAGONBONE = crossbow("crossbow_lightning_dragonbone", LIGHTNING_DRAGONBONE);
    public static final RegistryObject<Item> CROSSBOW_FIRE_DRAGONSTEEL = crossbow("crossbow_fire_dragonsteel", FIRE_DRAGONSTEEL);
    public static final RegistryObject<Item> CROSSBOW_ICE_DRAGONSTEEL = crossbow("crossbow_ice_dragonsteel", ICE_DRAGONSTEEL);
    public static final RegistryObject<Item> CROSSBOW_LIGHTNING_DRAGONSTEEL = crossbow("crossbow_lightning_dragonsteel", LIGHTNING_DRAGONSTEEL);

    /**
     * Returns a new Properties on each call so no builder is shared between items. The
     * func_200916_a call hands it ItemGroupSF.ITEM_GROUP_SF, whose icon LoadTest expects to be the
     * nunchaku.
     */
    private static Item.Properties properties()
    {
        return new Item.Properties().func_200916_a(ItemGroupSF.ITEM_GROUP_SF);
    }

    /**
     * The supplier delays building the bow until registration runs; name and material are captured
     * by the lambda, and the returned RegistryObject resolves to that bow afterwards.
     */
    private static RegistryObject<Item> longbow(String name, WeaponMaterial material)
    {
        return WEAPONS.register(name, () -> new SentientBowItem(name, properties(), material, true));
    }

    /**
     * Same deferred pattern as longbow, registering a heavy crossbow under the given name.
     */
    private static RegistryObject<Item> crossbow(String name, WeaponMaterial material)
    {
        return WEAPONS.register(name, () -> new HeavyCrossbowItem(name, properties(), material, true));
    }
}
