/*
 * Checks that start-up registers the key binding with its description and an empty category, and
 * that each listed class can be initialised without throwing.
 */
package host;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

public class RestTest {

    @Test
    public void startRegistersTheKeyBinding() {
        // An empty script runs only start-up. The key binding is the first one registered.
        Main.run("");
        assertEquals("key.cachehost", Minecraft.func_71410_x().keyBindings.get(0).description);
        assertEquals("", Minecraft.func_71410_x().keyBindings.get(0).category);
    }

    /** Classes that no job reaches yet must still load: their hidden-string decoders must not throw. */
    @Test
    public void unreachedClassesLoad() throws Exception {
        // Passing true to Class.forName runs each class's static initialisers. An initialiser that
        // throws fails the test with ExceptionInInitializerError.
        for (String name : new String[] {"CacheHost.CacheHost.errors.ModuleBase", "CacheHost.CacheHost.ChestBounds.PrefixedMessageFactory",
                "CacheHost.CacheHost.CacheHost.StatsReport", "CacheHost.CacheHost.CacheHost.EventCounterStore", "CacheHost.CacheHost.CacheHost.CategoryValueStore",
                "CacheHost.ScreenHost.ModuleBase"}) {
            Class.forName(name, true, getClass().getClassLoader());
        }
        // A ModuleBase made with the no-argument constructor carries an empty message.
        assertEquals("", new CacheHost.CacheHost.errors.ModuleBase().getMessage());
    }
}
