package com.example.bountyloss;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class BountyItemsTest {
    @Test
    void createdItemsCarryTheirType() {
        for (String type : BountyItems.ALL_TYPES) {
            assertEquals(type, BountyItems.getType(BountyItems.create(type)));
        }
        class_1799 heart = BountyItems.create(BountyItems.TYPE_HEART);
        assertNull(heart.method_58694(class_9334.field_50075));
        assertNull(heart.method_58694(class_9334.field_53964));
        class_1799 beacon = BountyItems.create(BountyItems.TYPE_REVIVAL_BEACON);
        assertEquals(64, beacon.method_58694(class_9334.field_50071));
        assertNull(beacon.method_58694(class_9334.field_54274));
        assertThrows(IllegalArgumentException.class, () -> BountyItems.create("dragon_egg"));
        assertNull(BountyItems.getType(new class_1799(class_1802.field_8463)));
        assertNull(BountyItems.getType(class_1799.field_8037));
    }
}
