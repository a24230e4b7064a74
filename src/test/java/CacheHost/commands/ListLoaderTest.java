/*
 * Runs a ListLoadTask on the calling thread, then checks that its lines land in LoadedLists under
 * the given key with every ampersand removed, including ones mid-word.
 */
package CacheHost.commands;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import CacheHost.core.LoadedLists;

public class ListLoaderTest {

    @Test
    public void taskStoresLinesUnderKeyWithAmpersandsStripped() {
        new ListLoadTask(new ListLoader(), new ArrayList<>(Arrays.asList("&aone", "t&w&o")), "k").run();
        assertEquals(Arrays.asList("aone", "two"), LoadedLists.lists.get("k"));
    }
}
