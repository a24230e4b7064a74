// Stand-in for the game's ChatComponentText: a plain text chat component.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.List;

public class ChatComponentText implements IChatComponent {

    private final String text;
    private ChatStyle style;
    private final List<IChatComponent> siblings = new ArrayList<IChatComponent>();

    public ChatComponentText(String text) {
        this.text = text;
    }

    @Override
    public IChatComponent func_150255_a(ChatStyle style) {
        this.style = style;
        return this;
    }

    @Override
    public IChatComponent func_150257_a(IChatComponent sibling) {
        siblings.add(sibling);
        return this;
    }

    @Override
    public String func_150260_c() {
        StringBuilder sb = new StringBuilder(text);
        for (IChatComponent sibling : siblings) {
            sb.append(sibling.func_150260_c());
        }
        return sb.toString();
    }

    @Override
    public String func_150254_d() {
        String codes = style == null ? "" : style.getFormattingCode();
        StringBuilder sb = new StringBuilder(codes).append(text);
        // Reset follows only styled text; the game adds it after every part, styled or not.
        if (!codes.isEmpty()) {
            sb.append(EnumChatFormatting.RESET);
        }
        for (IChatComponent sibling : siblings) {
            // Siblings ignore the parent's style here, though the game lets them inherit it.
            sb.append(sibling.func_150254_d());
        }
        return sb.toString();
    }

    /** Host: the tooltip of this text or of the first part that has one, else null. */
    public String hoverText() {
        if (style != null && style.hoverText() != null) {
            return style.hoverText();
        }
        for (IChatComponent sibling : siblings) {
            String hover = ((ChatComponentText) sibling).hoverText();
            if (hover != null) {
                return hover;
            }
        }
        return null;
    }
}
