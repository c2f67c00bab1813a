/*
 * Drives the stopbrewing command as the console and as StandInPlayer senders. Help lines differ by
 * permission, and reload reads config.yml again only for the console or holders of
 * stopbrewing.reload. Toggle sets the static StopBrewing.enabled only for the console and ops.
 */
package com.welvinia.stopbrewing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.craftbukkit.StandInPlayer;
import org.junit.jupiter.api.Test;

class BrewCommandTest extends StandInTest {

    static final String RELOADED = "\u00a7bConfiguration reloaded.";

    @Test
    void helpShowsTheLinesTheSenderMaySee() throws Exception {
        start(null);

        String shown = type("stopbrewing");
        assertTrue(shown.startsWith("\u00a7e[ \u00a7aStopBrewing v1.0 \u00a7e]"), shown);
        assertTrue(shown.contains("/stopbrewing reload"), shown);
        // Bare stopbrewing and its help subcommand print the same.
        assertEquals(shown, type("stopbrewing help"));

        StandInPlayer player = new StandInPlayer(true);
        server.dispatchCommand(player, "stopbrewing help");
        // An op lacking stopbrewing.reload sees three lines, none naming reload; a holder of that
        // permission sees four.
        assertEquals(3, player.messages.size());
        assertFalse(player.messages.toString().contains("reload"), player.messages.toString());
        StandInPlayer admin = new StandInPlayer(false, "stopbrewing.reload");
        server.dispatchCommand(admin, "stopbrewing");
        assertEquals(4, admin.messages.size());

        // Once a config with an empty potions map is reloaded, the header takes another layout, so
        // the header follows the configuration.
        write("potions: {}\n");
        plugin.reloadConfig();
        assertTrue(type("stopbrewing").startsWith(
                "[ \u00a7e\u00a7aStopBrewing v1.0\u00a7e - /stopbrewing help\u00a7r ]"));
    }

    @Test
    void reloadLoadsTheRulesAnewForConsoleAndPermittedPlayers() throws Exception {
        start(null);
        write("potions:\n  FIRE_RESISTANCE: {mode: ALL}\n");

        StandInPlayer player = new StandInPlayer(true);
        server.dispatchCommand(player, "stopbrewing reload");
        // An op without the permission gets no reply and the ALL rule stays unloaded, so the brew
        // goes through.
        assertTrue(player.messages.isEmpty());
        assertFalse(server.brew("FIRE_RESISTANCE").isCancelled());

        assertTrue(type("stopbrewing reload").contains(RELOADED));
        assertTrue(server.brew("FIRE_RESISTANCE").isCancelled());

        write("potions: {}\n");
        StandInPlayer admin = new StandInPlayer(false, "stopbrewing.reload");
        server.dispatchCommand(admin, "stopbrewing reload");
        // A non-op holding the permission may reload; the emptied rules let the brew pass again.
        assertEquals(List.of(RELOADED), admin.messages);
        assertFalse(server.brew("FIRE_RESISTANCE").isCancelled());
    }

    @Test
    void toggleSetsTheFlagForConsoleAndOps() throws Exception {
        start(null);

        assertTrue(type("stopbrewing toggle true").contains("[INFO] StopBrewing enabled: true"));
        assertTrue(StopBrewing.enabled);
        // A non-op is refused despite the reload permission, and toggle with no value prints
        // nothing, so the flag stays true.
        server.dispatchCommand(new StandInPlayer(false, "stopbrewing.reload"), "stopbrewing toggle false");
        assertEquals("", type("stopbrewing toggle"));
        assertTrue(StopBrewing.enabled);
        server.dispatchCommand(new StandInPlayer(true), "stopbrewing toggle false");
        assertFalse(StopBrewing.enabled);

        // Unknown subcommands print nothing.
        assertEquals("", type("stopbrewing unknown"));
    }
}
