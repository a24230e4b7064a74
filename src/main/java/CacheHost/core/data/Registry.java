/*
 * Static switch and a shared list of Element entries that starts empty.
 */
package CacheHost.core.data;

import java.util.ArrayList;
import java.util.List;

import CacheHost.model.list.Element;

public class Registry {

    public static boolean ENABLED;

    public static final List<Element> ENTRIES = new ArrayList<>();
}
