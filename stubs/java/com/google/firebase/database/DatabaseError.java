// Stand-in for com.google.firebase:firebase-database (DatabaseError), which no registry here serves.
package com.google.firebase.database;

/** Why a read was cancelled; the in-memory stand-in never cancels one, so none is ever made. */
public abstract class DatabaseError {
    /**
     * Only getMessage here; the real class also has getCode, getDetails and toException.
     */
    public abstract String getMessage();
}
