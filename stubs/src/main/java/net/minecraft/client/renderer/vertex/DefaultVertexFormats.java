// Stand-in for the game's DefaultVertexFormats: the vertex layouts the mod draws with.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
    /**
     * All four layouts are empty here, unlike the game's element lists.
     */
    public static final VertexFormat field_181705_e = new VertexFormat();
    public static final VertexFormat field_181706_f = new VertexFormat();
    public static final VertexFormat field_181707_g = new VertexFormat();
    public static final VertexFormat field_176599_b = new VertexFormat();
}
