/*
 * Creates its request model once, in the constructor, and keeps it final.
 */
package base;

/**
 * ViewModel 基类：构造时创建它所持有的请求层
 */
public abstract class BaseViewModelHolder<M extends BaseViewModel> {

    protected final M viewModel;

    public BaseViewModelHolder() {
        viewModel = createModel();
    }

    /**
     * Called from the base constructor, so subclass fields are not yet initialised when it runs.
     */
    protected abstract M createModel();
}
