/*
 * Writes integer slider values into the title field of the given ChestScreen's layout. It mirrors
 * LayoutSliderListener, which writes the layout field of the same object.
 */
package CacheHost.render.screen;

import CacheHost.internal.support.SliderListener;
import ui.chest.HoverButton.ChestScreen;

public class TitleSliderListener extends SliderListener
{
    /**
     * Final and set in the constructor, so the listener always targets the screen it was given.
     */
    final ChestScreen screen;

    public TitleSliderListener(ChestScreen screen)
    {this.screen = screen;}

    /**
     * Float values are ignored; only the int overload stores anything.
     */
    @Override
    public void onPositionChanged(float value)
    {

    }

    /**
     * Looks up the layout through getLayout on every call and writes to whatever object it returns
     * then.
     */
    @Override
    public void onValueChanged(int val)
    {
        // Stores val as title on getLayout's result.
        ChestScreen.getLayout(this.screen).title = val;
    }
}
