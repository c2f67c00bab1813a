/*
 * Enabling the plug-in writes its default config.yml and logs its version; stopping the server
 * calls onDisable, which logs again.
 */
package com.welvinia.stopbrewing;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

class StopBrewingTest extends StandInTest {

    @Test
    void enablesOnTheServerAndDisablesOnStop() throws Exception {
        start(null);

        assertTrue(new File(plugins, "StopBrewing/config.yml").isFile());
        assertTrue(console.toString().contains("[INFO] StopBrewing version 1.0 is enabled."));
        // The bare command run through PluginCommand.execute reports handled.
        assertTrue(plugin.getCommand("stopbrewing").execute(server, "stopbrewing", new String[0]));

        server.stop();
        assertTrue(console.toString().contains("[INFO] StopBrewing version 1.0 is disabled."));
    }
}
