// Stand-in for com.google.firebase:firebase-auth (AuthResult), which no registry here serves.
package com.google.firebase.auth;

/** The outcome of a sign-in; the stand-in's anonymous sign-in carries nothing more. */
public interface AuthResult {
}
