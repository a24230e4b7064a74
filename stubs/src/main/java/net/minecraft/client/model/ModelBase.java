// Stand-in for the game's ModelBase: only named as a type bound.
package net.minecraft.client.model;

/**
 * This is empty here; the game's ModelBase holds model parts and rendering methods.
 */
public abstract class ModelBase {
}
