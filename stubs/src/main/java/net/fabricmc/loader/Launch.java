// Stand-in for Fabric Loader starting a server: reads fabric.mod.json from the classpath
// and calls onInitialize() on each main entrypoint.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import net.fabricmc.api.ModInitializer;

public final class Launch {
    public static void main(String[] args) throws Exception {
        try (InputStreamReader reader = new InputStreamReader(Launch.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            // Only class-name strings; Fabric also allows object entries.
            for (JsonElement entrypoint : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                ((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
            }
        }
    }
}
