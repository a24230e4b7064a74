/*
 * Passes integer slider values into the layout field of the ChestScreen this listener was built
 * for, and drops float positions.
 */
package CacheHost.render.screen;

import CacheHost.internal.support.SliderListener;
import ui.chest.HoverButton.ChestScreen;

public class LayoutSliderListener extends SliderListener
{
    /**
     * Final and set once in the constructor, so every value lands on the same screen.
     */
    final ChestScreen screen;

    public LayoutSliderListener(ChestScreen host)
    {
        this.screen = host;
    }

    /**
     * Float values are ignored; only the int overload stores anything.
     */
    @Override
    public void onPositionChanged(float value)
    {

    }

    /**
     * Each call asks getLayout for the target again instead of keeping it, so the value goes to
     * whatever getLayout returns at that moment.
     */
    @Override
    public void onValueChanged(int value)
    {
        // Stores value as layout on getLayout's result.
        ChestScreen.getLayout(this.screen).layout = value;
    }
}
