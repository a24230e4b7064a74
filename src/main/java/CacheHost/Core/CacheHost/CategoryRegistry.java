/*
 * Global mutable list of named categories; any code may add to it, and the order follows
 * insertion.
 */
package CacheHost.Core.CacheHost;

import java.util.ArrayList;
import java.util.List;

/**
 * The categories the category tracker keeps a value for.
 */
public class CategoryRegistry {
    public static final List<Category> categories = new ArrayList<>();

    public interface Category {
        String getName();
    }
}
