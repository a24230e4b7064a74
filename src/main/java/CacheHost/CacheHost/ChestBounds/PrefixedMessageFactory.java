/*
 * Log4j message factory that puts one fixed prefix in front of every message it builds, whether
 * from a plain string, an arbitrary object or a parameterised template. The prefix is computed
 * once in the static initializer from a char array and a repeating key, then interned and shared
 * by every call.
 */
package CacheHost.CacheHost.ChestBounds;

import org.apache.logging.log4j.message.Message;
import org.apache.logging.log4j.message.MessageFactory;
import org.apache.logging.log4j.message.ParameterizedMessage;
import org.apache.logging.log4j.message.SimpleMessage;

public class PrefixedMessageFactory implements MessageFactory {
    private static final String PREFIX;

    // XOR-decodes the message prefix at class load
    static {
        char[] chars = "".toCharArray();
        int i = 0;
        while (i < chars.length) {
            // Each char is XORed with 112 combined with keyAt(i), which repeats every 7 positions.
            chars[i] = (char) (chars[i] ^ (112 ^ keyAt(i)));
            i++;
        }
        PREFIX = new String(chars).intern();
    }

    private static int keyAt(int index) {
        switch (index % 7) {
            case 0:
                return 25;
            case 1:
                return 26;
            case 2:
                return 31;
            case 3:
                return 37;
            case 4:
                return 2;
            case 5:
                return 77;
            default:
                return 62;
        }
    }

    public Message newMessage(Object message) {
        // toString is called on the object, so a null message throws here.
        return new SimpleMessage(PREFIX + message.toString());
    }
    public Message newMessage(String message) {
        return new SimpleMessage(PREFIX + message);
    }
    public Message newMessage(String message, Object... params) {
        // Only the template gets the prefix; params are passed on unchanged for
        // ParameterizedMessage to fill in.
        return new ParameterizedMessage(PREFIX + message, params);
    }
}
