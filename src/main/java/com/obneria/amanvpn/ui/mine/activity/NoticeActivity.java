/*
 * Shows a paged list of notices from IssueViewModel in a pull-to-refresh RecyclerView. Opening the
 * screen or pulling down calls reload, which resets page to 1 and requests the first page. Pulling
 * up requests whatever page currently holds. Every result arrives through the noticeData LiveData
 * in showNotices, which replaces the list for page 1 or appends to it otherwise, then advances
 * page. A page with fewer than 10 items ends paging: it disables pull-up and adds a no-more-data
 * footer, and reload removes both again.
 */
package com.obneria.amanvpn.ui.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.base.BaseActivity;
import com.obneria.amanvpn.bean.NoticeBean;
import com.obneria.amanvpn.ui.mine.adapter.NoticeAdapter;
import com.liaoinstan.springview.widget.SpringView;

import app.ui.loading.RefreshHeader;
import issue.IssueViewModel;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityNoticeBinding;

import com.liaoinstan.springview.container.DefaultFooter;

public class NoticeActivity extends BaseActivity<ActivityNoticeBinding> {

    private IssueViewModel viewModel;
    private View emptyView;
    private View footerView;
    private NoticeAdapter adapter;
    /**
     * The same list object goes to the adapter in its constructor and on every setList call, and
     * showNotices mutates it in place.
     */
    private List<NoticeBean.ListBean> notices;
    /**
     * Next page to request. It starts at 1, reload resets it to 1, and showNotices adds one per
     * delivered result.
     */
    private int page;

    public NoticeActivity() {
        viewModel = new IssueViewModel();
        notices = new ArrayList<>();
        page = 1;
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onViewClick;

    public static void start(Activity context) {
        context.startActivity(new Intent(context, NoticeActivity.class));
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBinding.titleBar);
        binding.titleBinding.titleText.setText(getResources().getString(R.string.important_announcement));
        binding.titleBinding.backButton.setOnClickListener(clickListener);
        binding.titleBinding.rightIcon.setVisibility(View.GONE);

        initEmptyView();
        adapter = new NoticeAdapter(notices);
        adapter.setEmptyView(emptyView);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshView.setType(SpringView.Type.FOLLOW);
        binding.refreshView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                reload();
            }

            @Override
            public void onLoadmore() {
                // By this point page has already moved past the last delivered page, so after the
                // first result this asks for page 2.
                viewModel.loadNotices(page);
            }
        });
        binding.refreshView.setHeader(new RefreshHeader(this));
        binding.refreshView.setFooter(new DefaultFooter(this));

        initFooterView();

        // The request goes out before the observer is attached, but the reply is not lost, because
        // LiveData hands its latest value to an observer once that observer becomes active.
        reload();
        observeNotices();
    }

    private void observeNotices() {
        viewModel.noticeData.observe(this, this::showNotices);
    }

    private void initEmptyView() {
        emptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_viewxx, null, false);
    }

    private void initFooterView() {
        footerView = LayoutInflater.from(this).inflate(R.layout.no_more_data, null, false);
    }

    private void showNotices(NoticeBean bean) {
        // Stops the header and footer animations, whichever of refresh or load-more caused this
        // result.
        binding.refreshView.onFinishFreshAndLoad();
        // Page 1 means this result answers a reload, so the old items are dropped rather than
        // appended to.
        if (page == 1) {
            notices.clear();
        }
        notices.addAll(bean.getList());

        // Fewer than 10 items counts as the last page, and an empty list counts too. For example,
        // 7 items turns off pull-up loading and shows the footer.
        if (bean.getList().size() < 10) {
            binding.refreshView.setEnableFooter(false);
            adapter.addFooterView(footerView);
        }

        // After page 1 is delivered, page becomes 2, so the next pull-up asks for the following
        // page.
        page = page + 1;
        adapter.setList(notices);
    }

    private void onViewClick(View v) {
        // Only a view with id iv_hint closes the screen; any other click does nothing.
        if (v.getId() == R.id.iv_hint) {
            finish();
        }
    }

    /**
     * Restarts paging and undoes the end-of-list state. If a footer is attached, the no-more-data
     * view is removed and pull-up loading is turned back on.
     */
    private void reload() {
        page = 1;
        viewModel.loadNotices(page);

        if (adapter.getFooterLayoutCount() > 0) {
            adapter.removeFooterView(footerView);
            binding.refreshView.setEnableFooter(true);
        }
    }

}
