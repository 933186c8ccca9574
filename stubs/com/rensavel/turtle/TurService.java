// Stand-in for the "Turtle" VPN engine SDK (com.rensavel, vendor AAR), not served here: only the members AmanVPN calls.
package com.rensavel.turtle;

import app.proxy.vpn.ProxyService;

// The engine's VPN service (declared in the manifest), bound by the app's TurVpn (app.proxy.vpn.ProxyVpn):
// its work and its binder, ProxyService.ProxyBinder, are the tree's own app.proxy.vpn.ProxyService.
public class TurService extends ProxyService {
}
