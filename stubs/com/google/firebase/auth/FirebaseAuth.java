// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), not served here: only the members AmanVPN calls.
// No Firebase backend is reachable, so sign-in takes the account from the credential's ID token (a JWT) without
// verifying its signature.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

public final class FirebaseAuth {
    private static FirebaseAuth instance;
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Signs in as the account the credential carries; fails when the ID token is not a readable JWT. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        JSONObject claims;
        try {
            String[] parts = credential.idToken.split("\\.");
            claims = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), "UTF-8"));
            if (claims.optString("sub").isEmpty()) throw new IllegalArgumentException("no subject");
        } catch (Exception e) {
            return Tasks.forException(new IllegalArgumentException("The supplied auth credential is malformed", e));
        }
        FirebaseUser user = new FirebaseUser(claims.optString("sub"), claims.optString("email", null),
                claims.optString("name", null), credential.provider);
        currentUser = user;
        AuthResult result = () -> user;
        return Tasks.forResult(result);
    }
}
