/*
 * Checked exception base extending Exception; HighlightButton and LabelHoverButton subclass it.
 */
package CacheHost.CacheHost.errors;

public class HoverButton extends Exception {
}
