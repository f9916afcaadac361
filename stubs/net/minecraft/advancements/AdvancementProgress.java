// Stand-in for Minecraft's AdvancementProgress: the criteria not yet granted.
package net.minecraft.advancements;

import java.util.HashSet;
import java.util.Set;

public class AdvancementProgress {
    private final Set<String> remaining;
    public AdvancementProgress(Set<String> criteria) { remaining = new HashSet<>(criteria); }
    public boolean grant(String criterion) { return remaining.remove(criterion); }
    public boolean m_8193_() { return remaining.isEmpty(); }
}
