package CacheHost.cache.CacheHost;

import CacheHost.CacheHost.data.IntPair;

import CacheHost.CacheHost.core.ItemSlotList;

/**
 * Empty final list of IntPair; adds nothing to ArrayList.
 */
final class ButtonBase extends ItemSlotList {}
