/*
 * Implemented by GolemHitCounter, which fetches its client reference in init().
 */
package CacheHost.HoverButton.core.HoverButton;

/** A part made in the mod's init; init() runs once the game is up. */
public interface Module {
    void init();
}
