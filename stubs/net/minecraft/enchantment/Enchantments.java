// Stand-in for Minecraft 1.16.5's Enchantments: those the mod reads.
package net.minecraft.enchantment;

public class Enchantments {
    public static final Enchantment field_185309_u = new Enchantment();
    public static final Enchantment field_185310_v = new Enchantment();
    public static final Enchantment field_185311_w = new Enchantment();
    public static final Enchantment field_185312_x = new Enchantment();
    public static final Enchantment field_185302_k = new Enchantment();
    public static final Enchantment field_180313_o = new Enchantment();
    public static final Enchantment field_77334_n = new Enchantment();
    public static final Enchantment field_191530_r = new Enchantment();
}
