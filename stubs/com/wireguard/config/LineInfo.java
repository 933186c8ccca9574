// Stand-in for the WireGuard tunnel configuration (com.wireguard.android:tunnel, app-side name LineInfo), not served here.
package com.wireguard.config;

// The configuration of one WireGuard line, as the backend hands it over.
public class LineInfo {
    private final String config;

    public LineInfo(String config) {
        this.config = config;
    }

    public String getConfig() {
        return config;
    }
}
