/*
 * Single-method callback that receives one string result.
 */
package listener;

public interface StringCallback {
    void onResult(String result);
}
