package com.example.bountyloss.mixin;

import com.example.bountyloss.BountyItems;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Revival Beacons must <b>not</b> trigger the vanilla totem logic. The item check for the
 * Totem of Undying inside the totem method is short-circuited to return false whenever the
 * stack is a Revival Beacon.
 */
@Mixin(class_1309.class)
public abstract class LivingEntityTotemMixin {

	/**
	 * Wraps each method_31574 call inside method_6095, so every item test there passes through
	 * here, not only the totem one.
	 */
	@WrapOperation(
		method = "method_6095",
		at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1799;method_31574(Lnet/minecraft/class_1792;)Z")
	)
	private boolean bountyLoss$ignoreRevivalBeaconAsTotem(class_1799 stack, class_1792 item, Operation<Boolean> original) {
		// Both tests are required so that other items and ordinary stacks still reach the original
		// check.
		if (item == class_1802.field_8288 && BountyItems.isRevivalBeacon(stack)) {
			return false;
		}
		return original.call(stack, item);
	}
}
