// Stands in for Fabric Loader's ModMetadata: what a mod's fabric.mod.json says.
package net.fabricmc.loader.api.metadata;

import com.google.gson.JsonObject;

public class ModMetadata {

    private final JsonObject json;

    public ModMetadata(JsonObject json) {
        this.json = json;
    }

    public String getId() {
        return json.get("id").getAsString();
    }

    public CustomValue getCustomValue(String key) {
        JsonObject custom = json.getAsJsonObject("custom");
        return custom == null ? null : new CustomValue.CvObject(custom).get(key);
    }
}
