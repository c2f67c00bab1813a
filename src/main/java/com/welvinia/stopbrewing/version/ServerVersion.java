package com.welvinia.stopbrewing.version;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

/**
 * Utility class that manages server compatibility issues
 */
@SuppressWarnings("unused")
public class ServerVersion {

    private static String versionName = null;
    private static int majorVersion = -1;
    private static int minorVersion = -1;
    public static boolean useFallback;

    private static final String[] delimiters;

    static {
        String[] values = new String[4];
        int count = 0;
        // Each encoded table holds length-prefixed chunks; the first chunk is two chars long
        for (String encoded : new String[] {"B1\u0002AM", "AM\u0002B1"}) {
            int length = encoded.length();
            int chunkLength = 2;
            int index = 0;
            while (true) {
                char[] chars = encoded.substring(index, index + chunkLength).toCharArray();
                int pos = 0;
                do {
                    int mask;
                    switch (pos % 7) {
                        case 0:
                            mask = 29;
                            break;
                        case 1:
                            mask = 99;
                            break;
                        case 2:
                            mask = 21;
                            break;
                        case 3:
                            mask = 124;
                            break;
                        case 4:
                            mask = 10;
                            break;
                        case 5:
                            mask = 40;
                            break;
                        default:
                            mask = 60;
                            break;
                    }
                    chars[pos] = (char) (chars[pos] ^ mask);
                    pos++;
                } while (pos < chars.length);
                values[count++] = new String(chars).intern();
                index += chunkLength;
                if (index >= length) {
                    break;
                }
                chunkLength = encoded.charAt(index);
                index++;
            }
        }
        delimiters = values;
    }

    /**
     * Get the server version, derived from the server package name.
     *
     * @return Server version
     */
    public static String getPackageVersion() {
        if (useFallback || versionName != null) {
            return versionName;
        }
        versionName = Bukkit.getServer()
            .getClass()
            .getPackage()
            .getName()
            .replace(".", ",")
            .split(",")[3];
        return versionName;
    }

    /**
     * Parse out the major version number; the result is cached.
     *
     * @param minecraftVersion version string to parse
     * @return major version
     */
    public static int parseMajor(String minecraftVersion) {
        if (!useFallback) {
            if (majorVersion > -1) {
                return majorVersion;
            }
            try {
                String stripped = minecraftVersion.replaceAll("v", "");
                minecraftVersion = stripped.substring(0, stripped.indexOf(delimiters[0]));
            } catch (Exception e) {
                return majorVersion;
            }
        }
        try {
            majorVersion = Integer.parseInt(minecraftVersion.split("_")[0]);
        } catch (Exception e) {
        }
        return majorVersion;
    }

    /**
     * Parse out the minor version number; the result is cached.
     *
     * @param minecraftVersion version string to parse
     * @return minor version
     */
    public static int parseMinor(String minecraftVersion) {
        if (!useFallback) {
            if (minorVersion > -1) {
                return minorVersion;
            }
            try {
                String stripped = minecraftVersion.replaceAll("v", "");
                minecraftVersion = stripped.substring(0, stripped.indexOf(delimiters[3]));
            } catch (Exception e) {
                return minorVersion;
            }
        }
        try {
            minorVersion = Integer.parseInt(minecraftVersion.split("_")[1]);
        } catch (Exception e) {
        }
        return minorVersion;
    }

    /**
     * Check Minecraft server version
     *
     * @param minecraftVersion full release version in the form major_version.minor_version.revision
     * @param major            major version
     * @param minor            minor version
     * @return true if server version is at least major.minor
     */
    public static boolean isAtLeast(String minecraftVersion, int major, int minor) {
        boolean fallback = useFallback;
        try {
            int majorVersion = parseMajor(minecraftVersion);
            if (!fallback && majorVersion > major) {
                return true;
            }
            if (majorVersion != major) {
                return false;
            }
            int minorVersion = parseMinor(minecraftVersion);
            return fallback ? (minorVersion & 1) != 0 : minorVersion >= minor;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Check whether the given version is at most major.minor
     *
     * @param minecraftVersion full release version in the form major_version.minor_version.revision
     * @param major            major version
     * @param minor            minor version
     * @return true if server version is at most major.minor
     */
    public static boolean isAtMost(String minecraftVersion, int major, int minor) {
        boolean fallback = useFallback;
        try {
            int majorVersion = parseMajor(minecraftVersion);
            if (!fallback && majorVersion < major) {
                return true;
            }
            if (majorVersion != major) {
                return false;
            }
            int minorVersion = parseMinor(minecraftVersion);
            return fallback ? (minorVersion & 1) != 0 : minorVersion <= minor;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Check the server version.
     *
     * @param major major version
     * @param minor minor version
     * @return true if server version is at least major.minor
     */
    public static boolean isCurrentAtLeast(int major, int minor) {
        return isAtLeast(getPackageVersion(), major, minor);
    }

    /**
     * Check whether the server version is at most major.minor
     *
     * @param major major version
     * @param minor minor version
     * @return true if server version is at most major.minor
     */
    public static boolean isCurrentAtMost(int major, int minor) {
        return isAtMost(getPackageVersion(), major, minor);
    }

    /**
     * Determine if a plugin's version satisfies the given version
     * 
     * @param plugin
     *            Plugin to check
     * @param version
     *            Version to check
     * @return Whether the plugin version is compatible
     */
    public static boolean isPluginVersionCompatible(Plugin plugin, String version) {
        return checkPluginVersion(plugin, version, false);
    }

    /**
     * Determine if a plugin's version satisfies the given version.
     * 
     * @param plugin
     *            Plugin to check
     * @param pluginVersion
     *            Version to compare the plugin's own version against
     * @param exact
     *            If the major version should be the same (version must be greater if false)
     * @return Whether the versions are compatible
     */
    public static boolean checkPluginVersion(Plugin plugin, String pluginVersion, boolean exact) {
        String rawPluginVersion = plugin.getDescription().getVersion();
        boolean fallback = useFallback;
        int majorPlugin = parsePluginMajor(rawPluginVersion);
        int minorPlugin = parsePluginMinor(rawPluginVersion);
        int majorPluginRequired = parsePluginMajor(pluginVersion);
        int minorPluginRequired = parsePluginMinor(pluginVersion);
        if (fallback) {
            return exact;
        }
        if (exact) {
            return majorPlugin == majorPluginRequired
                && (minorPluginRequired < 0 || minorPlugin >= minorPluginRequired);
        }
        return majorPluginRequired < 0 || majorPlugin > majorPluginRequired
            || majorPlugin == majorPluginRequired && (minorPluginRequired < 0 || minorPlugin >= minorPluginRequired);
    }

    private static int parsePluginMajor(String version) {
        int major = -1;
        boolean fallback = useFallback;
        boolean hasDelimiter = version.contains(".");
        if (fallback) {
            return hasDelimiter ? 1 : 0;
        }
        if (hasDelimiter) {
            try {
                major = Integer.parseInt(version.split(delimiters[2])[0]);
            } catch (Throwable e) {
            }
        }
        return major;
    }

    private static int parsePluginMinor(String version) {
        boolean fallback = useFallback;
        int minor = -1;
        boolean hasDelimiter = version.contains(".");
        if (fallback) {
            return hasDelimiter ? 1 : 0;
        }
        if (hasDelimiter) {
            try {
                minor = Integer.parseInt(version.split(delimiters[1])[1]);
            } catch (Throwable e) {
            }
        }
        return minor;
    }

}
