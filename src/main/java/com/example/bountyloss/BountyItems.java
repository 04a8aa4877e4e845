/*
 * Defines the mod's custom item kinds as string type ids and builds stacks for them, marking each
 * with a nested tag whose bounty_loss entry holds a type field. create looks up a type's base
 * item, model value and display name in the lookup tables, writes that tag and applies
 * type-specific extras; getType reads the same tag back, and the is-checks compare against it.
 * isCraftValid uses those checks to decide whether a recipe result may be crafted from its
 * ingredients, with fixed counts for hearts and reroll tokens and a minimum heart count for
 * revival beacons.
 */
package com.example.bountyloss;

import java.util.List;

public final class BountyItems {
    private static final String NBT_ROOT = "bounty_loss";
    private static final String NBT_TYPE = "type";

    public static final String TYPE_HEART = "heart";
    public static final String TYPE_REVIVAL_BEACON = "revival_beacon";
    public static final String TYPE_STRENGTH_RELIC = "strength_relic";
    public static final String TYPE_SPEED_RELIC = "speed_relic";
    public static final String TYPE_ABSORPTION_RELIC = "absorption_relic";
    public static final String TYPE_FIRE_RELIC = "fire_relic";
    public static final String TYPE_RESISTANCE_RELIC = "resistance_relic";
    public static final String TYPE_REGENERATION_RELIC = "regeneration_relic";
    public static final String TYPE_REROLL_TOKEN = "reroll_token";
    public static final String TYPE_TRACKING_COMPASS = "tracking_compass";

    /**
     * The six relic types; isRelic and the final rule of isCraftValid both depend on this list.
     */
    public static final List<String> RELIC_TYPES = List.of(
            TYPE_STRENGTH_RELIC, TYPE_SPEED_RELIC, TYPE_ABSORPTION_RELIC,
            TYPE_FIRE_RELIC, TYPE_RESISTANCE_RELIC, TYPE_REGENERATION_RELIC
    );

    /**
     * Holds all ten type ids in a fixed order: heart, revival beacon, the relics in RELIC_TYPES
     * order, reroll token, tracking compass; List.copyOf makes it unmodifiable.
     */
    public static final List<String> ALL_TYPES;
    static {
        List<String> all = new java.util.ArrayList<>();
        all.add(TYPE_HEART);
        all.add(TYPE_REVIVAL_BEACON);
        all.addAll(RELIC_TYPES);
        all.add(TYPE_REROLL_TOKEN);
        all.add(TYPE_TRACKING_COMPASS);
        ALL_TYPES = List.copyOf(all);
    }

    /**
     * Every type has an entry, and create treats a type missing here as unknown. The heart's base
     * item is the same one the reroll token recipe counts as goldenApples and the revival beacon
     * recipe rejects when untagged.
     */
    private static final java.util.Map<String, net.minecraft.class_1792> BASE_ITEM = java.util.Map.ofEntries(
            java.util.Map.entry(TYPE_HEART, net.minecraft.class_1802.field_8463),
            java.util.Map.entry(TYPE_REVIVAL_BEACON, net.minecraft.class_1802.field_8288),
            java.util.Map.entry(TYPE_STRENGTH_RELIC, net.minecraft.class_1802.field_8135),
            java.util.Map.entry(TYPE_SPEED_RELIC, net.minecraft.class_1802.field_8073),
            java.util.Map.entry(TYPE_ABSORPTION_RELIC, net.minecraft.class_1802.field_8614),
            java.util.Map.entry(TYPE_FIRE_RELIC, net.minecraft.class_1802.field_8613),
            java.util.Map.entry(TYPE_RESISTANCE_RELIC, net.minecraft.class_1802.field_8864),
            java.util.Map.entry(TYPE_REGENERATION_RELIC, net.minecraft.class_1802.field_8070),
            java.util.Map.entry(TYPE_REROLL_TOKEN, net.minecraft.class_1802.field_17515),
            java.util.Map.entry(TYPE_TRACKING_COMPASS, net.minecraft.class_1802.field_8251)
    );

    /**
     * One distinct value per type, 101 through 110 in ALL_TYPES order; create stores it as the
     * only entry of the first list it passes.
     */
    private static final java.util.Map<String, Float> MODEL_DATA = java.util.Map.ofEntries(
            java.util.Map.entry(TYPE_HEART, 101f),
            java.util.Map.entry(TYPE_REVIVAL_BEACON, 102f),
            java.util.Map.entry(TYPE_STRENGTH_RELIC, 103f),
            java.util.Map.entry(TYPE_SPEED_RELIC, 104f),
            java.util.Map.entry(TYPE_ABSORPTION_RELIC, 105f),
            java.util.Map.entry(TYPE_FIRE_RELIC, 106f),
            java.util.Map.entry(TYPE_RESISTANCE_RELIC, 107f),
            java.util.Map.entry(TYPE_REGENERATION_RELIC, 108f),
            java.util.Map.entry(TYPE_REROLL_TOKEN, 109f),
            java.util.Map.entry(TYPE_TRACKING_COMPASS, 110f)
    );

    /**
     * Map.of accepts at most ten key-value pairs, exactly the number used here, so an eleventh
     * type would need Map.ofEntries like the maps above.
     */
    private static final java.util.Map<String, String> DISPLAY_NAME = java.util.Map.of(
            TYPE_HEART, "\u00a7cHeart",
            TYPE_REVIVAL_BEACON, "\u00a7dRevival Beacon",
            TYPE_STRENGTH_RELIC, "\u00a76Strength Relic",
            TYPE_SPEED_RELIC, "\u00a7bSpeed Relic",
            TYPE_ABSORPTION_RELIC, "\u00a7eAbsorption Relic",
            TYPE_FIRE_RELIC, "\u00a7cFire Resistance Relic",
            TYPE_RESISTANCE_RELIC, "\u00a77Resistance Relic",
            TYPE_REGENERATION_RELIC, "\u00a7aRegeneration Relic",
            TYPE_REROLL_TOKEN, "\u00a75Reroll Token",
            TYPE_TRACKING_COMPASS, "\u00a7bTracking Compass"
    );

    public static void initialize() {
        // Calling this triggers the static initialization of this class.
    }

    public static net.minecraft.class_1799 create(String type) {
        net.minecraft.class_1792 base = BASE_ITEM.get(type);
        // An unknown type id fails at once instead of returning an untagged stack.
        if (base == null) throw new IllegalArgumentException("Unknown bounty item type: " + type);

        net.minecraft.class_1799 stack = new net.minecraft.class_1799(base);

        // Only the revival beacon gets this extra component, set to 64.
        if (TYPE_REVIVAL_BEACON.equals(type)) {
            stack.method_57379(net.minecraft.class_9334.field_50071, 64);
        }

        // Builds the nested tag {bounty_loss: {type: <type>}}; getType reads exactly this path, so
        // renaming either key here stops stacks made earlier from being recognised.
        net.minecraft.class_2487 root = new net.minecraft.class_2487();
        root.method_10582(NBT_TYPE, type);

        net.minecraft.class_2487 wrapper = new net.minecraft.class_2487();
        wrapper.method_10566(NBT_ROOT, root);

        stack.method_57379(net.minecraft.class_9334.field_49628, net.minecraft.class_9279.method_57456(wrapper));

        Float modelData = MODEL_DATA.get(type);
        if (modelData != null) {
            stack.method_57379(net.minecraft.class_9334.field_49637,
                    new net.minecraft.class_9280(List.of(modelData), List.of(), List.of(), List.of()));
        }

        String name = DISPLAY_NAME.get(type);
        if (name != null) {
            stack.method_57379(net.minecraft.class_9334.field_49631, net.minecraft.class_2561.method_43470(name));
        }

        // The heart and the revival beacon then each get extra component calls for their type;
        // other types skip them.
        if (TYPE_HEART.equals(type)) {
            stack.method_57381(net.minecraft.class_9334.field_50075);
            stack.method_57381(net.minecraft.class_9334.field_53964);
        }
        if (TYPE_REVIVAL_BEACON.equals(type)) {
            stack.method_57381(net.minecraft.class_9334.field_54274);
        }

        return stack;
    }

    public static String getType(net.minecraft.class_1799 stack) {
        // Returns null at each point where the tag can be absent: a null stack, a stack failing
        // the first check, no data component, no bounty_loss key, or no type string inside it.
        if (stack == null || stack.method_7960()) return null;
        net.minecraft.class_9279 data = stack.method_58694(net.minecraft.class_9334.field_49628);
        if (data == null) return null;

        net.minecraft.class_2487 tag = data.method_57461();
        if (!tag.method_10545(NBT_ROOT)) return null;

        net.minecraft.class_2487 root = tag.method_68568(NBT_ROOT);
        return root.method_10558(NBT_TYPE).orElse(null);
    }

    public static boolean isType(net.minecraft.class_1799 stack, String type) {
        // Calling equals on type keeps a null from getType harmless, so a stack without a bounty
        // type gives false; type itself must not be null.
        return type.equals(getType(stack));
    }

    public static boolean isHeart(net.minecraft.class_1799 stack) {
        return isType(stack, TYPE_HEART);
    }

    public static boolean isRevivalBeacon(net.minecraft.class_1799 stack) {
        return isType(stack, TYPE_REVIVAL_BEACON);
    }

    public static boolean isRelic(net.minecraft.class_1799 stack) {
        String type = getType(stack);
        return type != null && RELIC_TYPES.contains(type);
    }

    public static boolean isRerollToken(net.minecraft.class_1799 stack) {
        return isType(stack, TYPE_REROLL_TOKEN);
    }

    public static boolean isTrackingCompass(net.minecraft.class_1799 stack) {
        return isType(stack, TYPE_TRACKING_COMPASS);
    }

    public static boolean isCraftValid(net.minecraft.class_1799 result, Iterable<net.minecraft.class_1799> ingredients) {
        String resultType = getType(result);
        // An ordinary result is refused when any ingredient carries a bounty type, so the custom
        // items cannot stand in for their base items in normal recipes.
        if (resultType == null) {
            for (net.minecraft.class_1799 stack : ingredients) {
                if (getType(stack) != null) return false;
            }
            return true;
        }

        if (TYPE_HEART.equals(resultType)) {
            // Any relic among the ingredients accepts a heart result at once, before the counts
            // below are checked.
            for (net.minecraft.class_1799 stack : ingredients) {
                if (isRelic(stack)) return true;
            }

            int trialKeys = 0;
            int diamondBlocks = 0;
            int enchantedGoldenApples = 0;

            // Counts one per non-skipped slot regardless of how many items the slot holds, and
            // ignores items of other kinds, so only the three counts decide: 4, 4 and 1 passes,
            // while 4, 4 and 2 fails.
            for (net.minecraft.class_1799 stack : ingredients) {
                if (stack.method_7960()) continue;
                if (stack.method_31574(net.minecraft.class_1802.field_47315)) trialKeys++;
                else if (stack.method_31574(net.minecraft.class_1802.field_8603)) diamondBlocks++;
                else if (stack.method_31574(net.minecraft.class_1802.field_8367)) enchantedGoldenApples++;
            }

            return trialKeys == 4 && diamondBlocks == 4 && enchantedGoldenApples == 1;
        }

        if (TYPE_REROLL_TOKEN.equals(resultType)) {
            int diamonds = 0;
            int goldenApples = 0;
            int clocks = 0;

            for (net.minecraft.class_1799 stack : ingredients) {
                if (stack.method_7960()) continue;
                // Heart-tagged stacks share the item counted as goldenApples but are kept out of
                // that count, so a heart cannot replace one; exactly 6, 2 and 1 are needed.
                if (stack.method_31574(net.minecraft.class_1802.field_8477)) diamonds++;
                else if (stack.method_31574(net.minecraft.class_1802.field_8463) && !isHeart(stack)) goldenApples++;
                else if (stack.method_31574(net.minecraft.class_1802.field_8557)) clocks++;
            }

            return diamonds == 6 && goldenApples == 2 && clocks == 1;
        }

        if (TYPE_REVIVAL_BEACON.equals(resultType)) {
            int hearts = 0;
            for (net.minecraft.class_1799 stack : ingredients) {
                if (stack.method_7960()) continue;
                // An untagged stack of the heart's base item rejects the craft outright; other
                // items are ignored. Eight hearts pass, while eight hearts plus one untagged stack
                // of that item fail.
                if (isHeart(stack)) hearts++;
                else if (stack.method_31574(net.minecraft.class_1802.field_8463)) return false;
            }
            return hearts >= 8;
        }

        // Relic results never pass this check, and any other tagged type, such as the tracking
        // compass, is accepted without further conditions.
        return !RELIC_TYPES.contains(resultType);
    }

    public static boolean isCraftValid(net.minecraft.class_1799 result, net.minecraft.class_9694 input) {
        return isCraftValid(result, input.method_59989());
    }

    public static boolean isCraftValid(net.minecraft.class_1799 result, net.minecraft.class_8566 container) {
        // Copies every slot by index, including slots the loops later skip, so the iterable check
        // sees the whole container.
        List<net.minecraft.class_1799> items = new java.util.ArrayList<>(container.method_5439());
        for (int i = 0; i < container.method_5439(); i++) items.add(container.method_5438(i));
        return isCraftValid(result, items);
    }
}
