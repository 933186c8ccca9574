// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), not served here: only the members AmanVPN calls.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
