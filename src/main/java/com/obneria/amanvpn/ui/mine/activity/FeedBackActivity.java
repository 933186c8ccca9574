/*
 * Collects user feedback through a grid of issue options, a free-text box with a length counter,
 * and a contact email. Tapping an option makes it the only selected one and records its issue
 * value. Submit checks the text and email in a fixed order, logs two analytics events and calls
 * FeedBackViewModel.submit. When submitResult emits, the screen thanks the user and closes.
 */
package com.obneria.amanvpn.ui.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.ActivityFeedbackBinding;
import feedback.FeedBackViewModel;
import manager.Analytics;
import com.gyf.immersionbar.ImmersionBar;
import app.support.AnalyticsLogger;
import app.support.AppHelper;
import app.support.SimpleTextWatcher;
import app.support.ToastHelper;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.base.BaseActivity;
import com.obneria.amanvpn.ui.mine.adapter.FeedBackAdapter;

public class FeedBackActivity extends BaseActivity<ActivityFeedbackBinding> {
    private FeedBackAdapter adapter;
    /**
     * Starts as "1", so a submit without tapping any option still sends this value.
     */
    private String issue="1";
    private String contact;
    private String content;
    private FeedBackViewModel viewModel = new FeedBackViewModel();
    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onClick;

    /**
     * The loop keeps exactly one item selected. Tapping position 2 of four items sets item 2 to
     * true and items 0, 1 and 3 to false. A full refresh then redraws every cell.
     */
    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        issue = this.adapter.getItem(position).getIssue();
        for (int i = 0; i < this.adapter.getItemCount(); i++) {
            if (position == i) {
                this.adapter.getItem(position).setSelect(true);
            } else {
                this.adapter.getItem(i).setSelect(false);
            }
        }
        this.adapter.notifyDataSetChanged();
    }

    private void onClick(View v) {
        // Taps on the same view within 1000 ms are ignored, so a double tap does not submit twice.
        if (!DebouncingUtils.isValid(v, 1000)) return;
        switch (v.getId()) {
            case R.id.iv_hint:
                finish();
                break;
            case R.id.cancelButton:
                // Checks run in this order: content empty, content under 10 characters, contact
                // empty, contact not an email. The first failure shows its message and stops. For
                // example, 9 characters of text stops at the second check even with a valid email.
                contact = binding.input.getText().toString();
                content = binding.searchText.getText().toString();
                if (StringUtils.isEmpty(content)) {
                    ToastHelper.showDarkToast(getResources().getString(R.string.please_select_2));
                    return;
                }
                if (content.length() < 10) {
                    ToastHelper.showDarkToast(getResources().getString(R.string.please_enter_your_phone_number_or_email));
                    return;
                }
                if (StringUtils.isEmpty(contact)) {
                    ToastHelper.showDarkToast(getResources().getString(R.string.please_enter_your_phone_number));
                    return;
                }
                if (!RegexUtils.isEmail(contact)) {
                    ToastHelper.showDarkToast(getResources().getString(R.string.please_enter_a_valid_email));
                    return;
                }
                // Both analytics calls happen only after every check passes, just before the
                // request is sent.
                Analytics.getInstance().logEvent("feedback_submit");
                AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "click_feedback", "feedback", "feedback_type");
                viewModel.submit(issue, contact, content, "");
                break;
        }
    }

    /**
     * The screen closes only when submitResult emits, so the form stays open until that result
     * arrives.
     */
    private void onSubmitted(Void unused) {
        ToastHelper.showSuccessToast(getResources().getString(R.string.thank_you_for_your_feedback));
        finish();
    }

    private void observeSubmit() {
        viewModel.submitResult.observe(this, this::onSubmitted);
    }

    public static void start(Activity mActivity) {
        Intent intent = new Intent(mActivity, FeedBackActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleBar);
        // Switches the status bar to dark icons and text on top of the status-bar margin applied
        // just above.
        ImmersionBar.with(mActivity)
                .statusBarDarkFont(true)
                .init();
        binding.titleView.titleText.setText(getResources().getString(R.string.feedback));
        binding.titleView.backButton.setOnClickListener(clickListener);
        binding.titleView.rightIcon.setVisibility(View.GONE);
        binding.cancelButton.setOnClickListener(clickListener);
        // Options come from AppHelper.getFeedbackOptions. Each item supplies the issue value read
        // in onItemClick.
        adapter = new FeedBackAdapter(AppHelper.getFeedbackOptions(this), getContext());
        // Two columns, so the options fill a grid row by row.
        binding.list.setLayoutManager(new GridLayoutManager(mActivity, 2));
        binding.list.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        binding.searchText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Shows the current length over 200, for example "37/200". This code only displays
                // the 200 and does not cut the text at that length.
                binding.hintText.setText(s.toString().length() + "/" + 200);
            }
        });
        // The button starts enabled and selected whatever the input, because all validation
        // happens in onClick.
        binding.cancelButton.setEnabled(true);
        binding.cancelButton.setSelected(true);
        observeSubmit();
    }
}
