/*
 * Fills, once at class load, a table mapping each Rarity constant's ordinal to a fixed number,
 * with COMMON as 1 through MYTHIC as 6.
 */
package CacheHost.CacheHost.rarity;

import CacheHost.CacheHost.ChestBounds.Rarity;

// Maps each Rarity ordinal to a switch case index.
class RaritySwitchMap {
   /**
    * The table is sized from the enum's constant count, and any unset slot stays 0.
    */
   static final int[] caseByOrdinal = new int[Rarity.values().length];

   static {
      // A missing constant throws NoSuchFieldError, which is ignored so the other entries still
      // fill.
      try {
         caseByOrdinal[Rarity.COMMON.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         caseByOrdinal[Rarity.UNCOMMON.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         caseByOrdinal[Rarity.RARE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         caseByOrdinal[Rarity.EPIC.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         caseByOrdinal[Rarity.LEGENDARY.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         caseByOrdinal[Rarity.MYTHIC.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }

   }
}
