/*
 * A KeyValueListScreen whose buttons depend on StateToken.current(). After the parent builds its
 * buttons, func_73866_w_ sets field_146124_l to false on some of them. Both press handlers forward
 * to the parent only for ids that pass one shared filter. A null token lets through id 2 and ids
 * above 100; a token lets through any id above 2.
 */
package client.gui;

import java.util.Iterator;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

class OptionListScreen extends CacheHost.FishingCounterHud.HoverButton.KeyValueListScreen
{
    final MenuScreen owner;

    OptionListScreen(MenuScreen owner, String title, GuiScreen parent, String keyLabel, String valueLabel, List entries)
    {
        super(title, parent, keyLabel, valueLabel, entries);
        this.owner = owner;
    }

    @Override
    public void func_73866_w_()
    {
        // The parent must build its buttons first, because the loop only adjusts ones that already
        // exist.
        super.func_73866_w_();
        // The token is read once, so one pass uses a single branch throughout.
        final String marker = StateToken.current();
        final Iterator iterator = this.field_146292_n.iterator();
        while (iterator.hasNext())
        {
            final GuiButton button = (GuiButton) iterator.next();
            if (marker != null)
            {
                // With a marker present only the first button is handled.
                if (button.field_146127_k != 100)
                {
                    button.field_146124_l = false;
                }
                break;
            }
            // Without a marker, values below 100 other than 2 get field_146124_l false. 2 and
            // everything from 100 up keep their state.
            if (button.field_146127_k < 100 && button.field_146127_k != 2)
            {
                button.field_146124_l = false;
            }
        }
    }

    @Override
    protected void actionPerformed(final GuiButton button)
    {
        // The token is read on each press, so a change takes effect without rebuilding the
        // buttons.
        final String marker = StateToken.current();
        // With a marker, any field_146127_k above 2 reaches super, 100 included. Without one, only
        // 2 or values from 101 up pass, so 100 is blocked.
        if (marker != null ? button.field_146127_k > 2 : button.field_146127_k == 2 || button.field_146127_k > 100)
        {
            super.actionPerformed(button);
        }
    }

    @Override
    protected void func_146284_a(final GuiButton button)
    {
        final String marker = StateToken.current();
        // This uses the same filter as actionPerformed, and the two must stay identical.
        if (marker != null ? button.field_146127_k > 2 : button.field_146127_k == 2 || button.field_146127_k > 100)
        {
            super.func_146284_a(button);
        }
    }
}
