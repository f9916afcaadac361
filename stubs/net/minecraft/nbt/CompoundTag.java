// Stand-in for Minecraft's CompoundTag: ints and tags by key.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();
    /**
     * Reads only Integer values, unlike Minecraft, which reads any numeric tag.
     */
    public int m_128451_(String key) { return tags.get(key) instanceof Integer value ? value : 0; }
    public void m_128405_(String key, int value) { tags.put(key, value); }
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
    public void m_128365_(String key, CompoundTag tag) { tags.put(key, tag); }
}
