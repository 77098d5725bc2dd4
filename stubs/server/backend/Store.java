// Stand-in for the app's backend server: its database, tables of Gson rows kept in memory.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** Tables by name; each row is a JsonObject with an "id". The rows themselves are live: change them through update. */
public final class Store {
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private long lastId;

    /** A copy of the table's row list (empty for an unknown table), in insertion order. */
    public synchronized List<JsonObject> table(String name) {
        return new ArrayList<>(rows(name));
    }

    /** Adds the row, giving it the next numeric id when it has none; returns it. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        JsonElement id = row.get("id");
        if (id == null || id.isJsonNull()) row.addProperty("id", ++lastId);
        else if (id.getAsJsonPrimitive().isNumber()) lastId = Math.max(lastId, id.getAsLong());
        rows(table).add(row);
        return row;
    }

    /** The row whose id (number or string) reads as the given one, or null. */
    public synchronized JsonObject get(String table, Object id) {
        String key = id instanceof JsonElement ? ((JsonElement) id).getAsString() : String.valueOf(id);
        return first(table, r -> r.has("id") && !r.get("id").isJsonNull() && r.get("id").getAsString().equals(key));
    }

    public synchronized List<JsonObject> find(String table, Predicate<JsonObject> where) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows(table)) if (where.test(r)) out.add(r);
        return out;
    }

    public synchronized JsonObject first(String table, Predicate<JsonObject> where) {
        for (JsonObject r : rows(table)) if (where.test(r)) return r;
        return null;
    }

    /** Copies the fields of changes into the row with that id; returns the row, or null when there is none. */
    public synchronized JsonObject update(String table, Object id, JsonObject changes) {
        JsonObject row = get(table, id);
        if (row != null) for (Map.Entry<String, JsonElement> e : changes.entrySet()) row.add(e.getKey(), e.getValue());
        return row;
    }

    public synchronized boolean delete(String table, Object id) {
        return rows(table).remove(get(table, id));
    }

    private List<JsonObject> rows(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }
}
