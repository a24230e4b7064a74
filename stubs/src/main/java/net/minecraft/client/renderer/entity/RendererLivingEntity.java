// Stand-in for the game's RendererLivingEntity: only named as a mixin target.
package net.minecraft.client.renderer.entity;

public abstract class RendererLivingEntity {
}
