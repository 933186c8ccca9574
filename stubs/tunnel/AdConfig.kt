// Stand-in for a WireGuard tunnel (com.wireguard.android, app-side name tunnel.AdConfig), not served here.
package tunnel

import android.content.Context
import com.wireguard.config.LineInfo

// One tunnel: setState records whether it is up; no traffic is carried.
class AdConfig(val lineInfo: LineInfo) {
    private var up = false

    suspend fun setState(context: Context, state: Boolean) {
        up = state
    }
}
