// Stand-in for the game's IChatComponent: a chat text with a style and appended siblings.
package net.minecraft.util;

public interface IChatComponent {

    /** setChatStyle */
    IChatComponent func_150255_a(ChatStyle style);

    /** appendSibling */
    IChatComponent func_150257_a(IChatComponent sibling);

    /** getUnformattedText */
    String func_150260_c();

    /** getFormattedText */
    String func_150254_d();
}
