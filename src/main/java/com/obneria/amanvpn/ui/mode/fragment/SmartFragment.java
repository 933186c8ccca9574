package com.obneria.amanvpn.ui.mode.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.d_2;
import com.blankj.utilcode.util.f_2;
import com.blankj.utilcode.util.u_2;
import com.blankj.utilcode.util.w_2;
import com.obneria.amanvpn.base.BaseFragment;
import com.obneria.amanvpn.bean.AppBean;
import com.obneria.amanvpn.bean.AppSectionBean;
import com.obneria.amanvpn.ui.mode.adapter.SmartAdapter;
import com.obneria.castarvpn.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;

import j6.b_2;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ListPanelBinding;

import w4.h_2;

import config.AppConfig;

/**
 * 描述: 智能模式列表
 */
public class SmartFragment extends BaseFragment<ListPanelBinding> {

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
        return R.layout.list_panel;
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
        Observable.create((ObservableEmitter<List<AppSectionBean>> e) -> {
            if (w_2.a(AppConfig.getInstance().getAllowedPackages())) {
                e.onComplete();
            } else {
                String[] rulePackage = AppConfig.getInstance().getAllowedPackages().split(",");
                List<AppSectionBean> appSectionBean = new ArrayList<>();
                for (String app : rulePackage) {
                    d_2.a_2 appInfo = d_2.b(app);
                    if (appInfo != null) {
                        appSectionBean.add(new AppSectionBean(new AppBean(appInfo.a(), appInfo.b(),appInfo.c())));
                    }
                }
                e.onNext(appSectionBean);
            }
        })
                .subscribeOn(d7.a_2.b())
                .observeOn(i6.a_2.a())
                .subscribe(new Observer<List<AppSectionBean>>() {
                    @Override
                    public void onSubscribe(b_2 d) {
                    }

                    @Override
                    public void onNext(List<AppSectionBean> appSectionBeans) {
                        mSmartAdapter.setList(appSectionBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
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
        f_2.s(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        f_2.q(this);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        h_2.f0(getActivity()).a0(true).B();
    }

    public void setEmptyData() {
        if (mSmartAdapter != null) {
            mSmartAdapter.setList(new ArrayList<>());
        }
    }

    public void upApp(AppSectionBean mAppList) {
        u_2.j("ALLOWEDPACKAGES走了");
        if (!mAppList.getApp().isCheck()) {
            for (AppSectionBean item : mSmartAdapter.getData()) {
                if (item.getApp().getPackageName().equals(mAppList.getApp().getPackageName())) {
                    mSmartAdapter.remove(item);
                    mSmartAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }else{
            mSmartAdapter.addData(mAppList);
        }
    }
}
