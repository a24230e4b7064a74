/*
 * One static string, read through getFaults and assigned nowhere in this class.
 */
package CacheHost.ui;

/** Flow guard: null keeps StatLookupCommand on its working path. */
class Messages {

    static String faults;

    static String getFaults() {
        return faults;
    }
}
