// Stand-in for the Bukkit server API: only the members StopBrewing calls.
package org.bukkit;

public enum Material {
    POTION, SPLASH_POTION, LINGERING_POTION, NETHER_WART, BLAZE_POWDER
}
