package CacheHost.CacheHost.inventory;

/** One row of the preview panel: a name and what it holds. */
public class StackSlotButton {
    public final String name;
    public final String contents;

    public StackSlotButton(final String name, final String contents) {
        this.name = name;
        this.contents = contents;
    }
}
