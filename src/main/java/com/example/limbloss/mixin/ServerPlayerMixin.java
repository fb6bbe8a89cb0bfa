/*
 * Hooks two server-player paths. After method_5643 returns true for damage of type field_42360
 * from a zombie-type mob, it passes the player and that mob to Limbs.tryBiteOff. At the start of
 * method_6078, it spawns a corpse unless the source is type field_42347. If the killer is
 * zombie-type and the world is a class_3218, it also calls Limbs.gore.
 */
package com.example.limbloss.mixin;

import com.example.limbloss.Corpses;
import com.example.limbloss.Limbs;

import net.minecraft.class_1282;
import net.minecraft.class_1308;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8111;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Zombies bite off limbs on hit; dying spawns your corpse, and a zombie kill adds a final burst. */
@Mixin(class_3222.class)
public abstract class ServerPlayerMixin {
    @Inject(method = "method_5643", at = @At("RETURN"), require = 0)
    private void limbloss$bite(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        // A false return from method_5643 stops here, so only a call that reported true can lead
        // to a bite.
        if (!cir.getReturnValueZ() || !source.method_49708(class_8111.field_42360)) return;
        if (source.method_5529() instanceof class_1308 m && Limbs.isZombieType(m)) {
            Limbs.tryBiteOff((class_3222) (Object) this, m);
        }
    }

    @Inject(method = "method_6078", at = @At("HEAD"), require = 0)
    private void limbloss$finalBurst(class_1282 source, CallbackInfo ci) {
        class_3222 p = (class_3222) (Object) this;
        // Corpse spawning and the gore check are independent: a zombie kill with source type
        // field_42347 gets the gore but no corpse.
        if (!source.method_49708(class_8111.field_42347)) Corpses.spawn(p);
        if (source.method_5529() instanceof class_1308 m && Limbs.isZombieType(m)
                && p.method_37908() instanceof class_3218 sl) {
            // Runs only for a zombie-type killer in a server world; otherwise the death goes on
            // with no burst.
            Limbs.gore(sl, p, 1.0, 90, true);
        }
    }
}
