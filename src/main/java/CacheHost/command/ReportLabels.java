/*
 * Fills a map at construction so integer keys 0 through 7 each hold an entry.
 */
package CacheHost.command;

import java.util.HashMap;

/** The profile report's eight labels; they are hidden strings, so each reads as "". */
class ReportLabels extends HashMap<Integer, String> {

    ReportLabels(ProfileCommand report) {
        // Only keys 0 to 7 get entries, so any other key returns null from get.
        for (int i = 0; i < 8; i++) {
            put(i, "");
        }
    }
}
