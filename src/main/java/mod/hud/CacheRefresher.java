/*
 * Builds a ColorKey from one entry, passing its value twice plus an EntryHandler wrapping it.
 */
package mod.hud;

import CacheHost.CacheHost.ChestBounds.Entry;

public class CacheRefresher extends ColorKey {
	public CacheRefresher(final Entry entry) {
		super(entry.getValue(), entry.getValue(),
				new EntryHandler(
						entry),
				false);
	}
}
