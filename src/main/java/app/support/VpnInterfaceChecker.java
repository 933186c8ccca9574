/*
 * Returns true on the first interface that is up, has at least one address, and is named tun0 or
 * ppp0 or contains "tun"; interfaces without addresses are ignored. Any exception during
 * enumeration results in false.
 */
package app.support;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;

public class VpnInterfaceChecker {

    public static boolean hasVpnInterface() {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            if (networkInterfaces != null) {
                for (NetworkInterface networkInterface : Collections.list(networkInterfaces)) {
                    if (networkInterface.isUp() && networkInterface.getInterfaceAddresses().size() != 0) {
                        if ("tun0".equals(networkInterface.getName())
                                || "ppp0".equals(networkInterface.getName())
                                || networkInterface.getName().contains("tun")) {
                            return true;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }
}
