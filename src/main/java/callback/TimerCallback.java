/*
 * Single callback fired when a timer finishes; it carries no value.
 */
package callback;

public interface TimerCallback {
    void onFinish();
}
