package CacheHost.CacheHost.CacheHost;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Properties;

import CacheHost.command.SubCommand;
import CacheHost.FishingCounterHud.CacheHost.CacheHostMod;

public abstract class ButtonBase {
  boolean parentScreen = false;
  JsonObject cache;
  
  
  public abstract JsonObject buildJson();
  
  public abstract void applyJson(JsonObject j);
  
  public abstract String getKey();
  
  public void resetCache() {
    applyJson(new JsonObject());
    refreshCache();
  }
  
  /**
   * While parentScreen is set, the result is buildJson plus the cached snapshot, added key by key.
   */
  public JsonObject collectJson() { JsonObject ret = buildJson(); SubCommand[] arrayOfButtonEntry = getInitFlag();
    return (arrayOfButtonEntry != null) ? mergeJson(ret, this.cache) : (parentScreen ? mergeJson(ret, this.cache) : ret); }
  
  /**
   * With the flag unset, the first call snapshots totals into cache and sets parentScreen, while
   * later calls only reset.
   */
  public void init() {
    SubCommand[] arrayOfButtonEntry = getInitFlag();
    int i;
    if (arrayOfButtonEntry != null) {
      i = 2;
    } else if (this.parentScreen) {
      i = 1;
    } else {
      // The snapshot must be taken before resetCache applies an empty object, or the values being
      // captured are already replaced.
      this.cache = collectJson();
      i = 0;
    }
    while (true) { switch (i) {
        case 0:  parentScreen = true;
          i = 1; continue;
        case 1:  i = 2; continue;
        default:  resetCache();
          if (arrayOfButtonEntry == null)
            return; 
          i = 0; continue; }
    } 
  }
  
  /**
   * Writes the combined totals back through applyJson before clearing parentScreen. With
   * parentScreen unset it does nothing.
   */
  public void reset() { SubCommand[] buttonEntries = getInitFlag();
    if (buttonEntries == null) {
      if (!this.parentScreen)
        return;
      applyJson(collectJson());
    }
    parentScreen = false; }
  
  /**
   * Gives "" rather than null when the key is absent.
   */
  String getProperty(Properties target, String key) { String v = ""; SubCommand[] arrayOfButtonEntry = getInitFlag(); String str = null; int i;
    if (arrayOfButtonEntry != null || target.containsKey(key)) {
      str = target.getProperty(key);
      i = 0;
    } else {
      i = 1;
    }
    while (true) {
      if (i != 0) {
        str = v;
        if (arrayOfButtonEntry == null)
          return str;
        i = 0; continue;
      }
      v = str;
      i = 1;
    } 
  }
  
  void refreshCache() {
    CacheHostMod.getInstance().getManager().save();
  }
  
  // Adds the numeric values of both objects key by key; entries that cannot be added are skipped.
  private JsonObject mergeJson(JsonObject ret, JsonObject add) {
    SubCommand[] arrayOfButtonEntry = getInitFlag();
    if (arrayOfButtonEntry != null)
      return ret;
    if (add == null)
      return ret; 
    
    JsonObject newJson = new JsonObject();
    
    // Keys come only from ret, and a key missing from add or a non-numeric value throws and is
    // dropped. For example, {a:3, b:"x"} plus {a:5} gives {a:8}.
    for (Map.Entry<String, JsonElement> entry1 : ret.entrySet()) { try { long length = entry1.getValue().getAsLong() + add.get(entry1.getKey()).getAsLong();
        newJson.addProperty(entry1.getKey(), Long.valueOf(length)); } catch (Exception exception) {} }  return newJson;
  }
  int getInt(JsonObject o, String key) {
    SubCommand[] arrayOfButtonEntry = getInitFlag();
    boolean n = o.has(key);
    if (arrayOfButtonEntry != null)
      return n ? 1 : 0;
    if (n && !o.get(key).isJsonNull())
      return o.get(key).getAsInt(); 
    return 0;
  }
  
  /**
   * Missing or JSON-null keys give -1, where getInt gives 0.
   */
  long getLong(JsonObject o, String key) {
    SubCommand[] arrayOfButtonEntry = getInitFlag();
    boolean n = o.has(key);
    if (arrayOfButtonEntry == null) {
      if (!n)
        return -1L;
      n = o.get(key).isJsonNull();
    }
    if (n)
      return -1L;
    return o.get(key).getAsLong();
  }
  public static void setInitFlag(SubCommand[] entryArray) { ButtonBase.initFlag = entryArray; }
  public static SubCommand[] getInitFlag() {
    return initFlag;
  }
  static  {
    if (getInitFlag() != null) {
      setInitFlag(new SubCommand[1]);
    } 
  }
  // Null unless set from outside; a non-null value sends each method down its other path.
  private static SubCommand[] initFlag;
}
