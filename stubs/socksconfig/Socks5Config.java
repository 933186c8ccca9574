// Stand-in for the SOCKS5 tun library (vendor, unknown), not served here: only the members AmanVPN calls.
package socksconfig;

import java.util.ArrayList;

public class Socks5Config {
    private String serverIp;
    private int serverPort;
    private String username;
    private String password;
    private ArrayList<String> routes;
    private String dns;
    private int dnsPort;
    private int appMode;
    private ArrayList<String> packages;
    private boolean bypassLan;

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public void setServerPort(int serverPort) {
        this.serverPort = serverPort;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRoutes(ArrayList<String> routes) {
        this.routes = routes;
    }

    public void setDns(String dns) {
        this.dns = dns;
    }

    public void setDnsPort(int dnsPort) {
        this.dnsPort = dnsPort;
    }

    // 1 = only the listed apps go through the tunnel, 2 = all apps but the listed ones
    public void setAppMode(int appMode) {
        this.appMode = appMode;
    }

    public void setPackages(ArrayList<String> packages) {
        this.packages = packages;
    }

    public void setBypassLan(boolean bypassLan) {
        this.bypassLan = bypassLan;
    }

    @Override
    public String toString() {
        return serverIp + ":" + serverPort + " app mode:" + appMode + " packages:" + packages;
    }
}
