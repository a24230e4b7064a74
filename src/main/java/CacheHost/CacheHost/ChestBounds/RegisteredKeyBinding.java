/*
 * Defines a key binding that registers itself with the Forge client registry when constructed, so
 * callers only supply an id. All instances share one category string, built once at class load
 * from a character array and a repeating seven-value key table.
 */
package CacheHost.CacheHost.ChestBounds;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;

public class RegisteredKeyBinding extends KeyBinding {
    private static final String CATEGORY;

    // XOR-decodes the key category at class load
    static {
        char[] chars = "".toCharArray();
        int i = 0;
        while (i < chars.length) {
            // Each character is combined with 59 XOR the key for its position.
            chars[i] = (char) (chars[i] ^ (59 ^ keyAt(i)));
            i++;
        }
        CATEGORY = new String(chars).intern();
    }

    private static int keyAt(int index) {
        // The key table repeats every seven positions, so index 9 uses case 2.
        switch (index % 7) {
            case 0:
                return 78;
            case 1:
                return 110;
            case 2:
                return 106;
            case 3:
                return 86;
            case 4:
                return 2;
            case 5:
                return 75;
            default:
                return 22;
        }
    }

    public RegisteredKeyBinding(String id) {
        // Key code 0 gives the binding no default key.
        super(id, 0, CATEGORY);
        ClientRegistry.registerKeyBinding(this);
    }
}
