// Stand-in for the game's RenderGuardian: only named as a mixin target.
package net.minecraft.client.renderer.entity;

public class RenderGuardian {
}
