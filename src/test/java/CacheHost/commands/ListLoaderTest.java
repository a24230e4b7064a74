package CacheHost.commands;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import CacheHost.core.HoverButton;

public class ListLoaderTest {

    @Test
    public void taskStoresLinesUnderKeyWithAmpersandsStripped() {
        new ModuleBase(new ModuleState(), new ArrayList<>(Arrays.asList("&aone", "t&w&o")), "k").CacheHost();
        assertEquals(Arrays.asList("aone", "two"), HoverButton.parentScreen.get("k"));
    }
}
