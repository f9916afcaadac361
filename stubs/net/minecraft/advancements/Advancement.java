// Stand-in for Minecraft's Advancement: its criteria and display title.
package net.minecraft.advancements;

import java.util.Set;

public class Advancement {
    public final Set<String> criteria;
    public final String title;

    public Advancement(Set<String> criteria, String title) {
        this.criteria = Set.copyOf(criteria);
        this.title = title;
    }
}
