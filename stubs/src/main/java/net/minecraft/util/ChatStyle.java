// Stand-in for the game's ChatStyle: colour, bold and the hover event of a chat component, kept as data.
package net.minecraft.util;

import net.minecraft.event.HoverEvent;

public class ChatStyle {

    private EnumChatFormatting color;
    private boolean bold;
    private HoverEvent hoverEvent;

    /** setColor */
    public ChatStyle func_150238_a(EnumChatFormatting color) {
        this.color = color;
        return this;
    }

    /** setBold */
    public ChatStyle func_150227_a(Boolean bold) {
        // A null Boolean throws here on unboxing; the game takes null to mean the parent's
        // setting.
        this.bold = bold;
        return this;
    }

    /** setChatHoverEvent */
    public ChatStyle func_150209_a(HoverEvent event) {
        this.hoverEvent = event;
        return this;
    }

    String hoverText() {
        return hoverEvent == null ? null : hoverEvent.getValue().func_150254_d();
    }

    String getFormattingCode() {
        return (color == null ? "" : color.toString()) + (bold ? EnumChatFormatting.BOLD.toString() : "");
    }
}
