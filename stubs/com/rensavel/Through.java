// Stand-in for the "Turtle" VPN engine SDK (com.rensavel, vendor AAR), not served here: only the members AmanVPN calls.
package com.rensavel;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Through {
    private Through() {
    }

    // Bytes per second through the tunnel; the stand-in engine moves no traffic.
    public static int getUpspeed() {
        return 0;
    }

    public static int getLoadspeed() {
        return 0;
    }

    // The device key: MD5 (hex) of imei + uid, written into the given SdkKey.
    public static SdkKey getMd5(String imei, String uid, SdkKey sdkKey) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((imei + uid).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            sdkKey.key = hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return sdkKey;
    }
}
