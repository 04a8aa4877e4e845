// Stand-in for Minecraft's CraftingRecipeInput (class_9694).
package net.minecraft;

import java.util.List;

public class class_9694 {
    private final List<class_1799> stacks;

    /**
     * Takes no width or height, unlike Minecraft's CraftingRecipeInput.
     */
    public class_9694(List<class_1799> stacks) {
        this.stacks = stacks;
    }

    public List<class_1799> method_59989() {
        return stacks;
    }
}
