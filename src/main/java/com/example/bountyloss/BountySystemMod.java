/*
 * Fabric main entry point: on initialization it calls BountyItems.initialize(), then loads the
 * shared static DATA and logs how many known players and bounties it holds and whether started is
 * set.
 */
package com.example.bountyloss;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BountySystemMod implements ModInitializer {
    public static final String MOD_ID = "bountyloss";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    public static final BountyData DATA = new BountyData();

    @Override
    public void onInitialize() {
        BountyItems.initialize();
        DATA.load();
        LOGGER.info("Bounty system loaded: {} known players, {} bounties, started: {}", DATA.knownPlayerIds.size(), DATA.bounties.size(), DATA.started);
    }
}
