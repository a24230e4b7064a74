// Stand-in for the game's KeyBinding: a named key in a category.
package net.minecraft.client.settings;

public class KeyBinding {
    public final String description;
    public final String category;

    /**
     * keyCode is dropped in this stub; the game stores it.
     */
    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        this.category = category;
    }
}
