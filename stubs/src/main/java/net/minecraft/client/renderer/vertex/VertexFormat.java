// Stand-in for the game's VertexFormat: how many ints one vertex takes in packed vertex data.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
    final int size;

    VertexFormat(int size) {
        this.size = size;
    }

    public int getIntegerSize() {
        return size;
    }
}
