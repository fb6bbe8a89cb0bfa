package com.example.limbloss.client;

import com.example.limbloss.LimbCache;
import com.example.limbloss.LimbLoss;
import com.example.limbloss.LimbNet;

import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

/**
 * Client entry: registers the corpse renderer and pumps limb-sync packets into
 * the client cache.
 */
public class LimbLossClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(LimbLoss.CORPSE, CorpseRenderer::new);
        // The read order must match the order the sender wrote: the UUID, then limbs, bleeding and
        // regrowing.
        ClientPlayNetworking.registerGlobalReceiver(LimbNet.SYNC, (client, handler, buf, responseSender) -> {
            UUID id = buf.method_10790();
            int limbs = buf.method_10816();
            int bleeding = buf.method_10816();
            int regrowing = buf.method_10816();
            // The buffer is read here before handing off, and the cache is only written on the
            // client thread.
            client.execute(() -> LimbCache.put(id, limbs, bleeding, regrowing));
        });
        // Wipe the cache on disconnect so a server join doesn't inherit old state.
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> LimbCache.clear());
    }
}
