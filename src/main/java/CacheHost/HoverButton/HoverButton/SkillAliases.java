/*
 * Six alternate skill names that SkillGainListener tries before the KeyType names themselves; no
 * name here maps to ALCHEMY.
 */
package CacheHost.HoverButton.HoverButton;

import java.util.HashMap;

import CacheHost.CacheHost.ChestBounds.KeyType;

/**
 * Keys are uppercase and case-sensitive, and get returns null for any name not listed.
 */
final class SkillAliases extends HashMap<String, KeyType> {
    SkillAliases() {
        put("SQUID", KeyType.FISHING);
        put("RABBIT", KeyType.FARMING);
        put("WOLF", KeyType.COMBAT);
        put("GUARDIAN", KeyType.ENCHANTING);
        put("OCELOT", KeyType.FORAGING);
        put("SILVERFISH", KeyType.MINING);
    }
}
