/*
 * Bottom sheet that lets the user choose how to pay for a PackageBean passed in the arguments. Pay
 * models are loaded through the fragment's own PackageViewModel. When they arrive, the first model
 * becomes current and its pay list is shown with the first entry preselected. Tapping the header
 * text logs a "pay_now" event with the package's sn, posts the current model on the "choose_pay"
 * BusUtils channel and closes the sheet; tapping the container closes it without posting.
 */
package com.obneria.amanvpn.ui.main.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.base.BasesDialogFragemnt;
import com.obneria.amanvpn.bean.PackageBean;
import com.obneria.amanvpn.bean.PayListDTO;
import com.obneria.amanvpn.bean.PayModelBean;
import com.obneria.amanvpn.ui.main.adapter.PayListAdapter;

import app.support.AnalyticsLogger;

import viewmodel.PackageViewModel;

import java.util.ArrayList;
import java.util.List;

import app.databinding.DialogPayBinding;

public class PayDialogFragment extends BasesDialogFragemnt<DialogPayBinding> {


    /**
     * Cleared and refilled on each emission, so repeated loads do not pile up.
     */
    private final List<PayModelBean> mModelList = new ArrayList<>();
    private PackageBean mPackage;
    /**
     * Stays null until pay models arrive; until then a header tap does nothing.
     */
    private PayModelBean mPayModel;
    private PackageViewModel packageViewModel = new PackageViewModel();

    public static PayDialogFragment newInstance(PackageBean data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", data);
        PayDialogFragment fragment = new PayDialogFragment();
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
        return R.layout.dialog_pay;
    }

    private final View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Taps within 2000 ms are dropped, so a double tap posts the choice only once.
            if (!DebouncingUtils.isValid(view, 2000L)) {
                return;
            }
            if (ObjectUtils.isEmpty(mPayModel)) {
                return;
            }
            AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "package_sn", mPackage.getSn(),"pay_now");
            // The posted model carries the sel flags set by the list taps, so the receiver can
            // read from its pay list which entry was chosen.
            BusUtils.post("choose_pay",mPayModel);
            dismiss();
        }
    };

    @Override
    protected void initView() {
        // Read without a null check, so the fragment must be created through newInstance.
        mPackage = (PackageBean) getArguments().getSerializable("bean");
        binding.listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        packageViewModel.loadPayModels();
        observePayModels();
        binding.headerText.setOnClickListener(listener);
        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void observePayModels() {
        packageViewModel.payModels.observe(this, payModelBeans -> {
            mModelList.clear();
            mModelList.addAll(payModelBeans);
            if (mModelList != null && mModelList.size() > 0) {
                // Only the first model is shown; an empty emission leaves the previous adapter and
                // mPayModel in place.
                mModelList.get(0).setSelect(true);
                mPayModel = mModelList.get(0);
                binding.listView.setAdapter(getImageAdapter(mPayModel));
            }
        });
    }

    /**
     * Static, so the click listener captures only the model and not the fragment. It marks the
     * first entry selected; each tap then clears every sel flag and sets the tapped one, so
     * tapping row 2 of 3 leaves only index 2 selected before the whole list redraws.
     */
    private static PayListAdapter getImageAdapter(PayModelBean item) {
        if (item.getPayList() != null && item.getPayList().size() > 0) {
            item.getPayList().get(0).setSel(true);
        }
        PayListAdapter adapter = new PayListAdapter(item.getPayList());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (PayListDTO model : item.getPayList()) {
                    model.setSel(false);
                }
                item.getPayList().get(position).setSel(true);
                adapter.notifyDataSetChanged();
            }
        });
        return adapter;
    }

}
