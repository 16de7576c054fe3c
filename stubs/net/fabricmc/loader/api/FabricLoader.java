// Stands in for Fabric Loader: as in its development runs, each fabric.mod.json on the class path is a mod.
package net.fabricmc.loader.api;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.loader.api.metadata.ModMetadata;

public class FabricLoader {

    public static FabricLoader getInstance() {
        // Each call builds a new loader, unlike Fabric Loader, whose getInstance returns one
        // shared instance.
        return new FabricLoader();
    }

    public List<ModContainer> getAllMods() {
        List<ModContainer> mods = new ArrayList<>();
        try {
            for (URL file : Collections.list(getClass().getClassLoader().getResources("fabric.mod.json"))) {
                try (InputStreamReader reader = new InputStreamReader(file.openStream())) {
                    mods.add(new ModContainer(new ModMetadata(JsonParser.parseReader(reader).getAsJsonObject())));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return mods;
    }
}
