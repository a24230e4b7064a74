// Stand-in for the game's VertexFormat: a vertex layout, only named here.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
}
