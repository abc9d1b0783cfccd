// Stand-in for com.google.firebase:firebase-database (DatabaseError), which no registry here serves.
package com.google.firebase.database;

/** Why a read was cancelled; the in-memory stand-in never cancels one. */
public class DatabaseError {
    private final int code;
    private final String message;

    DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
