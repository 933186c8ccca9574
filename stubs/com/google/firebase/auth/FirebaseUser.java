// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), not served here: only the members AmanVPN calls.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid, email, displayName, providerId;

    FirebaseUser(String uid, String email, String displayName, String providerId) {
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
        this.providerId = providerId;
    }

    @Override
    public String toString() {
        return "FirebaseUser{uid=" + uid + ", email=" + email + ", displayName=" + displayName + ", provider=" + providerId + "}";
    }
}
