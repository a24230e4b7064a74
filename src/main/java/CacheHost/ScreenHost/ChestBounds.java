package CacheHost.ScreenHost;

import java.util.HashMap;

import CacheHost.CacheHost.ChestBounds.KeyType;
import CacheHost.CacheHost.ChestBounds.ProfitTracker;

/**
 * Fixed lookup of seven keys, each mapped to a ProfitTracker built for that same key.
 */
final class ChestBounds extends HashMap<KeyType, ProfitTracker> {
    /**
     * Keys are read when the map is built, so these ids must already hold KeyType values; equal
     * keys overwrite earlier entries.
     */
    ChestBounds() {
        this.put(
                (KeyType) FieldAccess.get(-1483801754),
                new ProfitTracker((KeyType) FieldAccess.get(-1483801754)));
        this.put(
                (KeyType) FieldAccess.get(373029738),
                new ProfitTracker((KeyType) FieldAccess.get(373029738)));
        this.put(
                (KeyType) FieldAccess.get(-394790039),
                new ProfitTracker((KeyType) FieldAccess.get(-394790039)));
        this.put(
                (KeyType) FieldAccess.get(-1816790172),
                new ProfitTracker((KeyType) FieldAccess.get(-1816790172)));
        this.put(
                (KeyType) FieldAccess.get(1839790952),
                new ProfitTracker((KeyType) FieldAccess.get(1839790952)));
        this.put(
                (KeyType) FieldAccess.get(-101713049),
                new ProfitTracker((KeyType) FieldAccess.get(-101713049)));
        this.put(
                (KeyType) FieldAccess.get(-256181405),
                new ProfitTracker((KeyType) FieldAccess.get(-256181405)));
    }
}
