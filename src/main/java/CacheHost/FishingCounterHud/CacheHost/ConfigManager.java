/*
 * Persists settings holders as pretty-printed JSON, one file per registered name. register only
 * records the holder. load reads every registered file back into public fields by name, and save
 * writes them out; both walk the holders in registration order. A Class holder contributes its
 * static fields with no owner object, any other object its instance fields; a StatStore takes its
 * JSON through applyJson instead of field by field.
 */
package CacheHost.FishingCounterHud.CacheHost;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import CacheHost.CacheHost.CacheHost.StatStore;

/**
 * The one settings manager: each settings holder (an object, or a class with static fields) is saved as
 * JSON in its own file under config/cachehost/; a StatStore is saved as its own JSON.
 */
public class ConfigManager {

    public static final ConfigManager instance = new ConfigManager();

    private final File dir = new File("config/" + CacheHostMod.MODID);
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Insertion-ordered; registering a name again replaces its holder but keeps its first
     * position.
     */
    private final Map<String, Object> holders = new LinkedHashMap<>();

    public void register(String name, Object holder) {
        holders.put(name, holder);
    }

    public void load() {
        for (Map.Entry<String, Object> e : holders.entrySet()) {
            File file = new File(dir, e.getKey() + ".json");
            // No file yet, so the holder keeps its in-code defaults.
            if (!file.isFile()) {
                continue;
            }
            try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                JsonObject json = new JsonParser().parse(in).getAsJsonObject();
                if (e.getValue() instanceof StatStore) {
                    ((StatStore) e.getValue()).applyJson(json);
                    continue;
                }
                for (Field f : fields(e.getValue())) {
                    // A key missing from the file leaves that field untouched, so newly added
                    // settings keep their defaults.
                    if (json.has(f.getName())) {
                        // The field's generic type lets Gson rebuild typed collections, so a
                        // List<String> field comes back holding strings.
                        f.set(owner(e.getValue()), gson.fromJson(json.get(f.getName()), f.getGenericType()));
                    }
                }
            } catch (IOException | RuntimeException | IllegalAccessException ex) {
                System.err.println("settings " + file + " not loaded: " + ex);
            }
        }
    }

    public void save() {
        // Creates the directory on the first save.
        dir.mkdirs();
        for (Map.Entry<String, Object> e : holders.entrySet()) {
            JsonObject json = new JsonObject();
            try (Writer out = Files.newBufferedWriter(new File(dir, e.getKey() + ".json").toPath(), StandardCharsets.UTF_8)) {
                if (e.getValue() instanceof StatStore) {
                    json = ((StatStore) e.getValue()).collectJson();
                }
                for (Field f : fields(e.getValue())) {
                    JsonElement value = gson.toJsonTree(f.get(owner(e.getValue())), f.getGenericType());
                    json.add(f.getName(), value);
                }
                gson.toJson(json, out);
            } catch (IOException | IllegalAccessException ex) {
                System.err.println("settings " + e.getKey() + " not saved: " + ex);
            }
        }
    }

    private static Object owner(Object holder) {
        // Static fields are read and set with a null owner.
        return holder instanceof Class ? null : holder;
    }

    private static Iterable<Field> fields(Object holder) {
        List<Field> fields = new ArrayList<>();
        boolean statics = holder instanceof Class;
        Class<?> type = statics ? (Class<?>) holder : holder.getClass();
        // getFields sees public fields only, inherited ones included; the checks below keep
        // statics for a Class holder and instance fields otherwise, skipping final and transient
        // fields, which for ItemOptions leaves its four booleans.
        for (Field f : type.getFields()) {
            int mod = f.getModifiers();
            if (Modifier.isStatic(mod) == statics && !Modifier.isFinal(mod) && !Modifier.isTransient(mod)) {
                fields.add(f);
            }
        }
        return fields;
    }
}
