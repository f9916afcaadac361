// Stand-in for Minecraft's ResourceLocation: "namespace:path".
package net.minecraft.resources;

public class ResourceLocation {
    public final String namespace, path;

    /**
     * Accepts any characters; Minecraft's throws on invalid ones.
     */
    public ResourceLocation(String id) {
        int colon = id.indexOf(':');
        namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
        path = id.substring(colon + 1);
    }

    public String toString() { return namespace + ":" + path; }
}
