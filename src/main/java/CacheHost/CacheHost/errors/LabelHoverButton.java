/*
 * Checked exception subtype of HoverButton, adding no fields or methods.
 */
package CacheHost.CacheHost.errors;

public class LabelHoverButton extends HoverButton {
}
