/*
 * Abstract base whose subclasses put their work in refresh.
 */
package CacheHost.core.base;

public abstract class RefreshTask {

    public abstract void refresh();
}
