/*
 * Posts EventInfo on the LiveEventBus channel keyed by its class, either with a code alone or with
 * a code plus a payload.
 */
package app.support

import com.obneria.amanvpn.bean.EventInfo
import com.jeremyliao.liveeventbus.LiveEventBus

object EventBusHelper {

    /**
     * 发送事件带参数
     */
    fun <T> postInfo(code: String, info: T) {
        LiveEventBus.get(EventInfo::class.java).post(EventInfo(code, info = info))
    }

    fun postCode(code: String) {
        LiveEventBus.get(EventInfo::class.java).post(EventInfo(code))
    }

}
