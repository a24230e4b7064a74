/*
 * One shared mutable flag, true at class load; nothing here guards concurrent writes.
 */
package CacheHost.CacheHost.features;

/** Whether item panels are drawn. */
public class RenderState {
    public static boolean enabled = true;
}
