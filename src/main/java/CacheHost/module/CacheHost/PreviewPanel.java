/*
 * One shared panel whose rows are a copy of ContainerPreview's two lists. Later changes to those
 * lists only appear after refresh runs again.
 */
package CacheHost.module.CacheHost;

import java.util.ArrayList;
import java.util.List;

import CacheHost.CacheHost.inventory.PreviewRow;

/** The panel listing the cached containers, then the text entries. */
public class PreviewPanel {
    public static final PreviewPanel instance = new PreviewPanel();
    public final List<PreviewRow> rows = new ArrayList<>();

    public void refresh() {
        // Clearing first stops rows from piling up. With three container rows and two text rows,
        // two refreshes leave five rows, not ten.
        rows.clear();
        rows.addAll(ContainerPreview.containerRows);
        rows.addAll(ContainerPreview.textRows);
    }
}
