// Stand-in for the "Turtle" VPN engine SDK (com.rensavel, vendor AAR), not served here: only the members AmanVPN calls.
package com.rensavel;

public class SdkKey {
    String key;

    public String getKey() {
        return key;
    }
}
