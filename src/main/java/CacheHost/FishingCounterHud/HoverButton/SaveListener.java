/*
 * Callback that EntryEditScreen runs after writing the edited entry back, before returning.
 */
package CacheHost.FishingCounterHud.HoverButton;

/** Told when the edit screen saves an entry. */
public interface SaveListener {
    void onSave();
}
