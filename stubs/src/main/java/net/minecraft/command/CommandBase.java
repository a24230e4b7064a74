// Stand-in for the game's CommandBase: an ICommand with no aliases that anyone may use.
package net.minecraft.command;

import java.util.Collections;
import java.util.List;

public abstract class CommandBase implements ICommand {

    @Override
    public List<String> func_71514_a() {
        return Collections.emptyList();
    }

    /**
     * Always true here; the game checks the sender's permission level.
     */
    @Override
    public boolean func_71519_b(ICommandSender sender) {
        return true;
    }
}
