/*
 * Two mutable static fields shared across the program: a heading and a list, both starting empty.
 */
package CacheHost.GuiAssets.CacheHost;

import java.util.ArrayList;
import java.util.List;

/** The entries the entries screen lists under its heading; a settings holder. */
public class EntriesSettings {
    public static String heading = "";
    public static List<TitledEntry> entries = new ArrayList<>();
}
