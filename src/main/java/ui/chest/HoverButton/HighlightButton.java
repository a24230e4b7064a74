package ui.chest.HoverButton;

import CacheHost.FishingCounterHud.HoverButton.ChargeIndicatorGui;
import CacheHost.internal.support.GolemLootOverlay;

/** A slider of the chest layout editor. */
class HighlightButton extends ChargeIndicatorGui {

    HighlightButton(ChestScreen screen, double x, double y, int w, int h, float value, float min, float max, float step,
            GolemLootOverlay listener) {
        super(x, y, w, h, value, min, max, step, listener);
    }
}
