/*
 * Confirm and cancel handlers; neither carries any data.
 */
package callback;

/**
 * 对话框确认/取消回调
 */
public interface Callback {
    void onConfirm();

    void onCancel();
}
