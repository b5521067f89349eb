/*
 * Defines a bow item whose durability, enchantability, repair check and optional display name come
 * from a WeaponMaterial, and whose draw time the material's ranged traits can change during
 * construction. On release, func_77615_a turns the held ticks into a capped speed through
 * getArrowSpeed, spawns an arrow on the logical server, adds bowDamage and the enchantment bonus,
 * and lets ranged traits act on the projectile. It then plays a sound and uses ammo. On the client
 * the constructor registers "pulling" and "pull" model properties, and "pull" reads
 * getNockProgress, which scales elapsed use by drawTime. The tooltip lists ranged traits,
 * Shift-only description lines, and the drawTime and maxVelocity figures.
 */
package jaldevio.jaldevio.init;

import com.oblivioussp.spartanweaponry.api.WeaponMaterial;
import com.oblivioussp.spartanweaponry.api.trait.IRangedTraitCallback;
import com.oblivioussp.spartanweaponry.api.trait.WeaponTrait;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ArrowItem;
import net.minecraft.item.BowItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.stats.Stats;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod.EventBusSubscriber(modid = "jaldevio", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SentientBowItem extends BowItem
{
	/**
	 * Set once in the constructor. The durability, enchantability, repair, display-name and trait
	 * code all read it.
	 */
	protected WeaponMaterial material;
	/**
	 * getNockProgress reaches 1.0 after 20 * drawTime use ticks, which is 10 at the default 0.5.
	 * Constructor traits may change it, and getArrowSpeed does not read it.
	 */
	protected float drawTime = 0.5f;
	/**
	 * Caps getArrowSpeed, and an arrow fired at exactly this speed gets func_70243_d(true).
	 */
	protected float maxVelocity = 1.25f;
	protected String modId = null;
	/**
	 * Null keeps the default name from super. Otherwise it is a translation key formatted with the
	 * material's translated name.
	 */
	protected String customDisplayName = null;
	protected float bowDamage = 3.0f;

	/**
	 * Must run only on the client, which the constructor checks through FMLEnvironment before
	 * calling it.
	 */
	public static void registerSentientBowPropertyOverrides(SentientBowItem sentientBow) {
		ItemModelsProperties.func_239418_a_(sentientBow, new ResourceLocation("pulling"), (stack, world,
				living) -> {
					// The item in use is compared with == against this exact stack, so another
					// stack of the same item reports 0.
					return (living != null) && (living.func_184587_cr()) && (living.func_184607_cu() == stack) ? 1.0F : 0.0F;
				});
		ItemModelsProperties.func_239418_a_(sentientBow, new ResourceLocation("pull"),
				(stack, world, shooter) -> {
					// The value is not clamped, so it can rise above 1.0 once the draw time has
					// passed.
					return (shooter != null) && (shooter.func_184607_cu() == stack) ? sentientBow.getNockProgress(stack,
							shooter) : 0.0F;
				});
	}

	public SentientBowItem(String regName, Item.Properties prop, WeaponMaterial material,
			boolean usingDeferredRegister) {
		// The builder is given 1.5 times the material value, truncated; for example, 250 becomes
		// 375. The getMaxDamage override still returns the unscaled 250.
		super(prop.func_200918_c((int) (material.func_200926_a() * 1.5f)));
		// With a deferred register, the registry name is left for that register to assign.
		if (!usingDeferredRegister)
			setRegistryName(regName);
		this.material = material;
		maxVelocity = 1.25f;

		// Let ranged traits adjust the draw time
		if (material.hasAnyWeaponTrait()) {
			// Callbacks apply in list order, each receiving the drawTime the previous one
			// returned. For example, two traits that each halve it turn 0.5 into 0.125.
			for (WeaponTrait trait : material.getAllWeaponTraits()) {
				IRangedTraitCallback callback = trait.getRangedCallback();

				if (trait.isRangedTrait() && callback != null)
					this.drawTime = callback.modifyLongbowDrawTime(material, this.drawTime);
			}
		}
		// Only the client may register model properties.
		if (FMLEnvironment.dist.isClient())
			registerSentientBowPropertyOverrides(this);
	}

	public SentientBowItem(String regName, Item.Properties prop, WeaponMaterial material,
			String customDisplayName,
			boolean usingDeferredRegister)
	{
		this(regName, prop, material, usingDeferredRegister);
		// If the material disallows custom names, customDisplayName stays null and the default
		// name is shown.
		if (material.useCustomDisplayName())
			this.customDisplayName = customDisplayName;
	}

	@Override
	public int getMaxDamage(ItemStack stack) {
		return material.func_200926_a();
	}

	/** Called when the player stops using an Item (stops holding the right mouse button). */
	@Override
	public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft) {
		// Entities other than players release the bow with no effect.
		if (entityLiving instanceof PlayerEntity) {
			PlayerEntity player = (PlayerEntity) entityLiving;
			// With this flag set, a shot can go ahead with no ammo in the inventory.
			boolean infiniteAmmo = player.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;
			ItemStack ammo = player.func_213356_f(stack);

			// Charge is the use duration minus the ticks left. Forge listeners may change it, and
			// a negative result cancels the release before anything happens.
			int charge = this.func_77626_a(stack) - timeLeft;
			charge = ForgeEventFactory.onArrowLoose(stack, worldIn, player, charge,
					!ammo.func_190926_b() || infiniteAmmo);
			if (charge < 0)
				return;

			// Without ammo, infiniteAmmo still allows a shot; a default arrow stack stands in so
			// the code below always has an item to read.
			if (!ammo.func_190926_b() || infiniteAmmo) {
				if (ammo.func_190926_b()) {
					ammo = new ItemStack(Items.field_151032_g);
				}

				float arrowSpeed = getArrowSpeed(charge);
				// Shots that are too weak spawn nothing, play no sound and use no ammo. Charge 2
				// gives 0.1 → (0.01 + 0.2) / 3 = 0.07, so no arrow; charge 3 gives 0.15 → 0.1075,
				// which fires.
				if (arrowSpeed >= 0.1D) {
					// A free arrow uses no ammo and can be picked up only in creative.
					boolean freeArrow = player.field_71075_bZ.field_75098_d
							|| ammo.func_77973_b() instanceof ArrowItem
									&& ((ArrowItem) ammo.func_77973_b()).isInfinite(ammo, stack, player);

					// Only the side where field_72995_K is false spawns the arrow. The sound, ammo
					// and stat steps run on both sides.
					if (!worldIn.field_72995_K) {
						ArrowItem itemarrow = (ArrowItem) (ammo.func_77973_b() instanceof ArrowItem ? ammo
								.func_77973_b() : Items.field_151032_g);
						AbstractArrowEntity entityarrow = itemarrow.func_200887_a(worldIn, ammo, player);
						// Velocity is arrowSpeed * 3.5, so the 1.25 cap gives 4.375, with an
						// inaccuracy of 0.5.
						entityarrow.func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0.0F,
								arrowSpeed * 3.5F, 0.5F);
						// Bow damage is added here and again in the enchantment step below, so
						// with bowDamage = 3 and no enchantment the arrow gains 6 in total; with
						// powerLevel = 2 it gains 3 + (1 + 0.5 + 3) = 7.5.
						entityarrow.func_70239_b(entityarrow.func_70242_d() + bowDamage);

						// Handle any projectile traits
						if (material.hasAnyWeaponTrait()) {
							// Traits act after the first bowDamage is added and before the
							// enchantment and flag steps, so they see that partial damage.
							for (WeaponTrait trait : material.getAllWeaponTraits()) {
								if (trait.isRangedTrait() && trait.getRangedCallback() != null)
									trait.getRangedCallback().onProjectileSpawn(material, entityarrow);
							}
						}

						// Exact equality holds only when the cap was applied. With maxVelocity
						// 1.25 that needs 24 or more ticks: charge 24 gives 1.28, capped to 1.25,
						// while 23 gives 1.2075.
						if (arrowSpeed == maxVelocity)
							entityarrow.func_70243_d(true);

						int powerLevel = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, stack);
						// With bowDamage at 3 the sum is always positive, so one of the two
						// branches always runs.
						if (bowDamage + powerLevel > 0.0f)
							if (powerLevel > 0)
								entityarrow.func_70239_b(entityarrow.func_70242_d() + powerLevel * 0.5D + 0.5D + bowDamage);
							else
								entityarrow.func_70239_b(entityarrow.func_70242_d() + bowDamage);

						int punchLevel = EnchantmentHelper.func_77506_a(Enchantments.field_185310_v, stack);
						if (punchLevel > 0)
							entityarrow.func_70240_a(punchLevel);

						if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack) > 0)
							entityarrow.func_70015_d(100);

						// Each shot costs one durability, and the callback runs if the stack
						// breaks.
						stack.func_222118_a(1, player,
								(playerEntity) -> {
									playerEntity.func_213334_d(player.func_184600_cs());
								});

						// && binds tighter than ||, so the two listed items need the player flag,
						// while freeArrow alone is enough.
						if (freeArrow || player
								.field_71075_bZ.field_75098_d
								&& (ammo.func_77973_b() == Items.field_185166_h || ammo
										.func_77973_b() == Items.field_185167_i)) {
							entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
						}

						worldIn.func_217376_c(entityarrow);
					}

					// The null player sends the sound to everyone nearby, including the shooter.
					// Pitch is 1 / (r * 0.4 + 1.2) + speed * 0.5, so a full-speed shot ranges from
					// about 1.24 to 1.46.
					worldIn.func_184148_a((PlayerEntity) null, player
							.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(),
							SoundEvents.field_187737_v, SoundCategory.NEUTRAL, 1.0F, 1.0F / (field_77697_d
									.nextFloat()
									* 0.4F + 1.2F)
									+ arrowSpeed * 0.5F);

					// Ammo is used only when freeArrow is false. A stack emptied by this shot is
					// also removed from the inventory.
					if (!freeArrow) {
						// Shrinking happens on both sides, and a stack emptied by this shot is
						// also removed from the inventory.
						ammo.func_190918_g(1);
						if (ammo.func_190926_b()) {
							player.field_71071_by.func_184437_d(ammo);
						}
					}

					player.func_71029_a(Stats.field_75929_E.func_199076_b(this));
				}
			}
		}
	}

	/**
	 * Charge is divided by 20, then shaped as (s² + 2s) / 3 and capped at maxVelocity. Charge 10
	 * gives 0.5 → 0.417, and charge 20 gives exactly 1.0.
	 */
	public float getArrowSpeed(int charge) {
		float speed = charge / 20.0F;
		speed = (speed * speed + speed * 2.0F) / 3.0F;

		if (speed > maxVelocity) {
			speed = maxVelocity;
		}
		return speed;
	}

	/** Enchantability comes from the material */
	@Override
	public int func_77619_b() {
		return material.func_200927_e();
	}

	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		return material.func_200924_f().test(repair);
	}

	/**
	 * allow the localized name of an item to have its name change using the material
	 */
	@Override
	public ITextComponent func_200295_i(ItemStack stack) {
		if (customDisplayName == null) {
			// The default naming path is used when no custom key was accepted in the constructor.
			return super.func_200295_i(stack);
		} else {
			return new TranslationTextComponent(customDisplayName, material.translateName());
		}

	}

	@OnlyIn(Dist.CLIENT)

	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip,
			ITooltipFlag flagIn) {
		// Read once, so the trait lines and the description lines agree on detail mode.
		boolean isShiftPressed = Screen.func_231173_s_();

		/** Adding the trait names as tooltip to the weapon */
		if (material.hasAnyWeaponTrait()) {
			// Only ranged traits are listed. If there are none, the whole trait block, including
			// its trailing blank line, is skipped.
			List<WeaponTrait> rangedTraits = material.getAllWeaponTraits().stream()
					.filter(i -> i.isRangedTrait())
					.collect(ArrayList::new, ArrayList::add, ArrayList::addAll);
			if (rangedTraits.isEmpty() == false) {
				if (isShiftPressed) {
					tooltip.add(
							new TranslationTextComponent(String.format("tooltip.%s.traits",
									"spartanweaponry"), new TranslationTextComponent(
											"tooltip.spartanweaponry.showing_details")
													.func_240699_a_(TextFormatting.DARK_GRAY))
															.func_240699_a_(TextFormatting.GOLD));
				} else {
					tooltip.add(
							new TranslationTextComponent(String.format("tooltip.%s.traits",
									"spartanweaponry"), new TranslationTextComponent(
											"tooltip.spartanweaponry.show_details",
											TextFormatting.DARK_AQUA.toString() + "SHIFT")
													.func_240699_a_(TextFormatting.DARK_GRAY))
															.func_240699_a_(TextFormatting.GOLD));
				}

				tooltip
						.add(new TranslationTextComponent(String.format("tooltip.%s.traits.material_bonus",
						"spartanweaponry"))
								.func_240699_a_(TextFormatting.AQUA));
				for (WeaponTrait matTrait : rangedTraits) {
					if (matTrait.isRangedTrait())
						matTrait.addTooltip(stack, tooltip, isShiftPressed);
				}
				tooltip.add(new StringTextComponent(""));
			}
		}

		// The longbow description lines appear only while Shift is held, and otherwise a hint to
		// press Shift is shown.
		if (isShiftPressed) {

			tooltip.add(new TranslationTextComponent(String.format("tooltip.%s.description",
					"spartanweaponry"), new TranslationTextComponent(
							"tooltip.spartanweaponry.showing_details")
									.func_240699_a_(TextFormatting.DARK_GRAY))
											.func_240699_a_(TextFormatting.GOLD));
			tooltip.add(
					new TranslationTextComponent(String.format("tooltip.%s.longbow.desc",
							"spartanweaponry")).func_240701_a_(
									TextFormatting.GRAY, TextFormatting.ITALIC));
			tooltip.add(
					new TranslationTextComponent(String.format("tooltip.%s.longbow.desc_2",
							"spartanweaponry")).func_240701_a_(
									TextFormatting.GRAY, TextFormatting.ITALIC));

		} else {
			tooltip.add(new TranslationTextComponent(
					String.format("tooltip.%s.description", "spartanweaponry"),
					new TranslationTextComponent(
							"tooltip.spartanweaponry.show_details",
							TextFormatting.AQUA.toString() + "SHIFT")
									.func_240699_a_(TextFormatting.DARK_GRAY))
											.func_240699_a_(TextFormatting.GOLD));
		}

		tooltip.add(new StringTextComponent(""));

		tooltip
				.add(new TranslationTextComponent(String.format("tooltip.%s.modifiers.ammo.type",
						"spartanweaponry"),
						(new TranslationTextComponent(String.format("tooltip.%s.modifiers.ammo.arrow",
						"spartanweaponry")))
								.func_240699_a_(TextFormatting.GRAY))
										.func_240699_a_(TextFormatting.DARK_AQUA));
		tooltip.add(new TranslationTextComponent(
				String.format("tooltip.%s.modifiers.longbow.draw_length", "spartanweaponry"),
				(new TranslationTextComponent(
						String.format("tooltip.%s.modifiers.longbow.draw_length.value", "spartanweaponry"),
						drawTime))
								.func_240699_a_(TextFormatting.GRAY))
										.func_240699_a_(TextFormatting.DARK_AQUA));
		// maxVelocity is formatted with the same value key used for drawTime.
		tooltip.add(new TranslationTextComponent(
				String.format("tooltip.%s.modifiers.longbow.speed_multiplier", "spartanweaponry"),
				(new TranslationTextComponent(
						String.format("tooltip.%s.modifiers.longbow.draw_length.value", "spartanweaponry"),
						maxVelocity))
								.func_240699_a_(TextFormatting.GRAY))
										.func_240699_a_(TextFormatting.DARK_AQUA));
		tooltip.add(new StringTextComponent(""));

		// Lines from super are appended after all of this class's lines.
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
	}

	public float getNockProgress(ItemStack stack, LivingEntity shooter) {
		// Elapsed use ticks divided by 20 * drawTime. For example, 5 ticks with drawTime 0.5 gives
		// 0.5, and 15 ticks gives 1.5.
		return (stack.func_77988_m() - shooter.func_184605_cv()) / (20.0f * drawTime);
	}

}
