package CacheHost.ClickListener;

import net.minecraftforge.fml.common.eventhandler.Event;

public class CommandContext extends Event {
    public final int value;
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
    * value is final, so subclasses must supply it through this constructor.
    */
   public CommandContext(int value){
        this.value = value;
    }

    public static void setHolder(int[] holder){
        CommandContext.holder = holder;
    }
    public static int[] getHolder() {
        return holder;
    }

    private static RuntimeException unwrap(RuntimeException e) {
        return e;
    }
}
