// Stand-in for com.google.firebase:firebase-database (FirebaseDatabase), which no registry here serves.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * A realtime database kept in memory for the life of the process, one per database URL. Its tree
 * holds nodes as maps (children ordered by key) and leaves as String, Long, Double or Boolean.
 * Listeners are called on the main thread: when added, and after every change under their node
 * until they are removed.
 */
public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();

    /** Converts values to the stored tree. */
    private static final Gson GSON = new Gson();

    private final Map<String, Object> root = new TreeMap<>();
    private final List<Registration> registrations = new ArrayList<>();

    private FirebaseDatabase() {
    }

    /**
     * Any string, even null or one that is not a database URL, gets its own empty instance here;
     * the real method throws on an invalid URL, and its data lives on the server rather than
     * ending with the process.
     */
    public static synchronized FirebaseDatabase getInstance(String url) {
        FirebaseDatabase database = INSTANCES.get(url);
        if (database == null) {
            database = new FirebaseDatabase();
            INSTANCES.put(url, database);
        }
        return database;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, split(path));
    }

    static List<String> split(String path) {
        List<String> segments = new ArrayList<>(Arrays.asList(path.split("/")));
        segments.removeIf(String::isEmpty);
        return segments;
    }

    void addListener(List<String> path, ValueEventListener listener) {
        Object value;
        synchronized (this) {
            registrations.add(new Registration(path, listener));
            value = read(path);
        }
        dispatch(listener, path, value);
    }

    synchronized void removeListener(List<String> path, ValueEventListener listener) {
        registrations.removeIf(r -> r.path.equals(path) && r.listener == listener);
    }

    /** Stores value (already converted by toStored) at path; null removes the node. */
    void write(List<String> path, Object value) {
        List<Registration> changed = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        synchronized (this) {
            List<Registration> affected = new ArrayList<>();
            List<Object> before = new ArrayList<>();
            for (Registration r : registrations) {
                if (startsWith(r.path, path) || startsWith(path, r.path)) {
                    affected.add(r);
                    before.add(read(r.path));
                }
            }
            put(path, value);
            for (int i = 0; i < affected.size(); i++) {
                Object after = read(affected.get(i).path);
                if (!Objects.equals(before.get(i), after)) {
                    changed.add(affected.get(i));
                    values.add(after);
                }
            }
        }
        for (int i = 0; i < changed.size(); i++) {
            dispatch(changed.get(i).listener, changed.get(i).path, values.get(i));
        }
    }

    private static void dispatch(ValueEventListener listener, List<String> path, Object value) {
        DataSnapshot snapshot = new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), value);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.onDataChange(snapshot);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
        }
    }

    private static boolean startsWith(List<String> path, List<String> prefix) {
        return path.size() >= prefix.size() && path.subList(0, prefix.size()).equals(prefix);
    }

    /** A deep copy of the value at path, or null when there is none. */
    @SuppressWarnings("unchecked")
    private Object read(List<String> path) {
        Object node = root;
        for (String segment : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<String, Object>) node).get(segment);
        }
        return copy(node);
    }

    @SuppressWarnings("unchecked")
    private void put(List<String> path, Object value) {
        if (path.isEmpty()) {
            root.clear();
            if (value instanceof Map) {
                root.putAll((Map<String, Object>) value);
            }
            return;
        }
        List<Map<String, Object>> parents = new ArrayList<>();
        Map<String, Object> node = root;
        for (String segment : path.subList(0, path.size() - 1)) {
            parents.add(node);
            Object child = node.get(segment);
            if (!(child instanceof Map)) {
                if (value == null) {
                    return;
                }
                child = new TreeMap<String, Object>();
                node.put(segment, child);
            }
            node = (Map<String, Object>) child;
        }
        String last = path.get(path.size() - 1);
        if (value != null) {
            node.put(last, value);
            return;
        }
        node.remove(last);
        // A node left with no children no longer exists.
        for (int i = parents.size() - 1; i >= 0 && node.isEmpty(); i--) {
            parents.get(i).remove(path.get(i));
            node = parents.get(i);
        }
    }

    @SuppressWarnings("unchecked")
    static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> copy = new TreeMap<>();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
            copy.put(e.getKey(), copy(e.getValue()));
        }
        return copy;
    }

    /** The stored form of a value (as Gson writes it): maps and objects become ordered maps, whole numbers Long, other numbers Double. */
    static Object toStored(Object value) {
        // Gson writes every field that is not transient or static, private ones too, and ignores
        // @Exclude; the real database maps only public fields and getters and skips members marked
        // @Exclude.
        return fromJson(GSON.toJsonTree(value));
    }

    private static Object fromJson(JsonElement json) {
        if (json.isJsonPrimitive()) {
            JsonPrimitive p = json.getAsJsonPrimitive();
            if (p.isBoolean()) {
                return p.getAsBoolean();
            }
            if (p.isString()) {
                return p.getAsString();
            }
            BigDecimal number = p.getAsBigDecimal();
            try {
                return number.longValueExact();
            } catch (ArithmeticException notWhole) {
                return number.doubleValue();
            }
        }
        Map<String, Object> map = new TreeMap<>();
        if (json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                Object child = fromJson(e.getValue());
                if (child != null) {
                    map.put(e.getKey(), child);
                }
            }
        } else if (json.isJsonArray()) {
            for (int i = 0; i < json.getAsJsonArray().size(); i++) {
                Object child = fromJson(json.getAsJsonArray().get(i));
                if (child != null) {
                    map.put(String.valueOf(i), child);
                }
            }
        }
        return map.isEmpty() ? null : map;
    }

    private static class Registration {
        final List<String> path;
        final ValueEventListener listener;

        Registration(List<String> path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }
}
