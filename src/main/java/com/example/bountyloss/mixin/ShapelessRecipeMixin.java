/*
 * Does the same check as the shaped-recipe mixin, for class_1867: after method_17729 builds its
 * result, BountyItems.isCraftValid judges that result against the input, and a refused result is
 * replaced with class_1799.field_8037.
 */
package com.example.bountyloss.mixin;

import com.example.bountyloss.BountyItems;

import net.minecraft.class_1799;
import net.minecraft.class_1867;
import net.minecraft.class_7225;
import net.minecraft.class_9694;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1867.class)
public abstract class ShapelessRecipeMixin {

	/**
	 * The injection runs at RETURN so the original result already exists, and cancellable = true
	 * is needed for setReturnValue to take effect.
	 */
	@Inject(method = "method_17729", at = @At("RETURN"), cancellable = true)
	private void bountyLoss$validateAssemble(class_9694 input, class_7225.class_7874 lookup, CallbackInfoReturnable<class_1799> cir) {
		class_1799 result = cir.getReturnValue();
		// input.method_59989() supplies the input contents that isCraftValid checks against the
		// result.
		if (!BountyItems.isCraftValid(result, input.method_59989())) {
			cir.setReturnValue(class_1799.field_8037);
		}
	}
}
