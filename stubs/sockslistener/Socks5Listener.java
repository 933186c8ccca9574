// Stand-in for the SOCKS5 tun library (vendor, unknown), not served here: only the members AmanVPN calls.
package sockslistener;

public interface Socks5Listener {
    void onStarted();

    void onStopped();
}
