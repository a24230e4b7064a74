package CacheHost.core;

/** Tasks the mod runs. */
public class Tasks {

    /** A task: its work is in CacheHost(). */
    public abstract static class ScreenBase {

        public abstract void CacheHost();
    }
}
