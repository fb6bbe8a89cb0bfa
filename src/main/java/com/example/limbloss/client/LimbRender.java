package com.example.limbloss.client;

import com.example.limbloss.Limbs;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_572;
import net.minecraft.class_591;

/** Hides model parts for each player's missing limbs, on the body model and
    on its armor. */
public final class LimbRender {
    /** The entity whose armor is currently rendering (set/cleared by ArmorLayerMixin). */
    public static class_1309 armorEntity;

    private LimbRender() {}

    public static void applyBody(class_572<?> model, class_1309 entity) {
        if (!(entity instanceof class_1657)) return; // players only
        int limbs = Limbs.get(entity);
        // Base limbs are set both ways, so a regrown limb shows again.
        model.field_27433.field_3665 = (limbs & Limbs.LEFT_ARM) == 0;
        model.field_3401.field_3665 = (limbs & Limbs.RIGHT_ARM) == 0;
        model.field_3397.field_3665 = (limbs & Limbs.LEFT_LEG) == 0;
        model.field_3392.field_3665 = (limbs & Limbs.RIGHT_LEG) == 0;
        // A missing head also hides the hat overlay.
        model.field_3398.field_3665 = (limbs & Limbs.HEAD) == 0;
        if ((limbs & Limbs.HEAD) != 0) model.field_3394.field_3665 = false;
        // Sleeve and pant overlays exist only on class_591 models. Overlays are only ever hidden
        // here, so for intact limbs they keep the caller's visibility.
        if (model instanceof class_591<?> pm) {
            if ((limbs & Limbs.LEFT_ARM) != 0) pm.field_3484.field_3665 = false;
            if ((limbs & Limbs.RIGHT_ARM) != 0) pm.field_3486.field_3665 = false;
            if ((limbs & Limbs.LEFT_LEG) != 0) pm.field_3482.field_3665 = false;
            if ((limbs & Limbs.RIGHT_LEG) != 0) pm.field_3479.field_3665 = false;
        }
    }

    /** Called per armor piece: hides the armor parts over the missing limbs of
        the entity whose armor is rendering. */
    public static void applyArmor(class_572<?> model) {
        // This is null outside an armor-piece render, and then nothing is hidden.
        class_1309 entity = armorEntity;
        if (!(entity instanceof class_1657)) return;
        int limbs = Limbs.get(entity);
        // This only hides and never re-shows, so the armor layer's own per-slot visibility stands
        // for intact limbs.
        if ((limbs & Limbs.LEFT_ARM) != 0) model.field_27433.field_3665 = false;
        if ((limbs & Limbs.RIGHT_ARM) != 0) model.field_3401.field_3665 = false;
        if ((limbs & Limbs.LEFT_LEG) != 0) model.field_3397.field_3665 = false;
        if ((limbs & Limbs.RIGHT_LEG) != 0) model.field_3392.field_3665 = false;
    }
}
