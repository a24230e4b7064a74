package CacheHost.Core.CacheHost;

import java.util.ArrayList;
import java.util.List;

/**
 * The categories the category tracker keeps a value for.
 */
public class ButtonRegistry {
    public static final List<Button> buttons = new ArrayList<>();

    public interface Button {
        String getName();
    }
}
