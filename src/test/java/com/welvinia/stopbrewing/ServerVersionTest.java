/*
 * Checks ServerVersion against ModernServer, whose package names version 1.12, and against the
 * loaded plug-in's version 1.0.
 */
package com.welvinia.stopbrewing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welvinia.stopbrewing.version.ServerVersion;

import org.junit.jupiter.api.Test;

class ServerVersionTest extends StandInTest {

    @Test
    void checksTheRunningServerAndThePluginVersion() throws Exception {
        start(null);

        assertEquals("v1_12_R1", ServerVersion.getPackageVersion());
        // Major and minor compare as whole numbers: 1.9 lies below 1.12, and 0.20 below both.
        assertTrue(ServerVersion.isCurrentAtLeast(1, 9) && ServerVersion.isCurrentAtLeast(0, 20));
        assertFalse(ServerVersion.isCurrentAtLeast(1, 13) || ServerVersion.isCurrentAtLeast(2, 0));
        assertTrue(ServerVersion.isCurrentAtMost(1, 12) && ServerVersion.isCurrentAtMost(2, 0));
        assertFalse(ServerVersion.isCurrentAtMost(1, 11) || ServerVersion.isCurrentAtMost(0, 20));

        // A required version up to 1.0 is met and 2.0 is not; checkPluginVersion gives the same
        // answers.
        assertTrue(ServerVersion.isPluginVersionCompatible(plugin, "0.9"));
        assertTrue(ServerVersion.isPluginVersionCompatible(plugin, "1.0"));
        assertFalse(ServerVersion.isPluginVersionCompatible(plugin, "2.0"));
        assertTrue(ServerVersion.checkPluginVersion(plugin, "1.0", true));
        assertFalse(ServerVersion.checkPluginVersion(plugin, "2.0", true));
    }
}
