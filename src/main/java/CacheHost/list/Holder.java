/*
 * One shared, mutable set of Entry objects that any class can reach.
 */
package CacheHost.list;

import java.util.HashSet;
import java.util.Set;

public class Holder {

    /**
     * Entry defines no equals or hashCode, so this set tells entries apart by identity.
     */
    public static final Set<Entry> SET = new HashSet<>();
}
