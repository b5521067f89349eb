// Stand-in for Minecraft 1.16.5's AttributeModifier.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
    private final double amount;

    /**
     * The id, name and operation are dropped, and only the amount is kept.
     */
    public AttributeModifier(UUID id, String name, double amount, Operation operation) { this.amount = amount; }

    public double getAmount() { return amount; }

    public enum Operation { ADDITION }
}
