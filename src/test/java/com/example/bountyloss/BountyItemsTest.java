/*
 * Exercises BountyItems: each custom type must survive create and getType, its stacks must carry
 * the expected components, and isCraftValid must accept or refuse result and grid pairs, given
 * either a plain list of stacks or a crafting inventory.
 */
package com.example.bountyloss;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_8566;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class BountyItemsTest {
    @Test
    void createdItemsCarryTheirType() {
        for (String type : BountyItems.ALL_TYPES) {
            // Round trip for every type in ALL_TYPES, so a type that does not survive on its stack
            // fails here.
            assertEquals(type, BountyItems.getType(BountyItems.create(type)));
        }
        class_1799 heart = BountyItems.create(BountyItems.TYPE_HEART);
        // The heart must carry neither a food nor a consumable component.
        assertNull(heart.method_58694(class_9334.field_50075));
        assertNull(heart.method_58694(class_9334.field_53964));
        class_1799 beacon = BountyItems.create(BountyItems.TYPE_REVIVAL_BEACON);
        // The beacon stacks to 64 and has no death protection component.
        assertEquals(64, beacon.method_58694(class_9334.field_50071));
        assertNull(beacon.method_58694(class_9334.field_54274));
        assertThrows(IllegalArgumentException.class, () -> BountyItems.create("dragon_egg"));
        // Stacks without a bounty type, whether plain or empty, give null rather than throwing.
        assertNull(BountyItems.getType(new class_1799(class_1802.field_8463)));
        assertNull(BountyItems.getType(class_1799.field_8037));
    }

    @Test
    void craftRules() {
        class_1799 key = new class_1799(class_1802.field_47315);
        class_1799 block = new class_1799(class_1802.field_8603);
        class_1799 diamond = new class_1799(class_1802.field_8477);
        class_1799 apple = new class_1799(class_1802.field_8463);
        class_1799 empty = class_1799.field_8037;
        class_1799 heart = BountyItems.create(BountyItems.TYPE_HEART);

        // Heart grid: keys in the corners, blocks on the edges and another item in the centre;
        // keyShort swaps the last key for an empty slot.
        List<class_1799> heartRecipe = List.of(key, block, key, block, new class_1799(class_1802.field_8367), block, key, block, key);
        List<class_1799> keyShort = List.of(key, block, key, block, new class_1799(class_1802.field_8367), block, key, block, empty);
        assertTrue(BountyItems.isCraftValid(heart, heartRecipe));
        assertFalse(BountyItems.isCraftValid(heart, keyShort));
        // Any relic placed in a grid is accepted when the result is a heart.
        for (String relic : BountyItems.RELIC_TYPES) {
            assertTrue(BountyItems.isCraftValid(heart, List.of(empty, BountyItems.create(relic))));
        }

        assertTrue(BountyItems.isCraftValid(BountyItems.create(BountyItems.TYPE_REROLL_TOKEN),
                List.of(diamond, apple, diamond, diamond, new class_1799(class_1802.field_8557), diamond, diamond, apple, diamond)));
        // The same reroll grid is refused once hearts take the two apple slots.
        assertFalse(BountyItems.isCraftValid(BountyItems.create(BountyItems.TYPE_REROLL_TOKEN),
                List.of(diamond, heart, diamond, diamond, new class_1799(class_1802.field_8557), diamond, diamond, heart, diamond)));

        class_1799 beacon = BountyItems.create(BountyItems.TYPE_REVIVAL_BEACON);
        // Eight hearts around an empty centre make a beacon, and anything in the centre is
        // refused.
        assertTrue(BountyItems.isCraftValid(beacon, List.of(heart, heart, heart, heart, empty, heart, heart, heart, heart)));
        assertFalse(BountyItems.isCraftValid(beacon, List.of(heart, heart, heart, heart, apple, heart, heart, heart, heart)));

        assertFalse(BountyItems.isCraftValid(BountyItems.create(BountyItems.TYPE_SPEED_RELIC), heartRecipe));
        // A plain result is refused when a heart is among the inputs but accepted from plain
        // inputs.
        assertFalse(BountyItems.isCraftValid(apple, List.of(heart, block)));
        assertTrue(BountyItems.isCraftValid(block, List.of(diamond, empty)));

        assertTrue(BountyItems.isCraftValid(heart, inventory(heartRecipe)));
        assertFalse(BountyItems.isCraftValid(heart, inventory(keyShort)));
    }

    /**
     * Wraps a list as a crafting inventory whose slot count and slots come straight from it.
     */
    private static class_8566 inventory(List<class_1799> stacks) {
        return new class_8566() {
            @Override
            public int method_5439() {
                return stacks.size();
            }

            @Override
            public class_1799 method_5438(int slot) {
                return stacks.get(slot);
            }
        };
    }
}
