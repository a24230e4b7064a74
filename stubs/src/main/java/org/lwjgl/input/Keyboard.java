// Stand-in for LWJGL's Keyboard: which keys are held, set by the host.
package org.lwjgl.input;

public class Keyboard {
    public static final boolean[] down = new boolean[256];

    public static boolean isKeyDown(int key) {
        return down[key];
    }

    public static void enableRepeatEvents(boolean enable) {
    }
}
