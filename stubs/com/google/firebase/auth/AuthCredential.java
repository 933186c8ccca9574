// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), not served here: only the members AmanVPN calls.
package com.google.firebase.auth;

/** What a provider vouches for: for Google, the sign-in's ID token. */
public class AuthCredential {
    final String provider;
    final String idToken;

    AuthCredential(String provider, String idToken) {
        this.provider = provider;
        this.idToken = idToken;
    }
}
