/*
 * Creates one shared Log4j logger when the class loads, named by the mod id, with
 * PrefixedMessageFactory building each message.
 */
package mod.util.debug;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import CacheHost.CacheHost.ChestBounds.PrefixedMessageFactory;

/**
 * The mod's logger, whose messages carry the mod's log prefix.
 */
public class LogApi {
    public static final Logger LOG = LogManager.getLogger(
            CacheHost.FishingCounterHud.CacheHost.CacheHostMod.MODID, new PrefixedMessageFactory());
}
