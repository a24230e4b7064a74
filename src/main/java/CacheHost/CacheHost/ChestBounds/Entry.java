/*
 * Mutable holder whose equality and hash use only key and value, so two entries that differ only
 * in selection compare equal and collide in hash sets; selected starts false because the
 * constructor leaves it unset.
 */
package CacheHost.CacheHost.ChestBounds;

import java.util.Objects;

/** One entry of a settings list: a key, a value and whether it is switched on. */
public class Entry {
    private String key;
    private String value;
    private boolean selected;

    public Entry(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        // Objects.equals lets a null key or value match another null.
        return o instanceof Entry && Objects.equals(key, ((Entry) o).key) && Objects.equals(value, ((Entry) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, value);
    }
}
