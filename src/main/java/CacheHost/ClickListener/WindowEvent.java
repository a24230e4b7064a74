/*
 * Forge event tagged with a window id; a static int-array holder, shared across all instances, is
 * reached through the static getter and setter.
 */
package CacheHost.ClickListener;

import net.minecraftforge.fml.common.eventhandler.Event;

public class WindowEvent extends Event {
    public final int windowId;
    /**
     * Shared by every instance and subclass; setHolder stores the given array reference, not a
     * copy.
     */
    private static int[] holder;

    static {
        try {
            if (getHolder() != null) setHolder(new int[1]);
        } catch (RuntimeException e) {
            throw unwrap(e);
        }
    }

   /**
    * windowId is final, so subclasses must supply it through this constructor.
    */
   public WindowEvent(int value){
        this.windowId = value;
    }

    public static void setHolder(int[] holder){
        WindowEvent.holder = holder;
    }
    /**
     * Null until an array has been set.
     */
    public static int[] getHolder() {
        return holder;
    }

    /**
     * Returns the exception unchanged, so the static block rethrows the original.
     */
    private static RuntimeException unwrap(RuntimeException e) {
        return e;
    }
}
