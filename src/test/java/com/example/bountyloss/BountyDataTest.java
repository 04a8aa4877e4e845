/*
 * Checks that BountyData survives a save followed by a load into a fresh instance, including the
 * limits on hearts and case-insensitive name lookup, and that a bounty counts as expired from its
 * expiry time on.
 */
package com.example.bountyloss;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.junit.jupiter.api.Test;

class BountyDataTest {
    @Test
    void saveThenLoadKeepsEverything() {
        UUID alex = UUID.randomUUID();
        UUID steve = UUID.randomUUID();
        BountyData data = new BountyData();
        // The asserts below expect 25 to read back as 20, -3 as 0, and an unknown player to get
        // 10.
        data.setHearts(alex, 25);
        data.setHearts(steve, -3);
        data.bounties.put(alex, new PlayerBounty(steve, "Steve", 1000L, 5000L));
        data.rememberPlayer("Steve", steve);
        // Called twice so the count of 2 shows that completions add up rather than overwrite.
        data.addCompletedBounty(alex);
        data.addCompletedBounty(alex);
        data.addDeath(steve);
        data.nextBountyTime.put(alex, 42L);
        data.mostWantedPlayer = steve;
        data.started = true;
        // save() and load() take no path, so the new instance below reads what this one wrote.
        data.save();

        BountyData loaded = new BountyData();
        loaded.load();
        assertEquals(20, loaded.getHearts(alex));
        assertEquals(0, loaded.getHearts(steve));
        assertEquals(10, loaded.getHearts(UUID.randomUUID()));
        PlayerBounty bounty = loaded.bounties.get(alex);
        assertEquals(steve, bounty.target);
        assertEquals("Steve", bounty.targetName);
        assertEquals(1000L, bounty.assignedAtMillis);
        assertEquals(5000L, bounty.expiresAtMillis);
        assertEquals(steve, loaded.findKnownPlayerId("sTEVE"));
        assertEquals(2, loaded.getCompletedBounties(alex));
        assertEquals(1, loaded.getDeaths(steve));
        assertEquals(42L, loaded.nextBountyTime.get(alex));
        assertEquals(steve, loaded.mostWantedPlayer);
        assertTrue(loaded.started);
    }

    @Test
    void bountyExpiresAtItsTime() {
        PlayerBounty bounty = new PlayerBounty(UUID.randomUUID(), "Steve", 1000L, 5000L);
        assertFalse(bounty.expired(4999L));
        // Expiry is inclusive: at exactly 5000 the bounty is expired, and one millisecond before
        // it is not.
        assertTrue(bounty.expired(5000L));
    }
}
