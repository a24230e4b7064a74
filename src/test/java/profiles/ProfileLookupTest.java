/*
 * Runs the profile and stats chat commands end to end against a local HTTP server.
 * ProfileServer.start is given the examples/profiles folder, and settings writes profileApi.json
 * with a baseUrl on that server's port and an API key. Each test feeds a script to Main.run and
 * matches the captured [chat], [hover] and [error] lines, § colour codes included. All tests share
 * the settings file, so the mistakes test rewrites it with a blank key and restores the test key
 * in a finally block, whether or not its run throws.
 */
package profiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import net.minecraft.client.main.Main;
import server.ProfileServer;

public class ProfileLookupTest {

    /**
     * This is a relative path, so it lands under the working directory the tests run in and
     * replaces any file already there.
     */
    private static final File SETTINGS = new File("config/cachehost/profileApi.json");
    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 is passed here, and settings reads the bound port back from the server's address.
        // The basedir property, when set, roots the examples folder.
        server = ProfileServer.start(new File(System.getProperty("basedir", "."), "examples/profiles"), 0);
        settings("test-key");
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    private static void settings(String key) throws Exception {
        SETTINGS.getParentFile().mkdirs();
        // The key goes into the JSON text as is, so it must hold no quote or backslash.
        String json = "{\"baseUrl\":\"http://127.0.0.1:" + server.getAddress().getPort() + "\",\"apiKey\":\"" + key + "\"}";
        Files.write(SETTINGS.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void profileReportShowsLevelsOfTheChosenProfileWithTooltips() {
        String out = Main.run("world\n/cachehost profile Alice\nhover SECOND\n/cachehost profile alice banana\n"
                + "/cachehost profile Alice Fig\nhover FIRST\nhover FIFTH\n");
        assertTrue(out, out.contains("[chat] Alice\n[chat] \u00a7a\u00a7r\u00a72\u00a7lFIRST 0\u00a7r\n[chat] \u00a7a\u00a7r\u00a72\u00a7lSECOND 13"));
        assertTrue(out, out.contains("\u00a72\u00a7lEIGHTH 11\u00a7r\n[chat] \u00a7b\u00a7r\u00a76\u00a7l6.43057\u00a7r\n"));
        assertTrue(out, out.contains("[hover] 50000/100000\n"));
        assertTrue(out, out.contains("\u00a72\u00a7lTHIRD 14\u00a7r"));
        assertTrue(out, out.endsWith("\u00a76\u00a7l0.44064\u00a7r\n[chat] \n[hover] 500/100000\n[hover] 50/100\n"));
    }

    @Test
    public void statsReportShowsPowderSlayerXpAndTheCheapestLevel() {
        String out = Main.run("world\n/cachehost stats Alice\nhover 60,000\nhover FIRST 0\n/cachehost stats Bob\n");
        assertTrue(out, out.contains("[chat] Alice\n[chat] 6.43057\n[chat] 0\n[chat] 60,000\n[chat] FIRST 0\n[chat] \n"));
        assertTrue(out, out.contains("[hover] 1,50050,00020,00010,00060,000\n"));
        assertTrue(out, out.contains("\u00a7FOURTH 12\u00a776,544\n"));
        assertTrue(out, out.endsWith("\u00a7\n\n[chat] \n"));
    }

    @Test
    public void statLookupReadsTheMemberEntry() {
        String out = Main.run("world\n/lookup stats Alice\n/lookup stats Bob Cherry\n");
        // Splitting with limit -1 keeps trailing empty parts, so the part count minus one is how
        // often the stat line appears; seven copies are expected across both lookups.
        assertEquals(out, 7, out.split("\\[chat\\] 1,234,567\n", -1).length - 1);
        assertTrue(out, out.endsWith("[chat] \n[chat] \n[chat] Bob\n[chat] \n"));
    }

    @Test
    public void mistakesEndInTheirCasesMessages() throws Exception {
        // Each bad command prints just its exception class on an [error] line, and the run goes on
        // to the next command.
        String out = Main.run("world\n/cachehost profile\n/lookup stats Nobody\n/cachehost profile Alice Durian\n");
        assertEquals("[error] CacheHost.CacheHost.exceptions.UsageException\n"
                + "[error] CacheHost.CacheHost.exceptions.MissingDataException\n"
                + "[error] CacheHost.CacheHost.exceptions.MissingDataException\n", out);
        settings("");
        try {
            out = Main.run("world\n/cachehost stats Alice\n/cachehost profile Alice\n");
        } finally {
            settings("test-key");
        }
        assertEquals("[chat] \n[error] CacheHost.CacheHost.exceptions.MissingDataException\n", out);
    }
}
