/*
 * Detects HarmonyOS by calling the static getOsBrand of com.huawei.system.BuildEx through
 * reflection and comparing the result with "harmony". Any exception, such as the class being
 * absent, yields false.
 */
package app.support

import java.lang.reflect.Method

object HarmonyOsChecker {
    fun isHarmonyOs(): Boolean {
        try {
            val buildExClass = Class.forName("com.huawei.system.BuildEx")
            val osBrandMethod: Method = buildExClass.getMethod("getOsBrand")
            println("系统名称4：" + osBrandMethod.invoke(buildExClass))
            return osBrandMethod.invoke(buildExClass) == "harmony"
        } catch (e: Exception) {
            return false
        }
    }
}
