// Stand-in for Minecraft's DataComponentTypes (class_9334): the component types this mod names.
package net.minecraft;

public class class_9334 {
    public static final class_9331<Integer> field_50071 = type(); // max stack size
    public static final class_9331<class_9279> field_49628 = type(); // custom data
    public static final class_9331<class_9280> field_49637 = type(); // custom model data
    public static final class_9331<class_2561> field_49631 = type(); // custom name
    public static final class_9331<Object> field_50075 = type(); // food
    public static final class_9331<Object> field_53964 = type(); // consumable
    public static final class_9331<Object> field_54274 = type(); // death protection

    private static <T> class_9331<T> type() {
        return new class_9331<>() {};
    }
}
