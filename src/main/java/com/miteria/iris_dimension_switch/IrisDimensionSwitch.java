/*
 * Client entry point that registers the rule config and then builds the dimension rule list.
 */
package com.miteria.iris_dimension_switch;

import elocindev.necronomicon.api.config.v1.NecConfigAPI;

import net.fabricmc.api.ClientModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IrisDimensionSwitch implements ClientModInitializer {
    public static final String MOD_ID = "iris_dimension_switch";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitializeClient() {
        // This must run before Rules.load, which reads SwitchConfig.INSTANCE and adds no config
        // rules while it is still null.
        NecConfigAPI.registerConfig(SwitchConfig.class);
        Rules.load();
    }
}
