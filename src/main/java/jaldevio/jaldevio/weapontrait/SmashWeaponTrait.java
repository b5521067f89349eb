/*
 * Registers the smash melee trait with only its id and positive quality, without overriding any
 * callback.
 */
package jaldevio.jaldevio.weapontrait;

import com.oblivioussp.spartanweaponry.api.trait.MeleeCallbackWeaponTrait;
import com.oblivioussp.spartanweaponry.api.trait.WeaponTrait;

public class SmashWeaponTrait extends MeleeCallbackWeaponTrait
{
	public SmashWeaponTrait()
	{
		super("smash", "jaldevio", WeaponTrait.TraitQuality.POSITIVE);
	}
}
