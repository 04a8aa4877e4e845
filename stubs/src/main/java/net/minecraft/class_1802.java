// Stand-in for Minecraft's Items (class_1802): the items this mod names.
package net.minecraft;

import java.util.Map;

public class class_1802 {
    public static final class_1792 field_8463 = new class_1792(Map.of(class_9334.field_50075, "food", class_9334.field_53964, "consumable")); // golden apple
    /**
     * Map.of() items hold no components here, so their max stack size reads null; in Minecraft
     * every item has a default max stack size.
     */
    public static final class_1792 field_8367 = new class_1792(Map.of()); // enchanted golden apple
    public static final class_1792 field_8288 = new class_1792(Map.of(class_9334.field_54274, "death protection", class_9334.field_50071, 1)); // totem of undying
    public static final class_1792 field_47315 = new class_1792(Map.of()); // trial key
    public static final class_1792 field_8603 = new class_1792(Map.of()); // diamond block
    public static final class_1792 field_8477 = new class_1792(Map.of()); // diamond
    public static final class_1792 field_8557 = new class_1792(Map.of()); // clock
    public static final class_1792 field_8251 = new class_1792(Map.of()); // compass
    public static final class_1792 field_17515 = new class_1792(Map.of()); // wither rose
    public static final class_1792 field_8135 = new class_1792(Map.of());
    public static final class_1792 field_8073 = new class_1792(Map.of());
    public static final class_1792 field_8614 = new class_1792(Map.of());
    public static final class_1792 field_8613 = new class_1792(Map.of());
    public static final class_1792 field_8864 = new class_1792(Map.of());
    public static final class_1792 field_8070 = new class_1792(Map.of());
}
