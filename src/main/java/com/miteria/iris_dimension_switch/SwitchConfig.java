/*
 * Holds the user's own rule list, which Rules.load reads before any rules shipped by mods;
 * INSTANCE is the field the config library fills in.
 */
package com.miteria.iris_dimension_switch;

import elocindev.necronomicon.api.config.v1.NecConfigAPI;
import elocindev.necronomicon.config.Comment;
import elocindev.necronomicon.config.Comments;
import elocindev.necronomicon.config.NecConfig;

import java.util.ArrayList;
import java.util.List;

public class SwitchConfig {

    @NecConfig
    public static SwitchConfig INSTANCE;

    public static String getFile() {
        return NecConfigAPI.getFile("iris_dimension_switch.json5");
    }

    @Comments({
            @Comment("Each rule picks dimensions with one of \"id\", \"prefix\" or \"regex\" and says what Iris should treat them as."),
            @Comment("\"as\" can be overworld, nether, end, any dimension id like mymod:somewhere, or none to leave the dimension alone."),
            @Comment("Rules here are checked before the ones mods ship, and the first match wins."),
            @Comment("Example: { \"prefix\": \"mymod:arena_\", \"as\": \"end\" }")
    })
    public List<Rule> rules = new ArrayList<>();
}
