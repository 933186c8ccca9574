package base;

/**
 * 请求层基类（Model）
 */
public abstract class BaseViewModel {
}
