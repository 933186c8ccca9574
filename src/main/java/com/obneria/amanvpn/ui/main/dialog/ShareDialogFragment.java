/*
 * Bottom sheet that shows share targets in a three-column grid built from AppHelper.getShareItems.
 * Tapping a cell passes that item's platform and one shared PlatformActionListener to a new
 * ShareHelper and starts the share. On success, the listener logs "<platform>_Success", shows a
 * success toast and closes the sheet. On error, it logs "<platform>_Error" and shows the message
 * in a toast but leaves the sheet open, and on cancel it shows a "Cancel Share" toast. Tapping the
 * title text closes the sheet.
 */
package com.obneria.amanvpn.ui.main.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.base.BasesDialogFragemnt;
import com.obneria.amanvpn.bean.ShareBean;
import com.obneria.amanvpn.ui.main.adapter.ShareAdapter;

import app.support.AppHelper;
import app.support.ToastHelper;

import app.share.ShareHelper;

import java.util.HashMap;

import app.databinding.DialogShareBinding;

import manager.Analytics;

public class ShareDialogFragment extends BasesDialogFragemnt<DialogShareBinding> {
    public static ShareDialogFragment newInstance() {
        Bundle bundle = new Bundle();
        ShareDialogFragment fragment = new ShareDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public boolean isBottom() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share;
    }

    private void onClick(View view) {
        dismissAllowingStateLoss();
    }

    @Override
    protected void initView() {
        binding.titleText.setOnClickListener(v -> onClick(v));
        ShareAdapter adapter = new ShareAdapter(AppHelper.getShareItems(getActivity()));
        binding.list.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.list.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ShareBean item = adapter.getItem(position);
            // A new helper is built for each tap, and every helper reports to the same listener
            // field.
            new ShareHelper(getActivity(), item.getPlatform(), platformActionListener).share();
        });
    }

    private PlatformActionListener platformActionListener = new PlatformActionListener() {

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
            // The toast and the dismiss are posted to the UI thread, whatever thread calls back;
            // the catch logs failures, such as getActivity() being null once the fragment is
            // detached.
            ThreadUtils.runOnUiThread(() -> {
                try {
                    LogUtils.i("分享成功");
                    Analytics.getInstance().logEvent(platform.getName() + "_Success");
                    ToastHelper.showSuccessToast(getActivity().getResources().getString(R.string.share_success));
                    dismissAllowingStateLoss();
                } catch (Throwable t) {
                    LogUtils.i(" ShareTypeManager  onComplete===> " + t);
                }
            });
        }


        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            // Printed on the calling thread before the UI work is posted.
            throwable.printStackTrace();
            ThreadUtils.runOnUiThread(() -> {
                try {
                    Analytics.getInstance().logEvent(platform.getName() + "_Error");
                    ToastHelper.showErrorToast(throwable.getMessage());
                    LogUtils.i("错误信息", throwable.getMessage());
                } catch (Throwable t) {
                    LogUtils.i(" ShareTypeManager  onError===> " + t);
                }
            });
        }

        @Override
        public void onCancel(Platform platform, int action) {
            // Unlike the other two callbacks, this one is not posted to the UI thread and does not
            // close the sheet.
            try {
                ToastHelper.showErrorToast("Cancel Share");
            } catch (Throwable t) {
                LogUtils.i(" ShareTypeManager  onCancel===> " + t);
            }
        }
    };
}
