/*
 * One shared formatter in the US locale, used for both kinds of rate line that RateTracker queues.
 */
package CacheHost.HoverButton.FishingCounterHud;

import java.text.NumberFormat;
import java.util.Locale;

public class Messages {
    /** Formats the rate lines. */
    public static final NumberFormat rateFormat = NumberFormat.getInstance(Locale.US);
}
