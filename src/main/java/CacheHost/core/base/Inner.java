package CacheHost.core.base;

public abstract class Inner {

    public abstract void refresh();
}
