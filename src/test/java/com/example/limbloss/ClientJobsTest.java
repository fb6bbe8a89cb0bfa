/*
 * Checks what the client shows for lost limbs. Each test fills the client's limb cache, either by
 * a server sync or directly with LimbCache.put, then renders an entity or hand into a recording
 * buffer and asserts which skin parts were drawn. Every recorded entry is the layer's texture, a
 * space, then the part, so checks match on a skin path plus model prefix. The server, client and
 * player come fresh from ModTest for each test.
 */
package com.example.limbloss;

import static com.example.limbloss.Limbs.LEFT_ARM;
import static com.example.limbloss.Limbs.RIGHT_LEG;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.example.limbloss.client.LimbRender;

import net.minecraft.class_1068;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3222;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

import org.junit.jupiter.api.Test;

class ClientJobsTest extends ModTest {
	private final List<String> drawn = new ArrayList<>();
	/**
	 * Each buffer request for a layer gives a consumer that appends the layer's texture and the
	 * drawn part, so drawing a slim left arm records the skin texture followed by "
	 * player_slim/left_arm".
	 */
	private final class_4597 buffers = layer -> what -> drawn.add(layer.texture + " " + what);

	private CorpseEntity clientCorpseOf(UUID owner) {
		// Searches the client world, not the server one, and fails the test through orElseThrow if
		// no corpse of that owner arrived there.
		return client.world.entities.stream().filter(CorpseEntity.class::isInstance).map(CorpseEntity.class::cast)
				.filter(corpse -> owner.equals(corpse.getOwner())).findFirst().orElseThrow();
	}

	@Test
	void syncFillsTheCacheOnTheClientThreadAndDisconnectClearsIt() {
		// At 100 percent one attack is expected to take a limb, so no retry loop is needed.
		Config.limbChancePercent = 100;
		zombie(class_1299.ZOMBIE).tryAttack(player);
		int lost = Limbs.get(player);
		// Nothing reaches the cache before the client ticks, which is where the synced masks get
		// applied.
		assertEquals(0, LimbCache.get(player.method_5667())[0]);
		client.tick();
		// Right after a bite the lost and bleeding masks both hold the new limb and the regrowing
		// mask is 0.
		assertArrayEquals(new int[] { lost, lost, 0 }, LimbCache.get(player.method_5667()));
		assertEquals(lost, Limbs.get(client.player));
		// Disconnecting must empty the cache, so the player's entry reads 0 again.
		client.disconnect();
		assertEquals(0, LimbCache.get(player.method_5667())[0]);
	}

	@Test
	void corpseDrawsItsOwnersSkinLyingWithoutLostLimbs() {
		// Alex joins with the slim model and no client of his own.
		class_3222 alex = server.method_3760().connect("Alex", "slim", null);
		setLimbs(alex, LEFT_ARM, 0);
		alex.method_5643(world.method_48963().method_51847(), 100);
		CorpseEntity corpse = clientCorpseOf(alex.method_5667());
		assertEquals(LEFT_ARM, corpse.getLimbs());
		client.render(corpse, buffers);
		String slim = "minecraft:skins/" + alex.method_5667() + " player_slim/";
		// Ten slim parts are drawn where the corpse below shows twelve, because the left arm and
		// left sleeve are the two left out.
		assertEquals(10, drawn.stream().filter(part -> part.startsWith(slim)).count(), drawn.toString());
		assertFalse(drawn.contains(slim + "left_arm") || drawn.contains(slim + "left_sleeve"));

		// An owner nobody lists gets the default skin for the UUID; this one's is slim, so the same model is used.
		UUID stranger = new UUID(0, 1);
		CorpseEntity unknown = LimbLoss.CORPSE.method_5883(world);
		// Made directly instead of by a death, so its owner is a UUID that no player list holds.
		unknown.setup(stranger, 0, 100);
		world.method_8649(unknown);
		drawn.clear();
		client.render(clientCorpseOf(stranger), buffers);
		// Confirms the premise of the next check: this UUID's default model is slim.
		assertEquals("slim", class_1068.method_4647(stranger));
		assertTrue(drawn.contains(class_1068.method_4648(stranger) + " player_slim/left_arm"), drawn.toString());
		// All twelve slim parts are drawn, so none is hidden on this corpse.
		assertEquals(12, drawn.size());
	}

	@Test
	void playerModelHidesMissingLimbsAndTheHatWithTheHead() {
		// Steve joined with the default model, so his parts come under player/ rather than
		// player_slim/.
		String skin = "minecraft:skins/" + player.method_5667() + " player/";
		// Writes the cache directly, with no server sync.
		LimbCache.put(player.method_5667(), RIGHT_LEG, 0, 0);
		client.render(client.player, buffers);
		// A lost right leg hides both the leg and the pants layer drawn over it.
		assertFalse(drawn.contains(skin + "right_leg") || drawn.contains(skin + "right_pants"), drawn.toString());
		assertTrue(drawn.contains(skin + "left_leg") && drawn.contains(skin + "hat"));
		drawn.clear();
		// This put replaces the right-leg entry, which is why the right leg is drawn again below.
		LimbCache.put(player.method_5667(), Limbs.HEAD, 0, 0);
		client.render(client.player, buffers);
		// A lost head takes the hat layer with it.
		assertFalse(drawn.contains(skin + "head") || drawn.contains(skin + "hat"));
		assertTrue(drawn.contains(skin + "right_leg"));
	}

	@Test
	void armorOverMissingLimbsIsHiddenOnlyWhileItIsDrawn() {
		LimbCache.put(player.method_5667(), LEFT_ARM, 0, 0);
		client.player.method_5673(class_1304.CHEST, new class_1799(class_1802.IRON_CHESTPLATE));
		client.render(client.player, buffers);
		// Of the chestplate only the body and right arm pieces are drawn; the left arm piece is
		// skipped.
		assertEquals(List.of("minecraft:iron_chestplate armor/body", "minecraft:iron_chestplate armor/right_arm"),
				drawn.stream().filter(part -> part.startsWith("minecraft:iron_chestplate")).toList());
		// The armor entity must be cleared once the armor pass ends, so hiding does not carry into
		// later draws.
		assertNull(LimbRender.armorEntity);
	}

	@Test
	void firstPersonSkipsTheHandOfAMissingArm() {
		client.player.method_6122(class_1268.field_5808, new class_1799(class_1802.IRON_SWORD));
		client.player.method_6122(class_1268.OFF_HAND, new class_1799(LimbLoss.BANDAGE));
		LimbCache.put(player.method_5667(), LEFT_ARM, 0, 0);
		client.heldItemRenderer.renderItem(0.0f, new class_4587(), buffers, client.player, 0);
		// One entry only, the sword in the field_5808 hand; nothing is drawn for OFF_HAND, whose
		// bandage sits on the missing arm's side.
		assertEquals(List.of("minecraft:skins/" + player.method_5667() + " field_5808 minecraft:iron_sword"), drawn);
	}
}
