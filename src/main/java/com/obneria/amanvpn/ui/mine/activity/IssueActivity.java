/*
 * Shows a two-level list of questions and answers. IssueViewModel loads IssueBean items. Each item
 * becomes a FirstBean parent that carries its title and holds one SecondNode child with its
 * content. The resulting node list is handed to IssueAdapter.
 */
package com.obneria.amanvpn.ui.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.ActivityIssueBinding;
import issue.IssueViewModel;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.base.BaseActivity;
import com.obneria.amanvpn.bean.FirstBean;
import com.obneria.amanvpn.bean.IssueBean;
import com.obneria.amanvpn.bean.SecondNode;
import com.obneria.amanvpn.ui.mine.adapter.IssueAdapter;

import java.util.ArrayList;
import java.util.List;

public class IssueActivity extends BaseActivity<ActivityIssueBinding> {
    private IssueViewModel viewModel = new IssueViewModel();
    /**
     * The list is only ever appended to, so each delivery passes the adapter every node built so
     * far.
     */
    private List<BaseNode> nodes = new ArrayList<>();
    private IssueAdapter adapter;
    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onClick;

    private void observeIssues() {
        viewModel.issues.observe(this, this::onIssuesLoaded);
    }

    /**
     * Each issue yields one parent with exactly one child, so three issues give three parents with
     * one child each.
     */
    private void onIssuesLoaded(List<IssueBean> issues) {
        for (IssueBean issueBean : issues) {
            List<BaseNode> list = new ArrayList<>();
            list.add(new SecondNode(issueBean.getContent()));
            FirstBean item = new FirstBean(list, issueBean.getTitle());
            nodes.add(item);
        }
        adapter.setList(nodes);
    }

    /**
     * Only the iv_hint id is handled; other ids do nothing.
     */
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_hint:
                finish();
                break;
        }
    }

    public static void start(Activity mActivity) {
        Intent intent = new Intent(mActivity, IssueActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_issue;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.layoutTitle.titleBar);
        binding.layoutTitle.titleText.setText(getResources().getString(R.string.issue));
        binding.layoutTitle.backButton.setOnClickListener(clickListener);
        binding.layoutTitle.rightIcon.setVisibility(View.GONE);
        adapter = new IssueAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(adapter);
        // Loading starts before observeIssues attaches the observer. An early result still arrives
        // only if issues keeps its latest value for new observers, as LiveData does.
        viewModel.loadIssues();
        observeIssues();
    }

}
