/*
 * Every request goes through get, which sends apiKey in an API-Key header to baseUrl plus a path
 * and parses a 200 answer as one JSON object. resolveId fetches a player by lowercased name and
 * caches the id-to-name pair for resolveName. fetchNamedProfile picks one entry from the player's
 * profiles array. The read methods take that profile and the player id, find the player's entry
 * under members through section, and turn its counts, slayer data and powder into StatEntry or
 * SlayerReport arrays, which evaluate then ranks.
 */
package CacheHost.api;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import CacheHost.CacheHost.CacheTable.LevelCalculator;
import CacheHost.CacheHost.ColorHolder.SlayerReport;
import CacheHost.CacheHost.ColorHolder.SlayerType;
import CacheHost.CacheHost.core.SmallThresholdKind;
import CacheHost.CacheHost.core.Measure;
import CacheHost.cache.CacheHost.LargeThresholdKind;
import CacheHost.core.display.Evaluation;
import CacheHost.core.display.StatEntry;
import CacheHost.core.format.NumberText;
import CacheHost.HoverButton.HoverButton.ChestBounds.PowderAmounts;

/**
 * Reads players' public profiles from the game server over HTTP. Saved as the settings "profileApi":
 * the server's base address and the player's API key.
 */
public class ProfileApi {

    /**
     * Both fields are read on each request, so a change takes effect on the next call.
     */
    public static String baseUrl = "http://127.0.0.1:8086";
    public static String apiKey = "";

    /**
     * Id-to-name cache, filled only by resolveId and not cleared here.
     */
    private static final Map<String, String> names = new HashMap<>();

    /**
     * get does not consult this; a null key is sent as an empty header.
     */
    public static boolean isAvailable() {
        return apiKey != null && !apiKey.isEmpty();
    }

    /** The player's id, or null for a name the server doesn't know. */
    public static String resolveId(String name) {
        // Locale.ROOT keeps the lowercasing independent of the default locale.
        JsonObject player = get("/player/" + name.toLowerCase(Locale.ROOT));
        if (player == null) {
            return null;
        }
        // Every successful lookup refreshes the cached name for that id.
        String id = player.get("id").getAsString();
        names.put(id, player.get("name").getAsString());
        return id;
    }

    /** The player's name as the server spells it. */
    public static String resolveName(String id) {
        // An id that was never resolved comes back unchanged in place of a name.
        return names.containsKey(id) ? names.get(id) : id;
    }

    /** The player's selected profile (else the first), or null. */
    public static JsonObject fetchProfile(String id) {
        return fetchNamedProfile(id, null);
    }

    /** The player's profile of that name, or null. */
    public static JsonObject fetchNamedProfile(String id, String profileName) {
        // A null id skips the request and yields null.
        JsonObject answer = id == null ? null : get("/profiles/" + id);
        if (answer == null || !answer.has("profiles")) {
            return null;
        }
        JsonObject found = null;
        for (JsonElement e : answer.getAsJsonArray("profiles")) {
            JsonObject profile = e.getAsJsonObject();
            // Without a name, the first profile is taken and any later one marked selected
            // replaces it, so [A, B selected, C] gives B. With a name, the last case-insensitive
            // match wins.
            if (profileName != null ? profileName.equalsIgnoreCase(profile.get("name").getAsString())
                    : found == null || profile.has("selected") && profile.get("selected").getAsBoolean()) {
                found = profile;
            }
        }
        return found;
    }

    /** The eight levels of the player's counts, or eight nulls when the profile has no counts for the player. */
    public static StatEntry[] readStats(JsonObject profile, String id) {
        // Large kinds fill slots by ordinal from 0, and small kinds fill them from 4.
        StatEntry[] stats = new StatEntry[8];
        JsonObject counts = section(profile, id, "counts");
        if (counts == null) {
            return stats;
        }
        for (LargeThresholdKind kind : LargeThresholdKind.values()) {
            // A kind missing from counts is measured from 0 rather than left null.
            stats[kind.ordinal()] = level(LevelCalculator.measureForLargeKind(count(counts, kind.name()), kind));
        }
        for (SmallThresholdKind kind : SmallThresholdKind.values()) {
            stats[4 + kind.ordinal()] = level(LevelCalculator.measureForSmallKind(count(counts, kind.name()), kind));
        }
        return stats;
    }

    /** The four slayer reports; a slayer the player has no data for reads as empty. */
    public static SlayerReport[] readProgress(JsonObject profile, String id) {
        JsonObject slayers = section(profile, id, "slayer");
        SlayerReport[] reports = new SlayerReport[4];
        for (SlayerType type : SlayerType.values()) {
            String key = type.name().toLowerCase(Locale.ROOT);
            // A missing slayer section or key gives that report a null JSON object.
            reports[type.ordinal()] = new SlayerReport(type, slayers == null || !slayers.has(key) ? null : slayers.getAsJsonObject(key));
        }
        return reports;
    }

    /** Powder: mithril and gemstone unused, mithril and gemstone in all, and all of it; null without powder data. */
    public static StatEntry[] readExtraStats(JsonObject profile, String id) {
        JsonObject member = section(profile, id, null);
        // Either powder key is enough. Because && binds before ||, null means there is no member
        // or neither key is present.
        if (member == null || !member.has("powder_mithril") && !member.has("powder_gemstone")) {
            return null;
        }
        PowderAmounts powder = new PowderAmounts(member);
        // 100 unused plus 400 spent mithril and 50 plus 150 gemstone give 100, 50, 500, 200 and
        // 700.
        long[] values = {powder.mithrilPowder, powder.gemstonePowder, powder.totalMithrilPowder, powder.totalGemstonePowder, powder.totalMithrilPowder + powder.totalGemstonePowder};
        StatEntry[] stats = new StatEntry[values.length];
        for (int i = 0; i < values.length; i++) {
            // The label is the number's own text, with no level text or measure.
            stats[i] = new StatEntry(String.valueOf(values[i]), values[i], null, null);
        }
        return stats;
    }

    /** All the powder the player has had. */
    public static double readScore(JsonObject profile, String id) {
        StatEntry[] powder = readExtraStats(profile, id);
        // Slot 4 holds the sum of both totals, and a profile with no powder data scores 0.
        return powder == null ? 0 : powder[4].getValue();
    }

    public static String formatScore(double score) {
        // String.valueOf turns 1234 into "1234.0" before NumberText.format receives it.
        return NumberText.format(String.valueOf(score), 0);
    }

    /** Texts of the report, of which the report reads 10, all slayer XP; null when the profile has no counts for the player. */
    public static String[] readFields(JsonObject profile, String id) {
        // Slot 0 stays null when the counts section is missing, and then no fields are built.
        if (readStats(profile, id)[0] == null) {
            return null;
        }
        // Only index 10 is filled; the other fourteen stay null.
        String[] fields = new String[15];
        fields[10] = SlayerReport.sumXp(readProgress(profile, id));
        return fields;
    }

    /** Labels the level that is cheapest to raise next; the breakdown gives what each level still needs. */
    public static Evaluation evaluate(JsonObject profile, String id, StatEntry[] stats, SlayerReport[] slayers, double score) {
        // Null stats are skipped. The breakdown keeps the order of stats, a repeated description
        // overwrites its earlier value, and a tie in compareTo keeps the earlier measure as next.
        Measure next = null;
        Map<String, String> breakdown = new LinkedHashMap<>();
        for (StatEntry stat : stats) {
            if (stat == null) {
                continue;
            }
            Measure m = stat.getMeasure();
            // Step 1000 with progress 250 passes 750 to NumberText.format.
            breakdown.put(m.describe(), NumberText.format(String.valueOf(m.getStepSize() - m.getProgress()), 0));
            if (next == null || m.compareTo(next) < 0) {
                next = m;
            }
        }
        // When every stat is null, the label is null and the breakdown is empty.
        return new Evaluation(next == null ? null : next.describe(), breakdown);
    }

    private static StatEntry level(Measure m) {
        // The double cast avoids integer division: level 5 with progress 250 of 1000 gives 5.25
        // and the text "250/1000".
        return new StatEntry(m.describe(), m.getLevel() + (double) m.getProgress() / m.getStepSize(),
                m.getProgress() + "/" + m.getStepSize(), m);
    }

    private static int count(JsonObject counts, String key) {
        // Lowercasing lets an enum constant's name match a lowercase JSON key.
        key = key.toLowerCase(Locale.ROOT);
        return counts.has(key) ? counts.get(key).getAsInt() : 0;
    }

    /** The player's part of the profile, or the named section of it; null when missing. */
    private static JsonObject section(JsonObject profile, String id, String name) {
        // The null checks cover a profile without members or without this id.
        JsonObject members = profile.getAsJsonObject("members");
        JsonElement member = members == null ? null : members.get(id);
        if (member == null || !member.isJsonObject()) {
            return null;
        }
        if (name == null) {
            return member.getAsJsonObject();
        }
        JsonElement part = member.getAsJsonObject().get(name);
        // A named part that is absent or not an object also gives null.
        return part != null && part.isJsonObject() ? part.getAsJsonObject() : null;
    }

    /** The JSON the server answers for the path, or null when it answers with an error. */
    private static JsonObject get(String path) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(baseUrl + path).openConnection();
            http.setRequestProperty("API-Key", apiKey == null ? "" : apiKey);
            // getResponseCode sends the request; any status other than 200 disconnects and returns
            // null.
            if (http.getResponseCode() != HttpURLConnection.HTTP_OK) {
                http.disconnect();
                return null;
            }
            // The reader decodes UTF-8 and is closed on exit, including when parsing throws.
            try (Reader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
                return new JsonParser().parse(in).getAsJsonObject();
            }
        } catch (IOException e) {
            // I/O failures, connection errors included, leave as unchecked exceptions, and none of
            // the callers here catch them.
            throw new UncheckedIOException(e);
        }
    }
}
