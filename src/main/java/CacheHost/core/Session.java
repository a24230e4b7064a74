package CacheHost.core;

/** The mod's session state; nothing in the code sets it ready. */
public class Session {

    public static final Session holder = new Session();

    public boolean ready;
}
