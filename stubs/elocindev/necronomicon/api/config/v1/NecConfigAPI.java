// Stands in for Necronomicon's config API: reads a config with Gson, or writes it when its file is missing.
package elocindev.necronomicon.api.config.v1;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import elocindev.necronomicon.config.Comment;
import elocindev.necronomicon.config.Comments;
import elocindev.necronomicon.config.NecConfig;

public class NecConfigAPI {

    private static final Gson GSON = new Gson();

    // The file in config/ under the game's folder.
    public static String getFile(String name) {
        return "config/" + name;
    }

    public static void registerConfig(Class<?> type) {
        try {
            Path file = Path.of((String) type.getMethod("getFile").invoke(null));
            boolean exists = Files.exists(file);
            // Gson reads leniently here, so // comments pass
            Object config = exists ? GSON.fromJson(Files.readString(file), type) : type.getConstructor().newInstance();
            String text = "";
            for (Field field : type.getFields()) {
                if (field.isAnnotationPresent(NecConfig.class)) {
                    field.set(null, config);
                } else {
                    // no comma after the last field: Gson refuses it
                    text += text.isEmpty() ? "{\n" : ",\n";
                    for (Comment comment : field.getAnnotation(Comments.class).value()) {
                        text += "    // " + comment.value() + "\n";
                    }
                    text += "    \"" + field.getName() + "\": " + GSON.toJson(field.get(config));
                }
            }
            if (!exists) {
                Files.createDirectories(file.getParent());
                Files.writeString(file, text + "\n}\n");
            }
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
