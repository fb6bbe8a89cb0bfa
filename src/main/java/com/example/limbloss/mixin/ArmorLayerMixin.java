/*
 * Lets armor rendering know whose limbs to check. The HEAD and RETURN injections on method_4169
 * set and then clear LimbRender.armorEntity. LimbRender.applyArmor, run at the tail of
 * method_4170, hides parts only while that field holds a player. Outside that window the field is
 * null and applyArmor returns without changes. With require = 0, a missing target leaves that
 * injection out instead of failing the load.
 */
package com.example.limbloss.mixin;

import com.example.limbloss.client.LimbRender;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_572;
import net.minecraft.class_970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Hides armor parts where limbs are missing. */
@Mixin(class_970.class)
public abstract class ArmorLayerMixin {
    @Inject(method = "method_4169", at = @At("HEAD"), require = 0)
    private void limbloss$begin(class_4587 pose, class_4597 buffers, class_1309 entity,
                                class_1304 slot, int light, class_572<?> model, CallbackInfo ci) {
        LimbRender.armorEntity = entity;
    }

    @Inject(method = "method_4169", at = @At("RETURN"), require = 0)
    private void limbloss$end(class_4587 pose, class_4597 buffers, class_1309 entity,
                              class_1304 slot, int light, class_572<?> model, CallbackInfo ci) {
        // Clearing on return means a later applyArmor call outside method_4169 finds null and
        // hides nothing.
        LimbRender.armorEntity = null;
    }

    @Inject(method = "method_4170", at = @At("TAIL"), require = 0)
    private void limbloss$hideArmorParts(class_572<?> model, class_1304 slot, CallbackInfo ci) {
        // At TAIL, the false flags are written after the rest of method_4170 has run.
        LimbRender.applyArmor(model);
    }
}
