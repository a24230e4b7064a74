/*
 * Builds the tooltip lines for a ToggleButton: the button's label text first, then its checked
 * state as "true" or "false".
 */
package mod.client.gui.screen;

import java.util.ArrayList;

import CacheHost.gui.widgets.ToggleButton;

/** The tooltip of a chest-menu option button: its label and its state. */
public class ButtonTooltip extends ArrayList<String> {

    public ButtonTooltip(ToggleButton button) {
        add(button.field_146126_j);
        add(String.valueOf(button.isChecked()));
    }
}
