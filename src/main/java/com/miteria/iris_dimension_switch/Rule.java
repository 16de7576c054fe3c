/*
 * Holds one dimension rule: a matcher (an exact id, an id prefix or a regular expression) plus the
 * "as" value naming what Iris should treat a match as. For a regex rule, isValid must run before
 * matches, because isValid is what compiles the pattern. Rules keeps only the rules that pass
 * isValid.
 */
package com.miteria.iris_dimension_switch;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class Rule {

    public String id;
    public String prefix;
    public String regex;
    public String as;

    /**
     * Marked transient so it is neither written to nor read from the config, and it stays null
     * until isValid compiles it.
     */
    private transient Pattern pattern;

    public Rule() {
    }

    public Rule(String id, String prefix, String regex, String as) {
        this.id = id;
        this.prefix = prefix;
        this.regex = regex;
        this.as = as;
    }

    public boolean isValid() {
        if (as == null || as.isBlank()) {
            return false;
        }
        // An id or prefix is enough on its own, so a regex given alongside one is never compiled;
        // matches likewise tries the id first, then the prefix, then the pattern.
        if (id != null || prefix != null) {
            return true;
        }
        if (regex == null) {
            return false;
        }
        try {
            pattern = Pattern.compile(regex);
            return true;
        } catch (PatternSyntaxException e) {
            return false;
        }
    }

    public boolean matches(String dimension) {
        if (id != null) {
            return id.equals(dimension);
        }
        if (prefix != null) {
            return dimension.startsWith(prefix);
        }
        return pattern != null && pattern.matcher(dimension).matches();
    }

    // The id Iris should treat this dimension as, or null to leave it alone. Anything other than a
    // few shorthands is taken as a dimension id, with "minecraft:" added when it has no namespace.
    public String target() {
        String name = as.trim();
        return switch (name) {
            case "none" -> null;
            case "overworld" -> "minecraft:overworld";
            case "nether" -> "minecraft:the_nether";
            case "end" -> "minecraft:the_end";
            default -> name.contains(":") ? name : "minecraft:" + name;
        };
    }

    @Override
    public String toString() {
        String matcher = id != null ? "id " + id : prefix != null ? "prefix " + prefix : "regex " + regex;
        return matcher + " as " + as;
    }
}
