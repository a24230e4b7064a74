/*
 * Wraps one Element in a public final reference that is fixed when the Entry is built.
 */
package CacheHost.list;

import CacheHost.model.list.Element;

public class Entry {

    public final Element element;

    public Entry(Element element) {
        this.element = element;
    }
}
