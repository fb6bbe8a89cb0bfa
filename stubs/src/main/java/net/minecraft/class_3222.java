// Stand-in for Minecraft's ServerPlayerEntity: its connection, the messages it is sent and what it does with
// items, blocks and entities, asking Fabric API's callbacks first as the game does.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;

public class class_3222 extends class_1657 {
	public class_3244 networkHandler;
	/** The model of the player's skin: "default" or "slim". */
	public String skinModel = "default";
	/** Every chat and action-bar line this player was sent. */
	public final List<String> messages = new ArrayList<>();

	public class_3222(class_3218 world, UUID id, String name) {
		super(world, id, name);
	}

	@Override
	public boolean method_5643(class_1282 source, float amount) {
		return super.method_5643(source, amount);
	}

	@Override
	public void method_6078(class_1282 source) {
		super.method_6078(source);
	}

	public void method_43502(class_2561 message, boolean overlay) {
		messages.add(message.getString());
	}

	/** Using the item in a hand; food that nothing else claimed starts being eaten. */
	public class_1269 useItem(class_1268 hand) {
		class_1269 result = UseItemCallback.EVENT.invoker().interact(this, method_37908(), hand).method_5467();
		if (result == class_1269.field_5811 && !method_5998(hand).method_7960() && method_5998(hand).method_7909().useTicks > 0) {
			setCurrentHand(hand);
			return class_1269.SUCCESS;
		}
		return result;
	}

	public class_1269 useBlock(class_1268 hand) {
		return UseBlockCallback.EVENT.invoker().interact(this, method_37908(), hand, null);
	}

	public class_1269 useEntity(class_1297 target, class_1268 hand) {
		return UseEntityCallback.EVENT.invoker().interact(this, method_37908(), hand, target, null);
	}

	public class_1269 attack(class_1297 target) {
		return AttackEntityCallback.EVENT.invoker().interact(this, method_37908(), class_1268.field_5808, target, null);
	}

	public class_1269 attackBlock() {
		return AttackBlockCallback.EVENT.invoker().interact(this, method_37908(), class_1268.field_5808, null, null);
	}

	/** Whether breaking a block goes ahead. */
	public boolean breakBlock() {
		return PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(method_37908(), this, null, class_2246.field_10002.method_9564(), null);
	}
}
