// Stand-in for LWJGL's Mouse: a queue of wheel events, filled by the host.
package org.lwjgl.input;

import java.util.ArrayDeque;
import java.util.Deque;

public class Mouse {
    public static final Deque<Integer> wheelEvents = new ArrayDeque<Integer>();
    private static int eventDWheel;

    /**
     * Gives only queued wheel deltas, never LWJGL's move or button events.
     */
    public static boolean next() {
        if (wheelEvents.isEmpty()) {
            return false;
        }
        eventDWheel = wheelEvents.poll();
        return true;
    }

    public static int getEventDWheel() {
        return eventDWheel;
    }
}
