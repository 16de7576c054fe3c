/*
 * Runs the mod without the game: each test rewrites the config, starts the mod, then queries
 * Rules.resolve or the mixin's handler. Config rules are tried before those of the test resources'
 * mod, and the first match decides.
 */
package com.miteria.iris_dimension_switch;

import static example.ExampleClient.switchDimension;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import net.irisshaders.iris.shaderpack.DimensionId;
import net.irisshaders.iris.shaderpack.materialmap.NamespacedId;

import org.junit.jupiter.api.Test;

// The mod in src/test/resources ships rules too.
class IrisDimensionSwitchTest {

    static final Path CONFIG = Path.of(SwitchConfig.getFile());

    static void start(String rules) throws Exception {
        // Deleting first lets start(null) leave no file, so the mod writes its default config.
        Files.deleteIfExists(CONFIG);
        if (rules != null) {
            Files.createDirectories(CONFIG.getParent());
            // Rules use single quotes, so the config reader must accept lenient JSON.
            Files.writeString(CONFIG, "{ \"rules\": [" + rules + "] }");
        }
        new IrisDimensionSwitch().onInitializeClient();
    }

    @Test
    void startWritesTheConfig() throws Exception {
        start(null);
        String written = Files.readString(CONFIG);
        assertTrue(written.contains("\n    // Example: {"));
        assertTrue(written.contains("\"rules\": []"));
    }

    @Test
    void configRulesComeFirstAndTheFirstMatchWins() throws Exception {
        // the trailing comma gives a null rule
        start("{ 'id': 'test:cave', 'as': 'none' }, { 'prefix': 'test:arena_', 'as': 'mymod:x' },");
        // 'none' resolves to null, hiding the mod's rule that makes test:cave the Nether in the
        // next test.
        assertNull(Rules.resolve("test:cave"));
        assertEquals("mymod:x", Rules.resolve("test:arena_1"));
        // No underscore, so the prefix misses and a mod rule gives the End.
        assertEquals("minecraft:the_end", Rules.resolve("test:arena"));
        // passes over the mod's entry that is not an object, and its id that is not a string
        assertEquals("minecraft:overworld", Rules.resolve("test:sky"));
        assertNull(Rules.resolve("other:place"));
    }

    @Test
    void theHandlerGivesIrisItsOwnIds() throws Exception {
        start("{ 'id': 'test:x', 'as': 'mymod:x' }");
        // assertSame: vanilla targets come back as Iris's own constants.
        assertSame(DimensionId.OVERWORLD, switchDimension(new NamespacedId("test:sky")));
        assertSame(DimensionId.NETHER, switchDimension(new NamespacedId("test:cave")));
        assertSame(DimensionId.END, switchDimension(new NamespacedId("test:arena")));
        assertEquals("mymod", switchDimension(new NamespacedId("test:x")).getNamespace());
        NamespacedId alone = new NamespacedId("other:place");
        // An unmatched id comes back as the very object passed in.
        assertSame(alone, switchDimension(alone));
        assertNull(switchDimension(null));
    }

    @Test
    void badRulesAreSkippedAndBareTargetsAreMinecraftIds() {
        assertFalse(new Rule("test:a", null, null, " ").isValid());
        assertFalse(new Rule(null, null, "[", "end").isValid());
        assertFalse(new Rule(null, null, null, "end").isValid());
        // The target is trimmed and a bare name gets the minecraft namespace.
        assertEquals("minecraft:the_end", new Rule("test:a", null, null, " the_end ").target());
    }
}
