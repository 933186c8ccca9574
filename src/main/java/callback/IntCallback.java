/*
 * Single-method callback that delivers one selected integer.
 */
package callback;

/**
 * 选择了一个数值（暂停分钟数）
 */
public interface IntCallback {
    void onSelected(int value);
}
