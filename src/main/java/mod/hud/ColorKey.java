package mod.hud;

public class ColorKey {
    public final String key;
    public final String value;
    final EntryHandler handler;
    public final boolean enabled;

    public ColorKey(String key, String value, EntryHandler handler, boolean enabled) {
        this.key = key;
        this.value = value;
        this.handler = handler;
        this.enabled = enabled;
    }
}
