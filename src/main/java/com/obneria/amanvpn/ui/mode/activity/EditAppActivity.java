package com.obneria.amanvpn.ui.mode.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.d_2;
import com.blankj.utilcode.util.e_2;
import com.blankj.utilcode.util.f_2;
import com.blankj.utilcode.util.m0_2;
import com.blankj.utilcode.util.w_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.base.BaseActivity;
import com.obneria.amanvpn.bean.AppBean;
import com.obneria.amanvpn.bean.AppSectionBean;
import com.obneria.amanvpn.ui.mode.adapter.EditAdppAdapter;

import app.databinding.SearchBaseBinding;
import app.support.SimpleTextWatcher;

import io.reactivex.l_2;
import io.reactivex.n_2;
import io.reactivex.s_2;

import j6.b_2;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;
import y4.f0_2;
import y4.g_2;

public class EditAppActivity extends BaseActivity<SearchBaseBinding> {

    private EditAdppAdapter adapter;
    // section list
    private ArrayList<AppSectionBean> sectionList = new ArrayList<>();

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, EditAppActivity.class));
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.search_base;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        e_2.a(binding.rootLayout);
        binding.clearIcon.setOnClickListener(clickListener);
        adapter = new EditAdppAdapter(R.layout.item_app_layout, R.layout.item_title, null);
        binding.resultList.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.resultList.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        binding.searchInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 0) {
                    adapter.setList((List<AppSectionBean>) sectionList.clone());
                } else {
                    adapter.getFilter().filter(s);
                }
            }
        });
        f0_2.i(this)
                .e("com.android.permission.GET_INSTALLED_APPS")
                .h(new g_2() {
                    @Override
                    public void b(List<String> deniedList, boolean all) {
                        if (!all) {
                            return;
                        }
                        m0_2.c(this::loadAfterPermission);
                    }

                    private void loadAfterPermission() {
                        loadData();
                    }
                });
    }

    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        AppSectionBean appSectionBean = adapter.getItem(position);
        AppBean appBean = appSectionBean.getApp();
        togglePackage(appBean.getPackageName());
        if (view.getId() == R.id.speedIcon) {
            if (appBean.isCheck()) {
                appBean.setCheck(true);
                adapter.removeAt(position);
                adapter.addData(1, appSectionBean);
            } else {
                appBean.setCheck(false);
                adapter.removeAt(position);
                adapter.addData(appSectionBean);
            }
        }
        saveAllowedPackages();
        adapter.notifyDataSetChanged();
        f_2.l("allowedPackages", appSectionBean);
    }

    private void loadAppList(n_2<ArrayList<AppSectionBean>> emitter) throws Exception {
        List<d_2.a_2> appList = d_2.h();
        ArrayList<AppSectionBean> appArrays = new ArrayList<>();
        ArrayList<AppSectionBean> allowed = new ArrayList<>();
        ArrayList<AppSectionBean> other = new ArrayList<>();

        allowed.add(new AppSectionBean(true, getResources().getString(R.string.speed_mode)));
        other.add(new AppSectionBean(true, getResources().getString(R.string.global_mode)));
        String installApps = "," + AppConfig.getInstance().getAllowedApps() + ",";
        String excludeApps = "," + AppConfig.getInstance().getExcludedApps() + ",";

        for (d_2.a_2 appInfo : appList) {
            if (appInfo.g() || appInfo.c().equals("com.obneria.castarvpn")) {// skip system apps and this package
                continue;
            }
            if (installApps.contains("," + appInfo.c() + ",")) {
                AppBean appBean = new AppBean(appInfo.a(), appInfo.b(), appInfo.c(), true);
                AppSectionBean appSectionBean = new AppSectionBean(appBean);
                allowed.add(appSectionBean);
            } else if (!excludeApps.contains("," + appInfo.c() + ",")) {
                AppBean appBean = new AppBean(appInfo.a(), appInfo.b(), appInfo.c(), false);
                AppSectionBean appSectionBean = new AppSectionBean(appBean);
                other.add(appSectionBean);
            }
        }
        appArrays.addAll(allowed);
        appArrays.addAll(other);
        emitter.onNext(appArrays);
        emitter.onComplete();
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onClick;

    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.clearIcon:
                finish();
                break;
        }
    }

    private void loadData() {
        startProgressDialog(false);
        l_2.create(this::loadAppList)
                .subscribeOn(d7.a_2.b())
                .observeOn(i6.a_2.a())
                .subscribe(new s_2<ArrayList<AppSectionBean>>() {

                    @Override
                    public void onSubscribe(b_2 d) {
                    }

                    @Override
                    public void onNext(ArrayList<AppSectionBean> appArrays) {
                        sectionList.addAll(appArrays);
                        adapter.addData(appArrays);
                        adapter.setEmptyView(R.layout.view_empty_layout);
                        stopProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // moves the matching app entry to its new section and flips its checked state
    private void togglePackage(String packageName) {
        AppSectionBean appSectionBean = null;
        for (AppSectionBean sectionBean : sectionList) {
            if (sectionBean.isHeader()) {
                continue;
            }
            AppBean appBean = sectionBean.getApp();
            if (appBean.getPackageName().equals(packageName)) {
                appSectionBean = sectionBean;
                break;
            }
        }
        if (appSectionBean == null) {
            return;
        }
        sectionList.remove(appSectionBean);
        if (appSectionBean.getApp().isCheck()) {
            sectionList.add(appSectionBean);
        } else {
            sectionList.add(1, appSectionBean);
        }

        appSectionBean.getApp().setCheck(!appSectionBean.getApp().isCheck());
    }

    private void saveAllowedPackages() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < sectionList.size(); i++) {
            AppSectionBean sectionBean = sectionList.get(i);
            if (sectionBean.isHeader()) {
                continue;
            }
            if (sectionBean.getApp().isCheck()) {
                stringBuilder.append(sectionBean.getApp().getPackageName()).append(",");
            }
        }
        String packages = stringBuilder.toString();
        if (packages.endsWith(",")) {
            packages = packages.substring(0, packages.length() - 1);
        }
        f_2.l("speed_mode", w_2.a(packages));
        AppConfig.getInstance().setAllowedApps(packages);
    }
}
