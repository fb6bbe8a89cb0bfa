/*
 * Draws a corpse entity with one of two player models built once in the constructor, chosen on
 * each frame by whether the owner's skin is slim. Each render looks up the owner's tab-list entry
 * through the client connection. It takes the skin texture from that entry, or from a UUID-based
 * fallback when there is none. It sets part visibility from the corpse's limb bitmask, then moves
 * the pose stack to lay the model flat and draws twelve parts into a single buffer.
 */
package com.example.limbloss.client;

import com.example.limbloss.CorpseEntity;
import com.example.limbloss.Limbs;

import java.util.UUID;

import net.minecraft.class_1068;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_591;
import net.minecraft.class_630;
import net.minecraft.class_634;
import net.minecraft.class_640;
import net.minecraft.class_742;
import net.minecraft.class_7833;
import net.minecraft.class_897;

/**
 * Renders a {@link CorpseEntity} as its owner's skin lying down, with the
 * lost limbs hidden.
 */
public class CorpseRenderer extends class_897<CorpseEntity> {
    /**
     * Both models are shared by every corpse this renderer draws, so part state written for one
     * corpse stays until the next render writes it again.
     */
    private final class_591<class_742> normal;
    private final class_591<class_742> slim;

    public CorpseRenderer(class_5617.class_5618 ctx) {
        super(ctx);
        this.normal = new class_591<>(ctx.method_32167(class_5602.field_27577), false);
        this.slim = new class_591<>(ctx.method_32167(class_5602.field_27581), true);
    }

    @Override
    public class_2960 method_3931(CorpseEntity corpse) {
        // Uses the same lookup as the render path, so the texture reported here matches the one
        // drawn.
        return skinOf(corpse.getOwner());
    }

    private static class_640 infoOf(UUID id) {
        class_634 conn = class_310.method_1551().method_1562();
        // Returns null when there is no play connection or the corpse has no owner; skinOf and the
        // render method treat any null here as "use the fallback".
        return conn == null || id == null ? null : conn.method_2871(id);
    }

    private static class_2960 skinOf(UUID id) {
        class_640 info = infoOf(id);
        // A null owner becomes new UUID(0, 0), so the fallback call always receives a non-null
        // UUID.
        return info != null ? info.method_2968()
                : class_1068.method_4648(id != null ? id : new UUID(0, 0));
    }

    @Override
    public void method_3936(CorpseEntity corpse, float yaw, float partialTick, class_4587 pose,
                       class_4597 buffers, int packedLight) {
        UUID owner = corpse.getOwner();
        // Use the owner's skin model when tab-list info is present, otherwise
        // the default skin's model for that UUID.
        class_640 ownerInfo = infoOf(owner);
        // Mirrors skinOf's branches, so geometry and texture come from the same source. Only an
        // exact "slim" string selects the slim model; any other value, null included, gives the
        // normal one.
        boolean slimSkin = ownerInfo != null
                ? "slim".equals(ownerInfo.method_2977())
                : "slim".equals(class_1068.method_4647(owner != null ? owner : new UUID(0, 0)));
        class_591<class_742> model = slimSkin ? slim : normal;
        // Hide whatever limbs this corpse lost.
        int limbs = corpse.getLimbs();
        // Called before the per-limb assignments, so those assignments have the final word on the
        // ten limb parts.
        model.method_2805(true);
        // Each limb bit sets its base part, and the next line copies that flag to the paired part,
        // both to hidden and to shown, so a shared model never keeps a part hidden from an earlier
        // corpse. Example: with only LEFT_LEG set, field_3397 and field_3482 become false and the
        // other eight become true.
        model.field_27433.field_3665 = (limbs & Limbs.LEFT_ARM) == 0;
        model.field_3484.field_3665 = model.field_27433.field_3665;
        model.field_3401.field_3665 = (limbs & Limbs.RIGHT_ARM) == 0;
        model.field_3486.field_3665 = model.field_3401.field_3665;
        model.field_3397.field_3665 = (limbs & Limbs.LEFT_LEG) == 0;
        model.field_3482.field_3665 = model.field_3397.field_3665;
        model.field_3392.field_3665 = (limbs & Limbs.RIGHT_LEG) == 0;
        model.field_3479.field_3665 = model.field_3392.field_3665;
        model.field_3398.field_3665 = (limbs & Limbs.HEAD) == 0;
        model.field_3394.field_3665 = model.field_3398.field_3665;
        // Applied to all twelve parts before the arm roll below is written, so that roll is set on
        // top of this call rather than undone by it.
        for (class_630 p : new class_630[] {model.field_3398, model.field_3394, model.field_3391, model.field_27433,
                model.field_3401, model.field_3397, model.field_3392, model.field_3484, model.field_3486,
                model.field_3482, model.field_3479, model.field_3483}) {
            p.method_41923();
        }
        // Splay the arms slightly outward; the sleeves follow their arms.
        model.field_27433.field_3674 = -0.1f;
        model.field_3401.field_3674 = 0.1f;
        // The copies must come after the roll is set; in the reverse order the sleeves would take
        // the old values.
        model.field_3484.method_17138(model.field_27433);
        model.field_3486.method_17138(model.field_3401);

        // Paired with the pop at the end, so every translate, rotate and scale here stays local to
        // this corpse and the caller's stack is left as it was.
        pose.method_22903();
        // Lift the corpse slightly off the ground.
        pose.method_22904(0, 0.14, 0);
        // Example: a corpse with yaw 30 turns 150 degrees. The rotation comes before the -0.9
        // offset, so that offset follows the corpse's facing.
        pose.method_22907(class_7833.field_40716.rotationDegrees(180.0f - corpse.method_36454()));
        pose.method_22904(0, 0, -0.9);
        // Tip the model over so it lies flat.
        pose.method_22907(class_7833.field_40714.rotationDegrees(90f));
        // Negative x and y flip those axes while z keeps its sign; all three share the magnitude
        // 0.9375.
        pose.method_22905(-0.9375f, -0.9375f, 0.9375f);
        // Applied after the scale, so this offset is measured in scaled units.
        pose.method_22904(0, -1.501, 0);
        // One buffer built from the owner's skin serves all twelve parts.
        class_4588 buf = buffers.getBuffer(class_1921.method_23578(skinOf(owner)));
        for (class_630 p : new class_630[] {model.field_3398, model.field_3394, model.field_3391, model.field_3483,
                model.field_27433, model.field_3401, model.field_3484, model.field_3486, model.field_3397,
                model.field_3392, model.field_3482, model.field_3479}) {
            // The four 1f arguments leave the colour untinted and fully opaque.
            p.method_22699(pose, buf, packedLight, class_4608.field_21444, 1f, 1f, 1f, 1f);
        }
        pose.method_22909();
    }
}
