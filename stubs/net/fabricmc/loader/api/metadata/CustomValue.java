// Stands in for Fabric Loader's CustomValue: a JSON value under "custom" in a fabric.mod.json.
package net.fabricmc.loader.api.metadata;

import com.google.gson.JsonElement;

import java.util.List;

public class CustomValue {

    public enum CvType { OBJECT, ARRAY, STRING, NUMBER, BOOLEAN, NULL }

    final JsonElement json;

    CustomValue(JsonElement json) {
        this.json = json;
    }

    public CvType getType() {
        if (!json.isJsonPrimitive()) {
            return json.isJsonObject() ? CvType.OBJECT : json.isJsonArray() ? CvType.ARRAY : CvType.NULL;
        }
        return json.getAsJsonPrimitive().isString() ? CvType.STRING
                : json.getAsJsonPrimitive().isNumber() ? CvType.NUMBER : CvType.BOOLEAN;
    }

    public List<CustomValue> getAsArray() {
        // Gives a List, where Fabric Loader gives a CvArray; both can be iterated.
        return json.getAsJsonArray().asList().stream().map(CustomValue::new).toList();
    }

    public CvObject getAsObject() {
        return new CvObject(json.getAsJsonObject());
    }

    public String getAsString() {
        return json.getAsString();
    }

    public static class CvObject extends CustomValue {

        CvObject(JsonElement json) {
            super(json);
        }

        public CustomValue get(String key) {
            JsonElement value = json.getAsJsonObject().get(key);
            return value == null ? null : new CustomValue(value);
        }
    }
}
