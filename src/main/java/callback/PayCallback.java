/*
 * Payment results arrive as an int code, while order steps arrive as string states.
 */
package callback;

/**
 * 支付回调：Google Play 返回码，以及订单各步骤的状态
 */
public interface PayCallback {
    void onPayResult(int state, String msg, String sn, String order);

    void onOrderState(String state, String msg, String sn, String order);
}
