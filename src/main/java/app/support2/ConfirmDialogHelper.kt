package app.support2

import android.content.Context
import com.obneria.amanvpn.dialog.CustomConfirmDialog
import dialog.ConfirmDialog
import listeners.Callback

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
        ConfirmDialog.AllowShareDataDialogBuilder(context).setDialog(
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
