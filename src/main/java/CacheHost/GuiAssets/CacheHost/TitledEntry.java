/*
 * Plain mutable holder whose title starts as an empty string and whose lines start as an empty
 * list.
 */
package CacheHost.GuiAssets.CacheHost;

import java.util.ArrayList;
import java.util.List;

/** One entry of the entries screen: a title and its lines. */
public class TitledEntry {
    public String title = "";
    public List<String> lines = new ArrayList<>();
}
