/*
 * Declares the positive melee-callback trait "combo" in the jaldevio namespace and adds no hit
 * behaviour of its own.
 */
package jaldevio.jaldevio.weapontrait;

import com.oblivioussp.spartanweaponry.api.trait.MeleeCallbackWeaponTrait;
import com.oblivioussp.spartanweaponry.api.trait.WeaponTrait;

public class ComboWeaponTrait extends MeleeCallbackWeaponTrait {
    public ComboWeaponTrait() {
        super("combo", "jaldevio", WeaponTrait.TraitQuality.POSITIVE);
    }
}
