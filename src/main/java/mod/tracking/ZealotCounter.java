/*
 * A shared mutable counter that HudTest assigns directly before rendering.
 */
package mod.tracking;

/** Zealots killed, as the golem loot panel reads it. */
public class ZealotCounter {
    public static int zealotsKilled;
}
