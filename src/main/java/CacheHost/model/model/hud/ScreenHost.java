/*
 * Declares an empty package-private class that holds no state or behavior.
 */
package CacheHost.model.model.hud;

class ScreenHost {}
