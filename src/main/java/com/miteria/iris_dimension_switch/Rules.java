/*
 * Keeps the active rule list and answers which dimension a given one should be treated as. load
 * gathers rules from the config first and then from each mod's metadata, so config rules win,
 * because find returns the first match. resolve caches each answer per dimension string, and load
 * swaps in the new list and then clears that cache.
 */
package com.miteria.iris_dimension_switch;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.fabricmc.loader.api.metadata.CustomValue;

public class Rules {

    /**
     * The values are Optional because ConcurrentHashMap cannot store null; an empty Optional
     * records "no switch", so that answer is cached too.
     */
    private static final Map<String, Optional<String>> CACHE = new ConcurrentHashMap<>();

    private static volatile List<Rule> rules = List.of();

    public static void load() {
        List<Rule> loaded = new ArrayList<>();

        SwitchConfig config = SwitchConfig.INSTANCE;
        if (config != null && config.rules != null) {
            for (Rule rule : config.rules) {
                add(loaded, rule, "the config");
            }
        }

        for (ModContainer mod : FabricLoader.getInstance().getAllMods()) {
            CustomValue block = mod.getMetadata().getCustomValue("iris_dimension_switch");
            // A mod opts in with an "iris_dimension_switch" array in its custom metadata; a
            // missing or non-array block, and any entry that is not an object, is skipped without
            // a warning.
            if (block == null || block.getType() != CustomValue.CvType.ARRAY) {
                continue;
            }
            for (CustomValue entry : block.getAsArray()) {
                if (entry.getType() != CustomValue.CvType.OBJECT) {
                    continue;
                }
                CustomValue.CvObject object = entry.getAsObject();
                Rule rule = new Rule(
                        text(object, "id"),
                        text(object, "prefix"),
                        text(object, "regex"),
                        text(object, "as")
                );
                add(loaded, rule, mod.getMetadata().getId());
            }
        }

        rules = List.copyOf(loaded);
        // The cache is cleared after the new list is in place, so no answer computed from the old
        // list stays cached.
        CACHE.clear();
    }

    // The dimension Iris should treat this one as, or null when no rule switches it.
    public static String resolve(String dimension) {
        return CACHE.computeIfAbsent(dimension, Rules::find).orElse(null);
    }

    private static Optional<String> find(String dimension) {
        for (Rule rule : rules) {
            if (rule.matches(dimension)) {
                return Optional.ofNullable(rule.target());
            }
        }
        return Optional.empty();
    }

    private static void add(List<Rule> list, Rule rule, String source) {
        if (rule == null) {
            return;
        }
        if (rule.isValid()) {
            list.add(rule);
        } else {
            IrisDimensionSwitch.LOGGER.warn("Skipping a bad rule from {}: {}", source, rule);
        }
    }

    private static String text(CustomValue.CvObject object, String key) {
        CustomValue value = object.get(key);
        // A missing key or a non-string value gives null, so a numeric "as", for example, makes
        // the rule invalid and it is logged and skipped.
        return value != null && value.getType() == CustomValue.CvType.STRING ? value.getAsString() : null;
    }
}
