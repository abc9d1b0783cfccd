// Stand-in for com.google.firebase:firebase-database (DatabaseReference), which no registry here serves.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

/** A node of the in-memory database (see FirebaseDatabase). */
public class DatabaseReference {
    /** Key characters in ascending character order, so keys sort as they were made. */
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static long lastPushTime;
    private static long pushCount;

    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /**
     * No check on key characters here, unlike the real child(), which throws on '.', '#', '$', '['
     * or ']'.
     */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(FirebaseDatabase.split(pathString));
        return new DatabaseReference(database, childPath);
    }

    /** A child under a new unique key: 8 characters of the time in ms, then 12 of a running count. */
    public DatabaseReference push() {
        char[] key = new char[20];
        synchronized (DatabaseReference.class) {
            lastPushTime = Math.max(lastPushTime, System.currentTimeMillis());
            long time = lastPushTime;
            // The last 12 characters come from this process-wide count rather than from random
            // characters as in the real push(), so keys are unique only within one process.
            long count = ++pushCount;
            for (int i = 7; i >= 0; i--, time /= 64) {
                key[i] = PUSH_CHARS.charAt((int) (time % 64));
            }
            for (int i = 19; i >= 8; i--, count /= 64) {
                key[i] = PUSH_CHARS.charAt((int) (count % 64));
            }
        }
        return child(new String(key));
    }

    /** Replaces the node's data (a map, a leaf or an object's fields; null removes it). */
    public Task<Void> setValue(Object value) {
        database.write(path, FirebaseDatabase.toStored(value));
        return Tasks.forResult(null);
    }

    /** The data is in memory already, so there is nothing to keep synced. */
    public void keepSynced(boolean keepSynced) {
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(path, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(path, listener);
    }
}
