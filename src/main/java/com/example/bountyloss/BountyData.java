/*
 * Keeps the bounty system's per-player state in maps keyed by UUID, plus a started flag and the
 * most-wanted player, and stores it as one pretty-printed JSON file in the Fabric config
 * directory. load replaces the fields from the Container record it reads back, and save writes a
 * fresh Container built from the current fields, so both must list the same fields in matching
 * order. nextCompassRefresh is not part of the Container and lives only in memory.
 */
package com.example.bountyloss;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.loader.api.FabricLoader;

public class BountyData {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * The TypeToken carries the record's full type, including its map type arguments, so Gson can
     * rebuild the keys and values.
     */
    private static final Type CONTAINER_TYPE = new TypeToken<Container>() {}.getType();

    private final Path file = FabricLoader.getInstance().getConfigDir().resolve("bounty-system-data.json");

    public Map<UUID, Long> nextBountyTime = new HashMap<>();
    public Map<UUID, Integer> hearts = new HashMap<>();
    public Map<UUID, PlayerBounty> bounties = new HashMap<>();
    public Map<String, UUID> knownPlayerIds = new HashMap<>();
    public Map<UUID, Integer> completedBounties = new HashMap<>();
    public Map<UUID, Integer> deaths = new HashMap<>();
    /**
     * Neither written by save nor read by load, so it starts empty each time this object is
     * created.
     */
    public final Map<UUID, Long> nextCompassRefresh = new HashMap<>();
    public boolean started = false;
    public UUID mostWantedPlayer = null;

    public void load() {
        // A missing file leaves every field at its initial value.
        if (!Files.exists(file)) return;
        try {
            String json = Files.readString(file);
            Container container = GSON.fromJson(json, CONTAINER_TYPE);
            // A null result, as for an empty file, leaves the current state untouched; otherwise
            // each map missing from the JSON becomes an empty one, so later lookups do not hit a
            // null map.
            if (container != null) {
                hearts = container.hearts == null ? new HashMap<>() : container.hearts;
                bounties = container.bounties == null ? new HashMap<>() : container.bounties;
                knownPlayerIds = container.knownPlayerIds == null ? new HashMap<>() : container.knownPlayerIds;
                nextBountyTime = container.nextBountyTime == null ? new HashMap<>() : container.nextBountyTime;
                completedBounties = container.completedBounties == null ? new HashMap<>() : container.completedBounties;
                deaths = container.deaths == null ? new HashMap<>() : container.deaths;
                mostWantedPlayer = container.mostWantedPlayer;
                started = container.started;
            }
        } catch (IOException | JsonParseException e) {
            BountySystemMod.LOGGER.error("Could not load bounty data", e);
        }
    }

    public void save() {
        try {
            // Creates the config directory first in case it does not exist yet; a failure is
            // logged rather than thrown.
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(new Container(hearts, bounties, knownPlayerIds, nextBountyTime, completedBounties, deaths, mostWantedPlayer, started), CONTAINER_TYPE));
        } catch (IOException e) {
            BountySystemMod.LOGGER.error("Could not save bounty data", e);
        }
    }

    public int getHearts(UUID player) {
        // A player with no entry counts as having 10.
        return hearts.getOrDefault(player, 10);
    }

    public void setHearts(UUID player, int amount) {
        // Clamps to 0 through 20: 25 is stored as 20 and -3 as 0.
        hearts.put(player, Math.max(0, Math.min(20, amount)));
    }

    public void rememberPlayer(String name, UUID id) {
        // Names are lowercased with Locale.ROOT so lookups ignore case the same way under any
        // system locale; a later call for the same name replaces the earlier id.
        knownPlayerIds.put(name.toLowerCase(Locale.ROOT), id);
    }

    public UUID findKnownPlayerId(String name) {
        return knownPlayerIds.get(name.toLowerCase(Locale.ROOT));
    }

    public int getCompletedBounties(UUID id) {
        return completedBounties.getOrDefault(id, 0);
    }

    public void addCompletedBounty(UUID id) {
        // Starts from 0 when the player has no entry, so the first call stores 1.
        completedBounties.put(id, getCompletedBounties(id) + 1);
    }

    public int getDeaths(UUID id) {
        return deaths.getOrDefault(id, 0);
    }

    public void addDeath(UUID id) {
        deaths.put(id, getDeaths(id) + 1);
    }

    private record Container(
            Map<UUID, Integer> hearts,
            Map<UUID, PlayerBounty> bounties,
            Map<String, UUID> knownPlayerIds,
            Map<UUID, Long> nextBountyTime,
            Map<UUID, Integer> completedBounties,
            Map<UUID, Integer> deaths,
            UUID mostWantedPlayer,
            boolean started
    ) {}
}
