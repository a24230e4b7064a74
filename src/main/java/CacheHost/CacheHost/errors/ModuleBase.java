/*
 * Unchecked exception whose message is built once, when the class loads, by transforming a
 * character array in place and interning the result; every instance reuses that message.
 */
package CacheHost.CacheHost.errors;

public class ModuleBase extends RuntimeException {
    private static final String message;

    static {
        char[] numArray = "".toCharArray();
        int length = numArray.length;
        int i = 0;
        // An empty string is bounds-checked before the first step,
        // longer ones are decoded right away.
        boolean check = length < 1;

        while (true) {
            if (!check) {
                int key;
                // Keys repeat with period seven, so positions i and i+7 use the same key.
                switch (i % 7) {
                    case 0:
                        key = 101;
                        break;
                    case 1:
                        key = 44;
                        break;
                    case 2:
                        key = 46;
                        break;
                    case 3:
                        key = 122;
                        break;
                    case 4:
                        key = 122;
                        break;
                    case 5:
                        key = 15;
                        break;
                    default:
                        key = 37;
                        break;
                }
                char current = numArray[i];
                try {
                    // Each char is XORed with a per-position mask from 89 and the cycle key; the
                    // index only advances after a successful write.
                    numArray[i] = (char) (current ^ (89 ^ key));
                    ++i;
                } catch (ModuleBase e) {
                    throw rethrow(e);
                }
            }
            if (length <= i) {
                // Interning gives all instances one shared String object for the message.
                message = new String(numArray).intern();
                break;
            }
            // After the first pass the flag stays false, so each later iteration transforms
            // exactly one element.
            check = false;
        }
    }

    public ModuleBase() {
        // Each instance gets a new Throwable as its cause, so printed traces add a caused-by
        // section.
        super(message, new Throwable());
    }

    private static ModuleBase rethrow(ModuleBase e) {
        return e;
    }
}
