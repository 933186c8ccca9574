// Stand-in for the "Turtle" VPN engine SDK (com.rensavel, vendor AAR), not served here: only the members AmanVPN calls.
package com.rensavel.turtle;

import com.pelrelia.libs.ProxyState;

public interface TurListener {
    void proxyState(ProxyState state, TurError error);
}
