/*
 * An element with a label, a width, a height and a position.
 */
package CacheHost.CacheHost.api.CacheHost;

public interface LabeledElement {
    String getLabel();
    int getWidth();

    int getHeight();
    int getPosition();
}
