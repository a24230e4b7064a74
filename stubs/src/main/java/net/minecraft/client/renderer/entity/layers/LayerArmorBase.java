// Stand-in for the game's LayerArmorBase: only named as a mixin target.
package net.minecraft.client.renderer.entity.layers;

public abstract class LayerArmorBase {
}
