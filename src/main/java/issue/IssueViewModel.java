/*
 * Forwards FAQ and notice loads to IssueModel and exposes the model's own LiveData objects.
 */
package issue;

import androidx.lifecycle.MutableLiveData;

import com.obneria.amanvpn.bean.IssueBean;
import com.obneria.amanvpn.bean.NoticeBean;

import java.util.List;

import base.BaseViewModelHolder;

public class IssueViewModel extends BaseViewModelHolder<IssueModel> {

    public MutableLiveData<List<IssueBean>> issues;
    public MutableLiveData<NoticeBean> noticeData;

    public IssueViewModel() {
        // Both fields refer to the model's LiveData instances rather than copies, so observers
        // here see the model's updates directly.
        issues = viewModel.issues;
        noticeData = viewModel.noticeData;
    }

    @Override
    protected IssueModel createModel() {
        return new IssueModel();
    }

    public void loadIssues() {
        viewModel.loadIssues();
    }

    /** 公告分页：接口字段名为 limit，传的是页码 (每页 10 条) */
    public void loadNotices(int page) {
        viewModel.loadNotices(page);
    }
}
