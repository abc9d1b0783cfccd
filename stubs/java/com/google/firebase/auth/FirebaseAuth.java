// Stand-in for com.google.firebase:firebase-auth (FirebaseAuth), which no registry here serves.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Sign-in with no server behind it: an anonymous sign-in always succeeds. */
public class FirebaseAuth {
    private static FirebaseAuth instance;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public Task<AuthResult> signInAnonymously() {
        // Completes at once with no user, unlike the library, which signs in through its server.
        return Tasks.forResult(new AuthResult() {
        });
    }
}
