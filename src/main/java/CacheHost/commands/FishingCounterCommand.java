/*
 * Runs a subcommand that starts a fishing session. If a command status is set, it does nothing. If
 * the session holder is not ready, it sends a fixed chat message. Otherwise it starts the fishing
 * state taken from the parent command, then registers that state on the Forge event bus.
 */
package CacheHost.commands;

import net.minecraft.command.ICommandSender;
import net.minecraftforge.common.MinecraftForge;

import CacheHost.client.chat.ChatHelper;
import CacheHost.command.SubCommand;
import CacheHost.command.CacheHostCommand;

public class FishingCounterCommand extends SubCommand {
    /**
     * Parent command from which each run fetches the fishing state.
     */
    final CacheHostCommand context;
    private static final String MESSAGE;

    // Decodes the stored message text with a rotating XOR key.
    static {
        char[] chars = "".toCharArray();
        int i = 0;
        while (i < chars.length) {
            int key;
            // The position modulo 7 picks the key, so the key sequence repeats every seven
            // characters.
            switch (i % 7) {
                case 0:
                    key = 83;
                    break;
                case 1:
                    key = 108;
                    break;
                case 2:
                    key = 116;
                    break;
                case 3:
                    key = 109;
                    break;
                case 4:
                    key = 118;
                    break;
                case 5:
                    key = 76;
                    break;
                default:
                    key = 7;
                    break;
            }
            // Each char is XORed with 18 combined with its positional key; applying the same XOR
            // again restores the input.
            chars[i] = (char) (chars[i] ^ (18 ^ key));
            i++;
        }
        MESSAGE = new String(chars).intern();
    }

    public FishingCounterCommand(final CacheHostCommand context) {
        super();
        this.context = context;
    }

    @Override
    public void execute(final ICommandSender sender, final String[] args) {
        // A non-null status blocks the command.
        if (CommandStatus.getStatus() != null) {
            return;
        }
        // When the holder is not ready, only the message is sent and no session is started or
        // registered.
        if (!CacheHost.core.Session.holder.ready) {
            ChatHelper.sendMessage(MESSAGE);
        } else {
            // The session is started before the state is registered, so it is set up before the
            // bus can deliver events to it.
            CacheHostCommand.getFishingState(this.context).startSession();
            MinecraftForge.EVENT_BUS.register(CacheHostCommand.getFishingState(this.context));
        }
    }
}
