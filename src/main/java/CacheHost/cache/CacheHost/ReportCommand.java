package CacheHost.cache.CacheHost;

import CacheHost.CacheHost.data.IntPair;

import java.util.ArrayList;

/**
 * Empty final list of IntPair; ArrayList behaviour is unchanged.
 */
final class ReportCommand extends ArrayList<IntPair> {}
