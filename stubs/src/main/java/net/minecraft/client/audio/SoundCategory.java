// Stand-in for the game's SoundCategory: the volume group a sound belongs to.
package net.minecraft.client.audio;

/**
 * No constants, unlike the game's MASTER, MUSIC and others.
 */
public enum SoundCategory {
}
