/*
 * Declares a package-private class holding two private int fields, both initialised to zero.
 */
package CacheHost.CacheHost.ChestBounds;

class HighlightButton {
    private int HoverButton = 0;
    private int CacheHost = 0;
}
