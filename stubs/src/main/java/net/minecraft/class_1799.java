// Stand-in for Minecraft's ItemStack (class_1799): an item and its components, which start from the item's defaults.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null);

    private final class_1792 item;
    private final Map<class_9331<?>, Object> components;

    public class_1799(class_1935 item) {
        this.item = item == null ? null : item.method_8389();
        this.components = new HashMap<>(item == null ? Map.of() : this.item.components);
    }

    /**
     * Empty only for a null item here; Minecraft's ItemStack is also empty for air or a zero
     * count.
     */
    public boolean method_7960() {
        return item == null;
    }

    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }

    public <T> T method_57379(class_9331<? super T> type, T value) {
        return (T) components.put(type, value);
    }

    public <T> T method_57381(class_9331<? extends T> type) {
        return (T) components.remove(type);
    }

    public <T> T method_58694(class_9331<? extends T> type) {
        return (T) components.get(type);
    }
}
