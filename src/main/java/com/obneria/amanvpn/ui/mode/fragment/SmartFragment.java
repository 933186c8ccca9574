/*
 * Shows the apps currently allowed through smart mode. initView creates the adapter and calls
 * loadData. loadData splits the comma-separated package list stored in AppConfig, looks up each
 * package on an IO thread and hands the resolved list to the adapter on the main thread. After
 * that, callers keep the list in step through upApp, which removes or appends one app, and
 * setEmptyData, which clears it. The fragment registers with BusUtils in onStart and unregisters
 * in onDestroy.
 */
package com.obneria.amanvpn.ui.mode.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.obneria.amanvpn.base.BaseFragment;
import com.obneria.amanvpn.bean.AppBean;
import com.obneria.amanvpn.bean.AppSectionBean;
import com.obneria.amanvpn.ui.mode.adapter.SmartAdapter;
import com.obneria.castarvpn.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.databinding.FragmentSmartModeBinding;

import com.gyf.immersionbar.ImmersionBar;

import manager.AppConfig;

/**
 * 描述: 智能模式列表
 */
public class SmartFragment extends BaseFragment<FragmentSmartModeBinding> {

    /**
     * Backing list handed to the adapter when it is created; later changes go through the
     * adapter's setList, addData and remove.
     */
    private List<AppSectionBean> mAppList = new ArrayList<AppSectionBean>();
    private SmartAdapter mSmartAdapter;

    public static SmartFragment newInstance() {
        Bundle args = new Bundle();
        SmartFragment fragment = new SmartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_smart_mode;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mSmartAdapter = new SmartAdapter(mAppList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(mSmartAdapter);
        loadData();
    }

    /**
     * Default：加载本地
     * 将本地保存的应用包名加载到列表中
     */
    public void loadData() {
        if (mSmartAdapter == null) return; // view not created yet: initView loads it
        // Package lookups run on the IO scheduler and the result is delivered on the main thread,
        // where the adapter may be changed.
        Observable.create((ObservableEmitter<List<AppSectionBean>> e) -> {
            // With no stored packages the stream completes without emitting, so the adapter keeps
            // whatever it already shows.
            if (ObjectUtils.isEmpty(AppConfig.getInstance().getAllowedApps())) {
                e.onComplete();
            } else {
                String[] rulePackage = AppConfig.getInstance().getAllowedApps().split(",");
                List<AppSectionBean> appSectionBean = new ArrayList<>();
                for (String app : rulePackage) {
                    // A package that is not installed gives null info and is skipped, so "a,b,c"
                    // with b missing yields two rows, in the order of the stored string.
                    AppUtils.AppInfo appInfo = AppUtils.getAppInfo(app);
                    if (appInfo != null) {
                        appSectionBean.add(new AppSectionBean(new AppBean(appInfo.getIcon(), appInfo.getName(),appInfo.getPackageName())));
                    }
                }
                e.onNext(appSectionBean);
            }
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AppSectionBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<AppSectionBean> appSectionBeans) {
                        // setList replaces the whole list, including any rows added earlier
                        // through upApp.
                        mSmartAdapter.setList(appSectionBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On an error the progress dialog is dismissed and the list is left as it
                        // was.
                        stopProgressDialog();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        BusUtils.register(this);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(getActivity()).statusBarDarkFont(true).init();
    }

    /**
     * Empties the shown list; before initView has created the adapter this does nothing.
     */
    public void setEmptyData() {
        if (mSmartAdapter != null) {
            mSmartAdapter.setList(new ArrayList<>());
        }
    }

    /**
     * Must be called after initView, since it uses the adapter directly. An unchecked app removes
     * the first row with the same package name. A checked app is appended at the end, without a
     * check for whether it is already listed.
     */
    public void upApp(AppSectionBean appSection) {
        LogUtils.i("ALLOWEDPACKAGES走了");
        if (!appSection.getApp().isCheck()) {
            for (AppSectionBean item : mSmartAdapter.getData()) {
                if (item.getApp().getPackageName().equals(appSection.getApp().getPackageName())) {
                    // The loop stops right after the removal, so the list is not iterated further
                    // once it has changed.
                    mSmartAdapter.remove(item);
                    mSmartAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }else{
            mSmartAdapter.addData(appSection);
        }
    }
}
