/*
 * Checks that /text echo turns & into the § format code and ends its output with a space, that an
 * empty echo sends a blank line, and that unknown commands go to the server.
 */
package host;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.client.main.Main;

public class EchoCommandTest {

    @Test
    public void echoTurnsAmpersandsIntoFormatCodes() {
        String out = Main.run("world\n/text echo a&bc d\n/text echo\n/nosuchcommand x\n");
        assertTrue(out, out.contains("[chat] a\u00a7bc d \n"));
        assertTrue(out, out.contains("[chat] \n"));
        assertTrue(out, out.contains("[server] /nosuchcommand x\n"));
    }
}
