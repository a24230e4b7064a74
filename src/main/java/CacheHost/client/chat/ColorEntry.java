package CacheHost.client.chat;

/** A colour chosen for one item: the item's key and the colour as hex. */
public class ColorEntry {

    private final String name;
    private final String color;

    public ColorEntry(String name, String color) {
        this.name = name;
        this.color = color;
    }

    public String getName() {
        return name;
    }
}
