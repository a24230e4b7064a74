/*
 * One shared instance whose location starts non-null, so callers can compare it without a null
 * check.
 */
package CacheHost.state;

/**
 * The state of the game the player is in: the area named by the sidebar.
 */
public class Game {
    public static final Game current = new Game();

    public String location = "";
}
