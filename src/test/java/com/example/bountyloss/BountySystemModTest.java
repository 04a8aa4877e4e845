/*
 * Starts the mod through Launch as a server would, after writing a data file under config/, and
 * checks that the shared DATA holds the written known player and started flag.
 */
package com.example.bountyloss;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import net.fabricmc.loader.Launch;

import org.junit.jupiter.api.Test;

class BountySystemModTest {
    @Test
    void launcherStartsTheModWithItsSavedData() throws Exception {
        UUID steve = UUID.randomUUID();
        Files.createDirectories(Path.of("config"));
        Files.writeString(Path.of("config/bounty-system-data.json"), "{\"knownPlayerIds\":{\"steve\":\"" + steve + "\"},\"started\":true}");

        Launch.main(new String[0]);

        // Looked up as Steve although it was stored as steve.
        assertEquals(steve, BountySystemMod.DATA.findKnownPlayerId("Steve"));
        assertTrue(BountySystemMod.DATA.started);
    }
}
