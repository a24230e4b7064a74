/*
 * Empty type with no state; EntrySetRefresher takes one when it is constructed.
 */
package CacheHost.util;

public class Token {
}
