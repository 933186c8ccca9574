package callback;

import tunnel.AdConfig;

/**
 * WireGuard 隧道创建结果，status 为 "success" 表示成功
 */
public interface TunnelCallback {
    void onResult(AdConfig tunnel, String status);
}
