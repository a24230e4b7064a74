// Stand-in for LWJGL's Keyboard: the host holds no key down.
package org.lwjgl.input;

public class Keyboard {

    public static boolean isKeyDown(int key) {
        // Always false, unlike LWJGL.
        return false;
    }

    public static void enableRepeatEvents(boolean enable) {
    }
}
