/*
 * Cancels the first-person draw of a hand when the arm that Limbs.armFor maps that hand to is
 * missing for the player.
 */
package com.example.limbloss.mixin;

import com.example.limbloss.Limbs;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_742;
import net.minecraft.class_759;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** No phantom first-person arms for severed limbs. */
@Mixin(class_759.class)
public abstract class FirstPersonHandsMixin {
    @Inject(method = "method_3228", at = @At("HEAD"), cancellable = true, require = 0)
    private void limbloss$skipLostArm(class_742 player, float partialTicks, float pitch,
                                      class_1268 hand, float swingProgress, class_1799 stack,
                                      float equipProgress, class_4587 pose, class_4597 buffers,
                                      int light, CallbackInfo ci) {
        // Cancelling at HEAD skips this call entirely. Only the call for the affected hand is
        // skipped; the other hand's call, and every call with no missing arm, runs normally.
        if (Limbs.isMissing(player, Limbs.armFor(player, hand))) ci.cancel();
    }
}
