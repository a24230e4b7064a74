/*
 * Shared static state for previews: a cache flag and two mutable row lists. PreviewPanel.refresh
 * copies containerRows first, then textRows.
 */
package CacheHost.module.CacheHost;

import java.util.ArrayList;
import java.util.List;

import CacheHost.CacheHost.inventory.PreviewRow;

public class ContainerPreview {
    public static boolean useCache = true;
    public static final List<PreviewRow> containerRows = new ArrayList<>();
    public static final List<PreviewRow> textRows = new ArrayList<>();
}
