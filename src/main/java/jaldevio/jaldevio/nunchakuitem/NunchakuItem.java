/*
 * A SwordItem that is also a Spartan Weaponry trait container, with its damage, durability and
 * speed taken from a WeaponMaterial and constructor arguments. Most hooks run the item's own
 * traits first and then the material's traits, through each trait's melee callback: inventory
 * ticks, attribute modifiers, hits, crafting and creative listing. Tooltips list both groups, but
 * hasWeaponTrait reads only the item's list. Right-use chooses throwing or blocking from the
 * THROWABLE and BLOCK_MELEE traits, and releasing the use can launch a ThrowingWeaponEntity.
 * Spinning is read from the per-entity NunchakuCombo flag, which NunchakuEvent sets; it drives the
 * "spinning" model property and onLeftClickEntity.
 */
package jaldevio.jaldevio.nunchakuitem;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Multimap;
import com.oblivioussp.spartanweaponry.api.IWeaponTraitContainer;
import com.oblivioussp.spartanweaponry.api.WeaponMaterial;
import com.oblivioussp.spartanweaponry.api.WeaponTraits;
import com.oblivioussp.spartanweaponry.api.trait.IMeleeTraitCallback;
import com.oblivioussp.spartanweaponry.api.trait.WeaponTrait;
import com.oblivioussp.spartanweaponry.entity.projectile.ThrowingWeaponEntity;
import com.oblivioussp.spartanweaponry.init.ModEntities;
import com.oblivioussp.spartanweaponry.init.ModSounds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.UseAction;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class NunchakuItem extends SwordItem implements IWeaponTraitContainer<NunchakuItem>
{
    /**
     * Direct attack damage, replaced by setAttackDamage in the constructor, so 1.0 never survives
     * construction.
     */
    protected float field_150934_a = 1.0F;
    /**
     * Stored speed; func_111205_h turns it into a modifier of attackSpeed - 4.
     */
    protected double attackSpeed = 0.0D;
    /**
     * The item's own traits; addWeaponTrait appends to this list, and material traits are never
     * copied into it.
     */
    protected List<WeaponTrait> traits;
    protected WeaponMaterial material;
    /**
     * Stays null unless the material uses custom display names; func_200295_i uses it as a
     * translation key.
     */
    protected String customDisplayName = null;

    /**
     * Gives the "spinning" property 1.0 only when the entity's func_184614_ca() is this very stack
     * object (== identity) and that entity's flag is set. Otherwise it gives 0.0.
     */
    public static void registerNunchakuPropertyOverrides(NunchakuItem nunchaku)
    {
        ItemModelsProperties.func_239418_a_(
                nunchaku,
                new ResourceLocation("spinning"),
                (stack, world, entity) ->
                        entity != null && entity.func_184614_ca() == stack ? nunchaku.getIfSpinning(entity) : 0.0F
        );
    }

    /**
     * The 3 and -2.4F given to super are not what this item reports, since func_111205_h builds a
     * new multimap from field_150934_a and attackSpeed without calling super.
     */
    public NunchakuItem(String regName, Item.Properties prop, WeaponMaterial material, float weaponBaseDamage, float weaponDamageMultiplier, double weaponSpeed, boolean usingDeferredRegister, WeaponTrait... weaponTraits)
    {
        super(material, 3, -2.4F, prop.func_200918_c(material.func_200926_a()));

        // With a deferred register the name is set elsewhere, so regName is ignored here.
        if(!usingDeferredRegister)
            setRegistryName(regName);
        this.material = material;
        // Must run after material is assigned, because setAttackDamage reads
        // material.func_200929_c().
        setAttackDamage(weaponBaseDamage, weaponDamageMultiplier);
        setAttackSpeed(weaponSpeed);

        // A fresh ArrayList is needed because Arrays.asList is fixed-size, so addWeaponTrait could
        // not append to it directly.
        this.traits = new ArrayList<WeaponTrait>();
        this.traits.addAll(Arrays.asList(weaponTraits));


        // ItemModelsProperties is client-only, so it is registered only when FMLEnvironment
        // reports a client dist.
        if(FMLEnvironment.dist.isClient())
            registerNunchakuPropertyOverrides(this);
    }

    public NunchakuItem(String regName, Item.Properties prop, WeaponMaterial material, float weaponBaseDamage, float weaponDamageMultiplier, double weaponSpeed, String customDisplayName, boolean usingDeferredRegister, WeaponTrait... weaponTraits)
    {
        this(regName, prop, material, weaponBaseDamage, weaponDamageMultiplier, weaponSpeed, usingDeferredRegister, weaponTraits);
        // When the material has no custom display name, the given name is dropped and the default
        // name is shown.
        if(material.useCustomDisplayName())
            this.customDisplayName = customDisplayName;
    }

    /**
     * Called every tick while the item is in an entity's inventory.
     * Trait update callbacks are invoked here.
     */
    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected)
    {
        // Entities that are not LivingEntity get no trait callbacks, since the callback needs a
        // LivingEntity.
        if(entityIn instanceof LivingEntity)
        {
            LivingEntity livingEntity = (LivingEntity)entityIn;

            if (traits != null)
            {
                for (Iterator traitIterator = this.traits.iterator(); traitIterator.hasNext();)
                {
                    WeaponTrait trait = (WeaponTrait)traitIterator.next();
                    IMeleeTraitCallback callback = trait.getMeleeCallback();
                    if(callback != null)
                        callback.onItemUpdate(material, stack, worldIn, livingEntity, itemSlot, isSelected);
                }
            }

            // Material traits run after the item's traits, so on each tick a material callback
            // sees any stack changes the item's callbacks made.
            if(material.hasAnyWeaponTrait())
            {
                for(Iterator materialTraitIterator = material.getAllWeaponTraits().iterator(); materialTraitIterator.hasNext();)
                {
                    WeaponTrait trait = (WeaponTrait)materialTraitIterator.next();
                    IMeleeTraitCallback callback = trait.getMeleeCallback();
                    if(callback != null)
                        callback.onItemUpdate(material, stack, worldIn, livingEntity, itemSlot, isSelected);
                }
            }
        }
    }

    @Override
    public float func_200894_d()
    {
        // The same material value is the base that setAttackDamage scales.
        return material.func_200929_c();
    }

    /***
     * Returns the max damage of the weapon as laid out by its material
     */
    @Override
    public int getMaxDamage(ItemStack stack)
    {
        return material.func_200926_a();
    }

    @Override
    public float func_150893_a(ItemStack stack, BlockState state)
    {
        // Returns the material value for the first tool type the block accepts, and falls back to
        // super only when none match.
        for (ToolType type : getToolTypes(stack))
            if (state.func_177230_c().isToolEffective(state, type))
                return material.func_200928_b();

        return super.func_150893_a(stack, state);
    }

    /***
     * Modifies the weapon damage of the item, as well as adding in other modifiers
     */
    @Override
    public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot)
    {
        Multimap<Attribute, AttributeModifier> multimap = HashMultimap.create();
        // Any slot other than MAINHAND gets an empty multimap, so the item adds no modifiers from
        // other slots.
        if (equipmentSlot == EquipmentSlotType.MAINHAND)
        {
            //Adds all modifications that occur due to weapon traits, as well as the modifications due to base damage and attack speed
            multimap.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Weapon modifier", getDirectAttackDamage(), AttributeModifier.Operation.ADDITION));
            // Example: a speed of 1.6 gives an ADDITION modifier of 1.6 - 4 = -2.4.
            multimap.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Weapon modifier", attackSpeed - 4d, AttributeModifier.Operation.ADDITION));

            // Trait callbacks run after the two base entries are in place, so they receive and can
            // change a multimap that already holds them.
            if(traits != null)
            {
                for (Iterator traitIterator = traits.iterator(); traitIterator.hasNext();)
                {
                    WeaponTrait trait = (WeaponTrait)traitIterator.next();
                    IMeleeTraitCallback callback = trait.getMeleeCallback();
                    if(callback != null)
                        callback.onModifyAttibutesMelee(multimap);
                }
            }

            if(material.hasAnyWeaponTrait())
            {
                for(Iterator materialTraitIterator = material.getAllWeaponTraits().iterator(); materialTraitIterator.hasNext();)
                {
                    WeaponTrait trait = (WeaponTrait)materialTraitIterator.next();
                    IMeleeTraitCallback callback = trait.getMeleeCallback();
                    if(callback != null)
                        callback.onModifyAttibutesMelee(multimap);
                }
            }
        }
        return multimap;
    }

    /***
     * Determines if the weapon is able to disable a shield
     */
    public boolean canDisableShield(ItemStack stack, ItemStack shield, LivingEntity entity, LivingEntity attacker)
    {
        // Checks only the item's own list through hasWeaponTrait, so a SHIELD_BREACH trait held
        // only by the material does not count.
        return hasWeaponTrait(WeaponTraits.SHIELD_BREACH);
    }

    @Override
    public ITextComponent func_200295_i(ItemStack stack)
    {
        // The custom key gets material.translateName() as its argument, so one key can name the
        // weapon for each material.
        return customDisplayName == null ? super.func_200295_i(stack) : new TranslationTextComponent(customDisplayName, material.translateName());
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn)
    {
        boolean isShiftPressed = Screen.func_231173_s_();
        // The header and the item's trait lines appear only when the item has its own traits; the
        // header wording depends on whether shift is held.
        if(!traits.isEmpty())
        {
            if(isShiftPressed)
            {
                tooltip.add((new TranslationTextComponent(String.format("tooltip.%s.traits", "spartanweaponry"), (new TranslationTextComponent("tooltip.spartanweaponry.showing_details")).func_240699_a_(TextFormatting.DARK_GRAY))).func_240699_a_(TextFormatting.GOLD));
            }
            else
            {
                tooltip.add((new TranslationTextComponent(String.format("tooltip.%s.traits", "spartanweaponry"), (new TranslationTextComponent("tooltip.spartanweaponry.show_details", TextFormatting.AQUA.toString() + "SHIFT")).func_240699_a_(TextFormatting.DARK_GRAY))).func_240699_a_(TextFormatting.GOLD));
            }

            for(Iterator<WeaponTrait> traitIterator = traits.iterator(); traitIterator.hasNext();)
            {
                WeaponTrait trait = traitIterator.next();
                // Only melee traits from the item's list are shown, while material traits below
                // are added without that filter.
                if(trait.isMeleeTrait())
                    trait.addTooltip(stack, tooltip, isShiftPressed);
            }
            // A blank line separates the item's traits from what follows.
            tooltip.add(new StringTextComponent(""));
        }

        if(material.hasAnyWeaponTrait())
        {
            tooltip.add((new TranslationTextComponent(String.format("tooltip.%s.traits.material_bonus", "spartanweaponry"))).func_240699_a_(TextFormatting.AQUA));
            for(Iterator<WeaponTrait> materialTraitIterator = material.getAllWeaponTraits().iterator(); materialTraitIterator.hasNext();)
            {
                WeaponTrait trait = materialTraitIterator.next();
                trait.addTooltip(stack, tooltip, isShiftPressed);
            }
        }

        // Super runs last, so its lines come after the trait sections.
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    public float getDirectAttackDamage()
    {
        return field_150934_a;
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker)
    {
        // Item trait callbacks get null as the last argument, then material trait callbacks do the
        // same.
        for(Iterator iterator = traits.iterator(); iterator.hasNext();)
        {
            WeaponTrait trait = (WeaponTrait)iterator.next();
            IMeleeTraitCallback callback = trait.getMeleeCallback();
            if(callback != null)
                callback.onHitEntity(material, stack, target, attacker, null);
        }

        for(Iterator iterator = material.getAllWeaponTraits().iterator(); iterator.hasNext();)
        {
            WeaponTrait trait = (WeaponTrait)iterator.next();
            IMeleeTraitCallback callback = trait.getMeleeCallback();
            if(callback != null)
                callback.onHitEntity(material, stack, target, attacker, null);
        }

        // Runs on every hit after the trait callbacks, with strength 0.1f and the
        // attacker-minus-target differences of func_226277_ct_ and func_226281_cx_.
        target.func_233627_a_(0.1f, attacker.func_226277_ct_() - target.func_226277_ct_(), attacker.func_226281_cx_() - target.func_226281_cx_());

        // The result of super is returned unchanged.
        return super.func_77644_a(stack, target, attacker);
    }

    /***
     * Causes the player to be able to throw the weapon, as well as to block with it.
     */
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity player, Hand hand)
    {
        ItemStack stack = player.func_184586_b(hand);
        // THROWABLE is checked first, so an item with both traits always takes the throw path.
        if(hasWeaponTrait(WeaponTraits.THROWABLE))
        {
            player.func_184598_c(hand);
            return ActionResult.func_226249_b_(stack);
        }
        else if(hasWeaponTrait(WeaponTraits.BLOCK_MELEE))
        {
            // With BLOCK_MELEE, a true func_225608_bj_ returns func_226251_d_ without starting
            // use; items with neither trait fall through to super.
            if(player.func_225608_bj_())
                return ActionResult.func_226251_d_(stack);

            player.func_184598_c(hand);
            return ActionResult.func_226249_b_(stack);
        }
        return super.func_77659_a(worldIn, player, hand);
    }

    /***
     * Used in the code if the item is able to be thrown. This will cause the item to be launched
     */
    @Override
    public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft)
    {
        // The lookup covers both item and material traits, unlike the THROWABLE check in
        // func_77659_a, which reads only the item's list.
        if(getFirstWeaponTraitWithType("throwable") != null)
        {
            if(entityLiving instanceof PlayerEntity)
            {
                PlayerEntity player = (PlayerEntity)entityLiving;
                // Charge is capped at 5. Example: with func_77626_a at 72000 and timeLeft 71997,
                // charge is 3, which throws at speed 1.5 * (0.3 + 0.5) = 1.2; at the cap the speed
                // is 1.5 * 1.0 = 1.5.
                int charge = func_77626_a(stack) - timeLeft;

                if(charge >= 5)
                    charge = 5;

                // A charge of 2 or less, or a true field_72995_K, spawns nothing, though the stat
                // at the end of the block is still awarded.
                if(!worldIn.field_72995_K && charge > 2)
                {
                    ThrowingWeaponEntity thrown = new ThrowingWeaponEntity(ModEntities.THROWING_WEAPON, player, worldIn);
                    thrown.setWeapon(stack);
                    thrown.func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0.0f, 1.5f * (charge / 10.0F + 0.5f), 0.5f);
                    // Base projectile damage is the melee direct damage plus 1.
                    thrown.func_70239_b(getDirectAttackDamage() + 1f);

                    int damageLevel = EnchantmentHelper.func_77506_a(Enchantments.field_185302_k, stack);
                    // Example: level 2 adds 2 * 0.5 + 0.5 = 1.5 to the base just set.
                    if(damageLevel > 0)
                        thrown.func_70239_b(thrown.func_70242_d() + damageLevel * 0.5D + 0.5D);

                    int knockbackLevel = EnchantmentHelper.func_77506_a(Enchantments.field_180313_o, stack);
                    if(knockbackLevel > 0)
                        thrown.func_70240_a(knockbackLevel);

                    int fireLevel = EnchantmentHelper.func_77506_a(Enchantments.field_77334_n, stack);
                    // Any level above 0 gives the same fixed 100, whatever the level.
                    if(fireLevel > 0)
                        thrown.func_70015_d(100);

                    // When player.field_71075_bZ.field_75098_d is set, the stack is left alone and
                    // pickup is CREATIVE_ONLY; otherwise one item is used up only for a valid
                    // throwing weapon, and an emptied stack is removed from the inventory.
                    if(player.field_71075_bZ.field_75098_d)
                    {
                        thrown.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
                    }
                    else if(thrown.isValidThrowingWeapon())
                    {
                        stack.func_190918_g(1);
                        if(stack.func_190916_E() <= 0)
                            player.field_71071_by.func_184437_d(stack);
                    }

                    // The sound and spawn need the same validity check, so an invalid weapon
                    // leaves no entity behind; the pitch 0.4 / (r * 0.4 + 0.8) lies between about
                    // 0.33 and 0.5.
                    if(thrown.isValidThrowingWeapon())
                    {
                        worldIn.func_184148_a((PlayerEntity) null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), ModSounds.THROWING_KNIFE_THROW, SoundCategory.PLAYERS, 0.5f, 0.4f / (field_77697_d.nextFloat() * 0.4f + 0.8f));
                        worldIn.func_217376_c(thrown);
                    }
                }
                // Recorded for any player release once the trait exists, whatever the charge or
                // side.
                player.func_71029_a(Stats.field_75929_E.func_199076_b(this));
            }
        }
        // Super is called whether or not anything was thrown.
        super.func_77615_a(stack, worldIn, entityLiving, timeLeft);
    }

    @Override
    public int func_77626_a(ItemStack stack)
    {
        // Either trait makes use last 72000; otherwise the duration comes from super, and that is
        // what the charge calculation above subtracts from.
        return !hasWeaponTrait(WeaponTraits.THROWABLE) && !hasWeaponTrait(WeaponTraits.BLOCK_MELEE) ? super.func_77626_a(stack) : 72000;
    }

    @Override
    public UseAction func_77661_b(ItemStack stack)
    {
        // THROWABLE again wins over BLOCK_MELEE, matching func_77659_a.
        if(hasWeaponTrait(WeaponTraits.THROWABLE))
            return UseAction.SPEAR;
        return hasWeaponTrait(WeaponTraits.BLOCK_MELEE) ? UseAction.BLOCK : super.func_77661_b(stack);
    }

    @Override
    public void func_77622_d(ItemStack stack, World worldIn, PlayerEntity playerIn)
    {
        // Crafting runs the same onCreateItem callbacks, in the same order, as the creative
        // listing below.
        for(Iterator iterator = traits.iterator(); iterator.hasNext();)
        {
            WeaponTrait trait = (WeaponTrait)iterator.next();
            IMeleeTraitCallback callback = trait.getMeleeCallback();
            if(callback != null)
                callback.onCreateItem(material, stack);
        }

        for(Iterator iterator = material.getAllWeaponTraits().iterator(); iterator.hasNext();)
        {
            WeaponTrait trait = (WeaponTrait)iterator.next();
            IMeleeTraitCallback callback = trait.getMeleeCallback();
            if(callback != null)
                callback.onCreateItem(material, stack);
        }

        super.func_77622_d(stack, worldIn, playerIn);
    }

    @Override
    public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items)
    {
        // Adds exactly one stack, and only for a matching group.
        if(func_194125_a(group))
        {
            // The listed stack goes through the onCreateItem callbacks first, so it matches one
            // made by func_77622_d.
            ItemStack stack = new ItemStack(this);

            for(Iterator iterator = traits.iterator(); iterator.hasNext();)
            {
                WeaponTrait trait = (WeaponTrait)iterator.next();
                IMeleeTraitCallback callback = trait.getMeleeCallback();
                if(callback != null)
                    callback.onCreateItem(material, stack);
            }

            for(Iterator iterator = material.getAllWeaponTraits().iterator(); iterator.hasNext();)
            {
                WeaponTrait trait = (WeaponTrait)iterator.next();
                IMeleeTraitCallback callback = trait.getMeleeCallback();
                if(callback != null)
                    callback.onCreateItem(material, stack);
            }

            items.add(stack);
        }
    }

    @Override
    @Nullable
    public String getCreatorModId(ItemStack itemStack)
    {
        return super.getCreatorModId(itemStack);
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment)
    {
        // Any "sweep_damage" trait, from the item or the material, defers fully to super; without
        // one, Enchantments.field_191530_r is refused at the table.
        if(getFirstWeaponTraitWithType("sweep_damage") != null)
            return super.canApplyAtEnchantingTable(stack, enchantment);
        return enchantment == Enchantments.field_191530_r ? false : super.canApplyAtEnchantingTable(stack, enchantment);
    }

    @Override
    public boolean hasWeaponTrait(WeaponTrait prop)
    {
        // Reads only the item's own list, not the material's traits.
        return traits.contains(prop);
    }

    @Override
    public NunchakuItem addWeaponTrait(WeaponTrait prop)
    {
        // Changes the trait list of this Item instance, which every stack of the item shares, and
        // returns this for chaining.
        this.traits.add(prop);
        return this;
    }

    @Override
    public WeaponTrait getFirstWeaponTraitWithType(String type)
    {
        // Item traits are searched before material traits; the first match is returned, or null
        // when there is none.
        for(Iterator<WeaponTrait> iterator = traits.iterator(); iterator.hasNext();)
        {
            WeaponTrait trait = iterator.next();
            if(trait.getType() == type)
                return trait;
        }

        for(Iterator<WeaponTrait> iterator = material.getAllWeaponTraits().iterator(); iterator.hasNext();)
        {
            WeaponTrait trait = iterator.next();
            if(trait.getType() == type)
                return trait;
        }
        return null;
    }

    @Override
    public List<WeaponTrait> getAllWeaponTraitsWithType(String type)
    {
        List<WeaponTrait> result = new ArrayList<WeaponTrait>();
        for(Iterator<WeaponTrait> iterator = traits.iterator(); iterator.hasNext();)
        {
            WeaponTrait trait = iterator.next();
            if(trait.getType() == type)
                result.add(trait);
        }

        for(Iterator<WeaponTrait> iterator = material.getAllWeaponTraits().iterator(); iterator.hasNext();)
        {
            WeaponTrait trait = iterator.next();
            if(trait.getType() == type)
                result.add(trait);
        }

        // Returns null instead of an empty list when nothing matches, so callers must check for
        // null.
        return result.isEmpty() ? null : result;
    }

    @Override
    public List<WeaponTrait> getAllWeaponTraits()
    {
        // An immutable copy of the item's own traits only; material traits are left out.
        return ImmutableList.copyOf(traits);
    }

    public WeaponMaterial getMaterial()
    {
        return material;
    }

    public void setAttackDamage(float baseDamage, float damageMultiplier)
    {
        // Example: a material value of 2.0, a multiplier of 0.5 and a base of 4 give 2.0 * 0.5 + 4
        // - 1 = 4.0.
        this.field_150934_a = material.func_200929_c() * damageMultiplier + baseDamage - 1f;
    }

    public void setAttackSpeed(double speed)
    {
        this.attackSpeed = speed;
    }

    /**
     * Returns only 0.0 or 1.0: 1.0 while the entity holds a NunchakuItem and its own flag is set.
     */
    public float getIfSpinning(LivingEntity entityIn)
    {
        float spinning = 0.0F;
        if (entityIn != null && entityIn.func_184614_ca().func_77973_b() instanceof NunchakuItem) {
            if (NunchakuCombo.isSpinning(entityIn)) {
                spinning = 1.0F;
            }
        }
        return spinning;
    }

    public boolean onLeftClickEntity(ItemStack stack, PlayerEntity player, Entity entity)
    {
        // Returns true while not spinning, which Forge treats as cancelling the left-click attack.
        return !NunchakuCombo.isSpinning(player);
    }
}
