/*
 * One shared, mutable HashSet, open to every caller and unsynchronized.
 */
package CacheHost.CacheHost.ui;

import java.util.HashSet;
import java.util.Set;

/** Names that keep the session panel shown without a session. */
public class Registry {
    public static Set<String> names = new HashSet<>();
}
