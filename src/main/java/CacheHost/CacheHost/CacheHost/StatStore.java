/*
 * Base for stores that turn their counters into JSON and back under the name from getKey, with
 * subclasses supplying buildJson and applyJson. The session methods keep a snapshot of the totals
 * taken at session start, count new values from zero, and fold the two together at session end.
 * collectJson gives the combined view in the meantime. Every method first reads the static
 * flowGuard, and only its null value gives the behaviour described here.
 */
package CacheHost.CacheHost.CacheHost;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Properties;

import CacheHost.command.SubCommand;
import CacheHost.FishingCounterHud.CacheHost.CacheHostMod;

public abstract class StatStore {
  boolean sessionActive = false;
  /**
   * Totals captured when a session starts; they are only added in while sessionActive is set.
   */
  JsonObject totalsBeforeSession;
  
  
  public abstract JsonObject buildJson();
  
  public abstract void applyJson(JsonObject j);
  
  public abstract String getKey();
  
  public void resetValues() {
    // Clears by applying an empty object, which leaves each subclass's applyJson to pick defaults
    // for the absent keys.
    applyJson(new JsonObject());
    save();
  }
  
  /**
   * While sessionActive is set, the result is buildJson plus totalsBeforeSession, added key by key.
   */
  public JsonObject collectJson() { JsonObject ret = buildJson(); SubCommand[] guard = getFlowGuard();
    return (guard != null) ? mergeJson(ret, this.totalsBeforeSession) : (sessionActive ? mergeJson(ret, this.totalsBeforeSession) : ret); }
  
  /**
   * With the flow guard unset, the first call snapshots totals into totalsBeforeSession and sets sessionActive, while
   * later calls only resetValues.
   */
  public void startSession() {
    SubCommand[] guard = getFlowGuard();
    int i;
    if (guard != null) {
      i = 2;
    } else if (this.sessionActive) {
      i = 1;
    } else {
      // The snapshot must be taken before resetValues applies an empty object, or the values being
      // captured are already replaced.
      this.totalsBeforeSession = collectJson();
      i = 0;
    }
    // With the guard null, a fresh start runs case 0, then 1, then default, which resets and
    // returns; an active session enters at case 1, so it only resets.
    while (true) { switch (i) {
        case 0:  sessionActive = true;
          i = 1; continue;
        case 1:  i = 2; continue;
        default:  resetValues();
          if (guard == null)
            return; 
          i = 0; continue; }
    } 
  }
  
  /**
   * Writes the combined totals back through applyJson before clearing sessionActive. With
   * sessionActive unset it does nothing.
   */
  public void endSession() { SubCommand[] guard = getFlowGuard();
    if (guard == null) {
      if (!this.sessionActive)
        return;
      // The snapshot is folded in before the flag clears, so the stored totals include this
      // session; for example, a snapshot of {a:5} and a session of {a:3} leave a at 8.
      applyJson(collectJson());
    }
    sessionActive = false; }
  
  /**
   * Gives "" rather than null when the key is absent.
   */
  String getProperty(Properties target, String key) { String v = ""; SubCommand[] guard = getFlowGuard(); String str = null; int i;
    if (guard != null || target.containsKey(key)) {
      str = target.getProperty(key);
      i = 0;
    } else {
      i = 1;
    }
    // For a key that is present, the first pass stores the value in v and the second returns it;
    // an absent key returns v at once.
    while (true) {
      if (i != 0) {
        str = v;
        if (guard == null)
          return str;
        i = 0; continue;
      }
      v = str;
      i = 1;
    } 
  }
  
  void save() {
    // Saving goes to the mod instance's manager, and this class keeps no file of its own.
    CacheHostMod.getInstance().getManager().save();
  }
  
  // Adds the numeric values of both objects key by key; entries that cannot be added are skipped.
  private JsonObject mergeJson(JsonObject ret, JsonObject add) {
    SubCommand[] guard = getFlowGuard();
    if (guard != null)
      return ret;
    if (add == null)
      return ret; 
    
    JsonObject newJson = new JsonObject();
    
    // Keys come only from ret, and a key missing from add or a non-numeric value throws and is
    // dropped. For example, {a:3, b:"x"} plus {a:5} gives {a:8}.
    for (Map.Entry<String, JsonElement> entry1 : ret.entrySet()) { try { long sum = entry1.getValue().getAsLong() + add.get(entry1.getKey()).getAsLong();
        newJson.addProperty(entry1.getKey(), Long.valueOf(sum)); } catch (Exception exception) {} }  return newJson;
  }
  int getInt(JsonObject o, String key) {
    SubCommand[] guard = getFlowGuard();
    boolean n = o.has(key);
    if (guard != null)
      return n ? 1 : 0;
    // A key that holds JSON null also gives 0, so missing and null values look the same.
    if (n && !o.get(key).isJsonNull())
      return o.get(key).getAsInt(); 
    return 0;
  }
  
  /**
   * Missing or JSON-null keys give -1, where getInt gives 0.
   */
  long getLong(JsonObject o, String key) {
    SubCommand[] guard = getFlowGuard();
    boolean n = o.has(key);
    if (guard == null) {
      if (!n)
        return -1L;
      n = o.get(key).isJsonNull();
    }
    if (n)
      return -1L;
    // Reached only for a present, non-null value; for example, {n:7} gives 7.
    return o.get(key).getAsLong();
  }
  public static void setFlowGuard(SubCommand[] guard) { StatStore.flowGuard = guard; }
  public static SubCommand[] getFlowGuard() {
    return flowGuard;
  }
  static  {
    if (getFlowGuard() != null) {
      setFlowGuard(new SubCommand[1]);
    } 
  }
  // Null unless set from outside; a non-null value sends each method down its other path.
  private static SubCommand[] flowGuard;
}
