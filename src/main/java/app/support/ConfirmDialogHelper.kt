/*
 * Shows a confirm dialog by wrapping a CustomConfirmDialog in an XPopup builder, passing on the
 * title, content, button texts and Callback unchanged.
 */
package app.support

import android.content.Context
import com.obneria.amanvpn.dialog.CustomConfirmDialog
import com.lxj.xpopup.XPopup
import callback.Callback

object ConfirmDialogHelper {

    /**
     * 弹出确认对话框
     */

    fun showConfirmDialog(
        context: Context,
        title: String? = "",
        content: String? = "",
        confirmText: String? = "",
        cancelText: String? = "",
        listener: Callback
    ) {
        // Each call builds and shows a new popup, and any text argument left out defaults to an
        // empty string.
        XPopup.Builder(context).asCustom(
            CustomConfirmDialog(
                context,
                title,
                content,
                confirmText,
                cancelText,
                listener
            )
        ).show()
    }
}
