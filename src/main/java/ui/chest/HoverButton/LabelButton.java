package ui.chest.HoverButton;

import CacheHost.internal.support.GolemLootOverlay;

/** Sets the edited layout's title style from its slider. */
class LabelButton extends GolemLootOverlay {
    private final ChestScreen screen;

    LabelButton(ChestScreen screen) {
        this.screen = screen;
    }

    @Override
    public void applyAlpha(float value) {
    }

    @Override
    public void applyAlpha(int value) {
        ChestScreen.getLayout(screen).title = value;
    }
}
