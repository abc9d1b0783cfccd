// Stand-in for com.google.firebase:firebase-database (ValueEventListener), which no registry here serves.
package com.google.firebase.database;

public interface ValueEventListener {
    /** Called with the node's data when the listener is added and after every change under the node. */
    void onDataChange(DataSnapshot snapshot);

    /**
     * Never called here; the real database calls it when a read is denied.
     */
    void onCancelled(DatabaseError error);
}
