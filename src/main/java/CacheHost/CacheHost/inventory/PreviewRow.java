/*
 * Immutable name-and-contents pair; BackpackReader.rebuildPreview creates one per cached container
 * and per text entry.
 */
package CacheHost.CacheHost.inventory;

/** One row of the preview panel: a name and what it holds. */
public class PreviewRow {
    public final String name;
    public final String contents;

    public PreviewRow(final String name, final String contents) {
        this.name = name;
        this.contents = contents;
    }
}
