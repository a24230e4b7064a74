/*
 * Forge event carrying two GuiScreen references, gui and previousGui, stored as given to the
 * constructor in public, non-final fields.
 */
package CacheHost.ClickListener;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.eventhandler.Event;

public class GuiScreenChangeEvent extends Event {
    public GuiScreen gui;
    public GuiScreen previousGui;

    public GuiScreenChangeEvent(GuiScreen gui, GuiScreen previousGui) {
        this.gui = gui;
        this.previousGui = previousGui;
    }
}
