/*
 * Bottle kinds for making potions and for rule modes, with ALL among them.
 */
package com.welvinia.stopbrewing;

enum PotionVariant {
    NORMAL, SPLASH, LINGERING, ALL
}
