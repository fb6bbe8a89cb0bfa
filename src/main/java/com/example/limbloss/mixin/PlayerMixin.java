/*
 * Applies limb penalties to players. After each method_7318 call, it forces pose field_18079 when
 * Limbs.legsGone reports two or more. It also scales the result of method_7351 by
 * Limbs.miningFactor.
 */
package com.example.limbloss.mixin;

import com.example.limbloss.Limbs;

import net.minecraft.class_1657;
import net.minecraft.class_2680;
import net.minecraft.class_4050;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * With both legs gone you drop into a crawl.
 */
@Mixin(class_1657.class)
public abstract class PlayerMixin {
    @Inject(method = "method_7318", at = @At("TAIL"), require = 0)
    private void limbloss$crawlWithoutLegs(CallbackInfo ci) {
        class_1657 p = (class_1657) (Object) this;
        // Skipped when method_7325, method_6128 or method_6113 is true. Because this runs at TAIL,
        // it overrides any pose that method_7318 set.
        if (Limbs.legsGone(p) >= 2 && !p.method_7325() && !p.method_6128() && !p.method_6113()) {
            p.method_18380(class_4050.field_18079); // the closest vanilla pose to a crawl
        }
    }

    /** Missing limbs slow mining. */
    @Inject(method = "method_7351", at = @At("RETURN"), cancellable = true, require = 0)
    private void limbloss$slowMining(class_2680 state, CallbackInfoReturnable<Float> cir) {
        float f = Limbs.miningFactor((class_1657) (Object) this);
        // Uses the same clamp as the jump hook: a factor of 1 or more leaves the value alone, and
        // a negative one gives 0. Example: 0.25 turns 8.0 into 2.0.
        if (f < 1.0f) cir.setReturnValue(cir.getReturnValueF() * Math.max(0f, f));
    }
}
