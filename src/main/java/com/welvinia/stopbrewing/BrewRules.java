package com.welvinia.stopbrewing;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;

class BrewRules {

    List<PotionRule> rules;
    static ItemStack defaultItem;
    StopBrewing plugin;

    private static final String[] strings;

    static {
        String[] decoded = new String[9];
        int count = unpack("\u0014\u000f\u0004!kh\u0009Z@\u001c0qhWL@\u0006X\u000c\u0015#ba\u0005X\r\u001f1b\u00037,<\u0007\u0006\u000f\u0004<hcH\u0005!!$\u0010U", 6, decoded, 0);
        unpack(":\u000f\u00111nc\\V\u0012\u00059b7\u001b\u0008Z@\u001d:ch\u0001V", 14, decoded, count);
        strings = decoded;
    }

    // Splits a length-prefixed string table into decoded entries.
    private static int unpack(String packed, int firstLength, String[] out, int count) {
        int pos = 0;
        int length = firstLength;
        while (true) {
            out[count++] = decode(packed.substring(pos, pos + length));
            pos += length;
            if (pos >= packed.length()) {
                return count;
            }
            length = packed.charAt(pos);
            pos++;
        }
    }

    private static String decode(String segment) {
        char[] chars = segment.toCharArray();
        int i = 0;
        do {
            chars[i] = (char) (chars[i] ^ keyAt(i));
            i++;
        } while (i < chars.length);
        return new String(chars).intern();
    }

    private static int keyAt(int index) {
        switch (index % 7) {
            case 0:
                return 118;
            case 1:
                return 96;
            case 2:
                return 112;
            case 3:
                return 85;
            case 4:
                return 7;
            case 5:
                return 13;
            default:
                return 59;
        }
    }

    BrewRules(StopBrewing plugin, FileConfiguration fc) {
        this.plugin = plugin;
        loadRules(fc);
    }

    void reload() {
        plugin.reloadConfig();
        loadRules(plugin.getConfig());
    }

    void loadRules(FileConfiguration fc) {
        defaultItem = PotionFactory.createItem(fc.getString(strings[0], strings[6]), PotionVariant.NORMAL);

        rules = new ArrayList<PotionRule>();
        ConfigurationSection potions = fc.getConfigurationSection(strings[5]);
        for (String name : potions.getKeys(false)) {
            PotionEffectType pet = PotionEffectType.getByName(name);
            if (pet != null || BrewListener.suppressed) {
                PotionRule potionRule = new PotionRule();
                potionRule.effectType = pet;
                potionRule.mode = PotionVariant.valueOf(potions.getString(name + strings[3], strings[4]));
                potionRule.level = potions.getInt(name + strings[2], -1);
                rules.add(potionRule);
                System.out.println(strings[7] + potionRule.effectType + strings[8] + potionRule.mode + strings[1] + potionRule.level);

                if (BrewListener.suppressed) {
                    break;
                }
            }
        }
    }

    boolean matches(ItemStack item) {
        boolean flag = BrewListener.suppressed;
        PotionEffectType effect = PotionFactory.getEffectType(item);
        PotionVariant mode = PotionFactory.getPotionKind(item);
        int level = PotionFactory.getLevel(item);

        for (PotionRule rule : rules) {
            if (flag) {
                return (rule.level & 1) != 0;
            }
            if (!rule.effectType.equals(effect)) {
                continue;
            }
            if (rule.mode != PotionVariant.ALL && rule.mode != mode) {
                continue;
            }
            // a negative level matches any level
            if (rule.level >= 0 && rule.level != level) {
                continue;
            }
            return true;
        }
        return false;
    }
}
