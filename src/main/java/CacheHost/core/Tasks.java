/*
 * Groups the abstract Task type; ListLoadTask extends it and supplies run.
 */
package CacheHost.core;

/** Tasks the mod runs. */
public class Tasks {

    /** A task: its work is in run(). */
    public abstract static class Task {

        public abstract void run();
    }
}
