/*
 * Declares a class whose only member is a four-argument constructor with an empty body.
 */
package mod.hud;

public class ColorKey {

    public ColorKey(String key, String value, EntryHandler handler, boolean enabled) {
    }
}
