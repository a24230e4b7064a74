/*
 * Positions a button in a centred grid of ROW_LENGTH-wide rows around the point given to
 * updatePosition. Each construction draws the next index from the shared static BUTTON_COUNT, so
 * the last row's width depends on how many buttons exist when positions are computed.
 */
package mod.gui.mod.elements;

import CacheHost.ColorHolder.CacheHost.FishingCounterHud.ChestSlotEntry;
import CacheHost.ColorHolder.CacheHost.FishingCounterHud.ItemButton;
import CacheHost.FishingCounterHud.CacheHost.ChestMenuOptions;

public class ChestSlotButton extends ItemButton {

    public static int ROW_LENGTH = 7, ROW_COUNT = 1, BUTTON_COUNT = 0;

    public boolean ChestBounds = false;
    /**
     * Field initializers run after the super call, so the first button passes -100 and then takes
     * index 0.
     */
    private final int index = BUTTON_COUNT++;

    public ChestSlotButton(ChestSlotEntry entry) {
        super(-100 - BUTTON_COUNT, entry, 0, 0);
    }

    @Override
    public void updatePosition(int x, int y) {
        // split the button index into its row and its column within that row
        int column = index;
        int row = 0;
        while (column >= ROW_LENGTH) {
            row++;
            column -= ROW_LENGTH;
        }

        // number of buttons in this row: the remainder on the last row, a full row otherwise
        int rowSize = BUTTON_COUNT;
        // The last row keeps the remainder, e.g. 9 buttons leave 2, while 14 leave a full 7.
        if (row >= ROW_COUNT - 1) {
            while (rowSize > ROW_LENGTH) {
                rowSize -= ROW_LENGTH;
            }
        } else {
            rowSize = ROW_LENGTH;
        }

        // Row 0 with ROW_COUNT 1 gives -25 times guiScale.
        final int colHeight = (int) ((row - ROW_COUNT / 2.0) * 50.0
                * ChestMenuOptions.guiScale);
        if (ChestMenuOptions.compactButtons) {
            int spacing = 9;
            field_146129_i = y + spacing + colHeight - 8;
            // Columns sit 18 apart centred on x; with 3 buttons, column 0 lands at x - 26.
            field_146128_h = x - (rowSize - 1) * spacing
                    + 2 * spacing * column - 8;
        } else {
            int spacing = 25;
            field_146129_i = (int) (y + spacing * ChestMenuOptions.guiScale - 2.0F
                    + colHeight);
            int rowWidth = (int) ((rowSize - 1) * spacing * ChestMenuOptions.guiScale);
            field_146128_h = (int) (x - rowWidth
                    + 2 * spacing * ChestMenuOptions.guiScale * column - 2.0F);
        }
    }

    public ChestSlotButton withChestBounds(boolean value) {
        ChestBounds = value;
        return this;
    }
}
