// Stand-in for com.google.firebase:firebase-database (DataSnapshot), which no registry here serves.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A copy of one node's data at the time of an event. */
public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                children.add(new DataSnapshot(e.getKey(), e.getValue()));
            }
        }
        return children;
    }

    @SuppressWarnings("unchecked")
    public DataSnapshot child(String path) {
        Object node = value;
        String last = key;
        for (String segment : FirebaseDatabase.split(path)) {
            node = node instanceof Map ? ((Map<String, Object>) node).get(segment) : null;
            last = segment;
        }
        return new DataSnapshot(last, node);
    }

    /** The data: a Map for a node, else a String, Long, Double or Boolean; null when there is none. */
    public Object getValue() {
        return FirebaseDatabase.copy(value);
    }
}
