// Stand-in for the "Turtle" VPN engine SDK (com.rensavel, vendor AAR), not served here: only the members AmanVPN calls.
package com.rensavel.turtle;

public enum TurConnectMode {
    VPN_NORMAL_MODE,
    VPN_NINEVPN_MODE
}
