/*
 * One static, mutable list of PreviewRow items that any class can read, add to or clear.
 */
package CacheHost.tasks.CacheHost;

import java.util.ArrayList;
import java.util.List;

import CacheHost.CacheHost.inventory.PreviewRow;

/**
 * The stored items the registry job rebuilds from.
 */
public class Storage {
    public static final List<PreviewRow> items = new ArrayList<>();
}
