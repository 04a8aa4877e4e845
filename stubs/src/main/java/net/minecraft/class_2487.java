// Stand-in for Minecraft's NbtCompound (class_2487): named strings and elements.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_2487 implements class_2520 {
    private final Map<String, Object> entries = new HashMap<>();

    public void method_10582(String key, String value) {
        entries.put(key, value);
    }

    public class_2520 method_10566(String key, class_2520 element) {
        // A replaced string gives null here; Minecraft stores strings as elements and returns the
        // old one.
        return entries.put(key, element) instanceof class_2520 old ? old : null;
    }

    public boolean method_10545(String key) {
        return entries.containsKey(key);
    }

    public class_2487 method_68568(String key) {
        return entries.get(key) instanceof class_2487 compound ? compound : new class_2487();
    }

    public Optional<String> method_10558(String key) {
        return entries.get(key) instanceof String value ? Optional.of(value) : Optional.empty();
    }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        entries.forEach((key, value) -> copy.entries.put(key, value instanceof class_2487 compound ? compound.method_10553() : value));
        return copy;
    }
}
