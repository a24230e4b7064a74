/*
 * Drives the client harness to render the soul flow panel. It sets the amount and the chalice flag
 * and checks that both the amount and an active item are drawn. It then turns showActiveItems off
 * through the panelsettings file and checks that the chalice disappears while the amount stays.
 */
package CacheHost.features.features.CacheHost;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import CacheHost.core.CacheHost.Settings;
import host.HudTest;
import net.minecraft.client.main.Main;

public class SoulFlowPanelTest {

    @Before
    @After
    public void clean() throws IOException {
        // Running both before and after each test keeps the settings files and static panel values
        // from leaking between tests.
        new HudTest().clean();
        SoulFlowPanel.setSoulflowAmount("0");
        SoulFlowPanel.setChaliceActive(false);
        Settings.showActiveItems = true;
    }

    @Test
    public void showsAmountAndActiveItems() throws IOException {
        // nothing in the code sets these: the test stands in for the missing updater
        SoulFlowPanel.setSoulflowAmount("1,200");
        SoulFlowPanel.setChaliceActive(true);
        String out = Main.run("world\nrender\n");
        // The amount is drawn with comma separators; the chalice's text starts at x 313, to the
        // right of its item at x 298.
        assertTrue(out, out.contains("[item] 298,168 Soul Stack\n[text] 298,172 \u00a73\u2e0e1,200\n[item] 298,168 Chalice Stack\n[text] 313,172 \u00a7c Active\n"));
        HudTest.settings("panelsettings", "{\"showActiveItems\":false}");
        out = Main.run("world\nrender\n");
        // The amount line alone still matches, so hiding active items leaves the amount in place.
        assertTrue(out, out.contains("\u00a73\u2e0e1,200\n"));
        assertFalse(out, out.contains("Chalice"));
    }
}
