package CacheHost.cache.CacheHost;

import CacheHost.CacheHost.data.IntPair;

import java.util.ArrayList;

/**
 * Empty final list of IntPair; adds nothing to ArrayList.
 */
final class ButtonBase extends ArrayList<IntPair> {}
