/*
 * View contract driven by SpeedPresenter. onProxyState receives engine states and also states the
 * presenter makes up, such as CONNECTED for a built WireGuard tunnel or INVALID after a connect
 * timeout.
 */
package app.speed

import com.pelrelia.libs.ProxyState
import com.rensavel.turtle.TurError
import com.wireguard.config.LineInfo

/**
 * 旧版主页面（SpeedV3Activity）的视图，由 SpeedPresenter 驱动
 */
interface SpeedV3View {
    fun startTunnel()
    fun createTunnel(lineInfo: LineInfo)
    fun showTime(time: String)
    fun showLine(name: String, image: String, start: Boolean)
    fun showConnectingText()
    fun showAutoConnectDialog()
    fun showInterstitial()
    fun showUpdateDownloaded()
    fun onLoadingChanged(isShow: Boolean)
    fun onRefresh()
    fun onAreaNotSupported()
    fun onProxyState(state: ProxyState, turError: TurError)
}
