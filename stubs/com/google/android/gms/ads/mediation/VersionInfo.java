// Stand-in for the Google Mobile Ads mediation API (com.google.android.gms:play-services-ads), not served here: only the members AmanVPN calls.
package com.google.android.gms.ads.mediation;

public class VersionInfo {
    private final int majorVersion;
    private final int minorVersion;
    private final int microVersion;

    public VersionInfo(int majorVersion, int minorVersion, int microVersion) {
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.microVersion = microVersion;
    }
}
