package com.dravivan.sdk.mediation.admob;

/**
 * Admob adapter resources.
 */
public final class R {

    private R() {
        // Not called.
    }

}
