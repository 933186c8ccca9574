/*
 * Asks the user to confirm switching to a chosen speed line. The line given to newInstance travels
 * in the fragment arguments and is read back in initView. Cancel only closes the dialog. Confirm
 * posts the line on the "country_line" LiveEventBus channel, logs the switch, closes
 * LineV2Activity unless the line's type is "all_line", then finishes the host activity and
 * dismisses.
 */
package com.obneria.amanvpn.ui.main.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.base.BasesDialogFragemnt;
import com.obneria.amanvpn.bean.SpeedLineBean;
import com.obneria.amanvpn.ui.line.activity.LineV2Activity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.support.AnalyticsLogger;

import app.databinding.DialogSpeedPromptBinding;

public class SpeedPromptDialogFragment extends BasesDialogFragemnt<DialogSpeedPromptBinding> {

    /**
     * 初始化数据
     *
     * @return Fragment
     */
    public static SpeedPromptDialogFragment newInstance(SpeedLineBean line) {
        // Stores the line as a Serializable under "bean", the same key initView reads, so both
        // must change together.
        Bundle args = new Bundle();
        args.putSerializable("bean", line);
        SpeedPromptDialogFragment fragment = new SpeedPromptDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Assigned only in initView, and only when arguments exist.
     */
    private SpeedLineBean mLine;

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener mDialogClick = v -> {

        switch (v.getId()) {
            case R.id.firstButton:
                dismissAllowingStateLoss();
                break;
            case R.id.secondButton:
                System.out.println("开始：发送消息");
                // Listeners on "country_line" receive this SpeedLineBean; the post happens before
                // any activity is finished.
                LiveEventBus.get("country_line").post(mLine);
                AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "line_city", "", "switch_line");
                // A line of type "all_line" leaves LineV2Activity open; any other type closes it
                // as well as the host activity.
                if (!mLine.getType().equals("all_line")) {
                    ActivityUtils.finishActivity(LineV2Activity.class);
                }
                getActivity().finish();
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    };

    /**
     * Reports the dialog as not cancelable, so one of the two buttons has to close it.
     */
    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_speed_prompt;
    }

    @Override
    public boolean isBottom() {
        return false;
    }

    @Override
    protected void initView() {
        // Paired with unregister in onDestroy; keep the two in step.
        BusUtils.register(this);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mLine = (SpeedLineBean) getArguments().getSerializable("bean");
        }
        binding.label.setText(R.string.switch_line_prompt);
        binding.secondButton.setText(R.string.switch_line_confirm);
        binding.firstButton.setText(R.string.switch_line_cancel);

        binding.secondButton.setOnClickListener(mDialogClick);
        binding.firstButton.setOnClickListener(mDialogClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }
}
