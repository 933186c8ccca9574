/*
 * Reads the global developer-options setting. A missing value defaults to 0, which yields false.
 */
package app.support

import android.content.Context
import android.provider.Settings

object PermissionChecker {

    /**
     * 是否已打开开发者选项（模拟定位需要）
     */
    fun isDevelopmentEnabled(context: Context): Boolean {
        return Settings.Global.getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0
    }
}
