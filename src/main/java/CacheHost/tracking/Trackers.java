/*
 * Exposes one static Mobs holder whose guardians Tracked is created once. getTracked returns the
 * live set, so callers add and remove entities directly.
 */
package CacheHost.tracking;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.Entity;

/**
 * The mobs the mod tracks, by kind.
 */
public class Trackers {
    public static final Mobs mobs = new Mobs();

    public static class Mobs {
        public final Tracked guardians = new Tracked();
    }

    public static class Tracked {
        /**
         * Final, so the set object never changes; only its contents do.
         */
        private final Set<Entity> tracked = new HashSet<>();

        public Set<Entity> getTracked() {
            return tracked;
        }
    }
}
