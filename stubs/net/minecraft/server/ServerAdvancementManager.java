// Stand-in for Minecraft's ServerAdvancementManager.
package net.minecraft.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
    private final Map<String, Advancement> loaded = new HashMap<>();

    public Advancement m_136041_(ResourceLocation id) {
        String key = id.toString();
        if (!loaded.containsKey(key)) loaded.put(key, load(id));
        return loaded.get(key);
    }

    /**
     * Reads one file on first request and caches misses as null; Minecraft's loads every data-pack
     * advancement at reload.
     */
    private Advancement load(ResourceLocation id) {
        var in = getClass().getResourceAsStream("/data/" + id.namespace + "/advancements/" + id.path + ".json");
        if (in == null) return null;
        JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        if (json.has("parent") && m_136041_(new ResourceLocation(json.get("parent").getAsString())) == null) return null;
        return new Advancement(json.getAsJsonObject("criteria").keySet(), json.getAsJsonObject("display").get("title").getAsString());
    }
}
