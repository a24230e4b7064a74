/*
 * Turns a container's slots into one line of text.
 */
package CacheHost.cache;

import net.minecraft.item.ItemStack;

public class ContentsFormatter {

    /** "COUNTx NAME" of each item held, joined by ", ". */
    public static String format(final ItemStack[] stacks) {
        final StringBuilder sb = new StringBuilder();
        for (final ItemStack stack : stacks) {
            // Null slots are skipped before the separator check, so [2x A, null, 1x B] gives "2x
            // A, 1x B" and an all-null array gives "".
            if (stack == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(stack.field_77994_a).append("x ").append(stack.func_82833_r());
        }
        return sb.toString();
    }
}
