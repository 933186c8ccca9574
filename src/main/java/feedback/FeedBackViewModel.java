/*
 * Wraps FeedBackModel for screens: it exposes the model's own submitResult LiveData and forwards
 * submit unchanged.
 */
package feedback;

import androidx.lifecycle.MutableLiveData;

import base.BaseViewModelHolder;

public class FeedBackViewModel extends BaseViewModelHolder<FeedBackModel> {

    public MutableLiveData<Void> submitResult;

    public FeedBackViewModel() {
        // This reads viewModel in the constructor, which requires the superclass constructor to
        // have set it already.
        submitResult = viewModel.submitResult;
    }

    @Override
    protected FeedBackModel createModel() {
        return new FeedBackModel();
    }

    /** tag: 问题类型, linkman: 联系邮箱, content: 问题描述 */
    public void submit(String tag, String linkman, String content, String props) {
        viewModel.submit(tag, linkman, content, props);
    }
}
