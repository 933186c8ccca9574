/*
 * Callback contract with three outcomes, success, failure and dismissal, none taking arguments.
 */
package ads;

/**
 * 广告加载与展示回调
 */
public interface AdCallback {
    void onSuccess();

    void onFailure();

    void onDismiss();
}
