// Stand-in for LWJGL's GL11: raw GL calls; there is no GL here, so they do nothing.
package org.lwjgl.opengl;

public class GL11 {
    public static void glLineWidth(float width) {
    }

    public static void glNormal3f(float x, float y, float z) {
    }

    public static void glTexEnvi(int target, int name, int param) {
    }
}
