/*
 * Checks how the plug-in's rules cancel the BrewEvent that ConsoleServer.brew fires, by effect,
 * bottle mode and level.
 */
package com.welvinia.stopbrewing;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.bukkit.event.inventory.BrewEvent;
import org.junit.jupiter.api.Test;

class BrewTest extends StandInTest {

    // the unknown effect comes first: were it kept, matching would fail on its rule
    static final String RULES = String.join("\n",
            "potions:",
            "  NOT_AN_EFFECT: {mode: ALL}",
            "  SPEED: {mode: ALL}",
            "  POISON: {mode: SPLASH}",
            "  WEAKNESS: {mode: LINGERING}",
            "  INCREASE_DAMAGE: {mode: NORMAL}",
            "  REGENERATION: {level: 2}");

    /**
     * True when brewing an awkward potion in slot 0 beside this bottle in slot 1 is cancelled.
     */
    boolean blocks(String bottle) {
        return server.brew("AWKWARD", bottle).isCancelled();
    }

    @Test
    void brewWithAConfiguredPotionIsCancelledAndTheBottleTaken() throws Exception {
        start(null);

        String shown = type("brew AWKWARD SPEED");
        assertTrue(shown.contains("Brew cancelled: true"), shown);
        // The cancelled brew keeps slot 0's awkward potion yet empties slot 1.
        assertTrue(shown.contains("slot 0: 1 POTION AWKWARD") && shown.contains("slot 1: empty"), shown);

        // A splash weakness bottle passes the plug-in's own config and stays in its slot.
        shown = type("brew AWKWARD splash:WEAKNESS");
        assertTrue(shown.contains("Brew cancelled: false"), shown);
        assertTrue(shown.contains("slot 1: 1 SPLASH_POTION WEAKNESS"), shown);
    }

    @Test
    void rulesMatchByEffectModeAndLevel() throws Exception {
        start(RULES);

        // SPEED's ALL rule blocks normal and lingering bottles; POISON blocks splash only,
        // WEAKNESS lingering only.
        assertTrue(blocks("SPEED") && blocks("lingering:SPEED"));
        assertTrue(blocks("splash:POISON"));
        assertFalse(blocks("POISON") || blocks("lingering:POISON"));
        assertTrue(blocks("lingering:WEAKNESS"));
        assertFalse(blocks("splash:WEAKNESS"));
        // The STRENGTH potion type carries INCREASE_DAMAGE, whose NORMAL rule spares the splash
        // bottle.
        assertTrue(blocks("STRENGTH"));
        assertFalse(blocks("splash:STRENGTH"));
        // The level 2 rule blocks only the strong: bottle.
        assertTrue(blocks("strong:REGEN"));
        assertFalse(blocks("REGEN"));

        // Bottles without an effect pass, with all three slots untouched.
        BrewEvent event = server.brew("WATER", "THICK", "MUNDANE");
        assertFalse(event.isCancelled());
        assertArrayEquals(new String[] {"1 POTION WATER", "1 POTION THICK", "1 POTION MUNDANE"},
                Arrays.stream(event.getContents().getContents()).limit(3).map(String::valueOf).toArray());
    }
}
