package CacheHost.cache.CacheHost;

import CacheHost.CacheHost.data.IntPair;

import CacheHost.CacheHost.core.ItemSlotList;

/**
 * Empty final list of IntPair; ArrayList behaviour is unchanged.
 */
final class ReportCommand extends ItemSlotList {}
