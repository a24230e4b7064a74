/*
 * Implemented by panels that need per-tick updates; HudRegistry calls onTick only on enabled ones.
 */
package client.features.hud;

/** A panel that reads the game on each client tick. */
public interface TickListener {
    void onTick() throws Exception;
}
