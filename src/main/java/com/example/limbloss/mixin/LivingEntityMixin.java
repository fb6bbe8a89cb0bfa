/*
 * Scales the float returned by method_6106 by Limbs.jumpFactor, for players only; other living
 * entities keep the unchanged value.
 */
package com.example.limbloss.mixin;

import com.example.limbloss.Limbs;

import net.minecraft.class_1309;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Missing limbs weaken a player's jump. */
@Mixin(class_1309.class)
public abstract class LivingEntityMixin {
    @Inject(method = "method_6106", at = @At("RETURN"), cancellable = true, require = 0)
    private void limbloss$weakJump(CallbackInfoReturnable<Float> cir) {
        if (!((Object) this instanceof class_1657 player)) return;
        float f = Limbs.jumpFactor(player);
        // Only factors below 1 change the value, and negatives clamp to 0. Example: 0.5 turns a
        // returned 0.42 into 0.21, while 1.2 leaves it unchanged.
        if (f < 1.0f) cir.setReturnValue(cir.getReturnValueF() * Math.max(0f, f));
    }
}
