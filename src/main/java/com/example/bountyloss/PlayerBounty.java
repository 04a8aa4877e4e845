/*
 * Holds one bounty's target, the target's name, and its assignment and expiry times in
 * milliseconds.
 */
package com.example.bountyloss;

import java.util.UUID;

public class PlayerBounty {
    public UUID target;
    public String targetName;
    public long assignedAtMillis;
    public long expiresAtMillis;

    public PlayerBounty() {}

    public PlayerBounty(UUID target, String targetName, long assignedAtMillis, long expiresAtMillis) {
        this.target = target;
        this.targetName = targetName;
        this.assignedAtMillis = assignedAtMillis;
        this.expiresAtMillis = expiresAtMillis;
    }

    /**
     * Expiry is inclusive: with expiresAtMillis 5000, a nowMillis of 5000 already counts as
     * expired.
     */
    public boolean expired(long nowMillis) {
        return nowMillis >= expiresAtMillis;
    }
}
