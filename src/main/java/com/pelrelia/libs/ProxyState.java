/*
 * Lists the states a proxy connection can be in, from disconnected through connected to paused.
 */
package com.pelrelia.libs;

public enum ProxyState {

    /**
     * 代表连接已断开的状态
     */
    DISCONNECTED,


    /**
     * 代表正在连接的状态
     */
    CONNECTING,
    /**
     * 代表已连接的状态
     */
    CONNECTED,
    /**
     * 代表正在断开的的状态
     */
    DISCONNECTING,
    /**
     * 不可用的状态
     */
    INVALID,
    /**
     * 暂停的状态
     */
    PAUSE
}
