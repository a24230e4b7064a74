/*
 * Package-private final subtype of LevelWeights that declares no fields or methods of its own.
 */
package CacheHost.cache.CacheHost;

import CacheHost.CacheHost.core.LevelWeights;

final class SecondKindWeights extends LevelWeights {}
