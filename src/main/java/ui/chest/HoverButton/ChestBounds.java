package ui.chest.HoverButton;

import CacheHost.internal.support.GolemLootOverlay;

/** Sets the edited layout's grid from its slider. */
class ChestBounds extends GolemLootOverlay {
    private final ChestScreen screen;

    ChestBounds(ChestScreen screen) {
        this.screen = screen;
    }

    @Override
    public void applyAlpha(float value) {
    }

    @Override
    public void applyAlpha(int value) {
        ChestScreen.getLayout(screen).layout = value;
    }
}
