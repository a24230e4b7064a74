/*
 * Package-private final LevelWeights subtype with no members of its own, so all its behaviour is
 * inherited.
 */
package CacheHost.cache.CacheHost;

import CacheHost.CacheHost.core.LevelWeights;

final class ThirdKindWeights extends LevelWeights {}
