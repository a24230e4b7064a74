// Stand-in for the game's EnumChatFormatting: chat colours and formats, each written as § and its code.
package net.minecraft.util;

public enum EnumChatFormatting {
    /**
     * The game's enum has every colour and format.
     */
    DARK_GREEN('2'), AQUA('b'), RED('c'), GOLD('6'), GREEN('a'), BOLD('l'), RESET('r');

    private final char code;

    EnumChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
