/*
 * Checked exception subtype of HoverButton that declares no members.
 */
package CacheHost.CacheHost.errors;

public class HighlightButton extends HoverButton {
}
