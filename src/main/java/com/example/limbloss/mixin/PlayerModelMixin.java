package com.example.limbloss.mixin;

import com.example.limbloss.client.LimbRender;

import net.minecraft.class_1309;
import net.minecraft.class_591;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Hides a player's missing limbs on their body model. */
@Mixin(class_591.class)
public abstract class PlayerModelMixin {
    /**
     * This runs at TAIL, after the game has set the model up for this frame.
     */
    @Inject(method = "method_2819(Lnet/minecraft/class_1309;FFFFF)V", at = @At("TAIL"))
    private void limbloss$hideLostLimbs(class_1309 entity, float limbAngle, float limbDistance, float animationProgress,
                                        float headYaw, float headPitch, CallbackInfo ci) {
        LimbRender.applyBody((class_591<?>) (Object) this, entity);
    }
}
