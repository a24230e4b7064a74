/*
 * A SliderButton whose constructor takes a screen it does not keep; all the other arguments go to
 * SliderButton unchanged.
 */
package ui.chest.HoverButton;

import CacheHost.FishingCounterHud.HoverButton.SliderButton;
import CacheHost.internal.support.SliderListener;

/** A slider of the chest layout editor. */
class LayoutSlider extends SliderButton {

    LayoutSlider(ChestScreen screen, double x, double y, int w, int h, float value, float min, float max, float step,
            SliderListener listener) {
        super(x, y, w, h, value, min, max, step, listener);
    }
}
