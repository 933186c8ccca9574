/*
 * Builds and edits the list of user-installed apps that the speed mode applies to, saving the
 * choice as a comma-separated package string in AppConfig. After the installed-apps permission is
 * granted, loadData runs loadAppList on an IO thread; it puts apps already in the allowed string
 * under the first header and other non-excluded apps under the second header. The result fills
 * both the sectionList master copy and the adapter. Each item tap moves the entry between sections
 * through togglePackage, rewrites the allowed string with saveAllowedPackages and posts bus events
 * about the change.
 */
package com.obneria.amanvpn.ui.mode.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.base.BaseActivity;
import com.obneria.amanvpn.bean.AppBean;
import com.obneria.amanvpn.bean.AppSectionBean;
import com.obneria.amanvpn.ui.mode.adapter.EditAppAdapter;

import app.databinding.ActivityEditAppBinding;
import app.support.SimpleTextWatcher;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import manager.AppConfig;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.OnPermissionCallback;

public class EditAppActivity extends BaseActivity<ActivityEditAppBinding> {

    /**
     * Shows the sectioned list; it is filled from loadData and reordered on every item tap.
     */
    private EditAppAdapter adapter;
    // section list
    private ArrayList<AppSectionBean> sectionList = new ArrayList<>();
    /**
     * Kept so onDestroy can cancel a load still running on the IO thread.
     */
    private Disposable loadDisposable;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, EditAppActivity.class));
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_edit_app;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.rootLayout);
        binding.clearIcon.setOnClickListener(clickListener);
        adapter = new EditAppAdapter(R.layout.item_app_layout, R.layout.item_title, null);
        adapter.setAllData(sectionList);
        binding.resultList.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.resultList.setAdapter(adapter);
        // Item child clicks go to onItemChildClick, which reorders both the adapter and
        // sectionList.
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        binding.searchInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the query puts back a shallow copy of sectionList, so later adapter
                // edits do not change the master list itself.
                if (s.length() == 0) {
                    adapter.setList((List<AppSectionBean>) sectionList.clone());
                } else {
                    adapter.getFilter().filter(s);
                }
            }
        });
        // The app list is loaded only once the callback reports that every requested permission
        // was granted; otherwise the list stays empty.
        XXPermissions.with(this)
                .permission("com.android.permission.GET_INSTALLED_APPS")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> deniedList, boolean all) {
                        if (!all) {
                            return;
                        }
                        // The load is posted to the UI thread because loadData shows a progress
                        // dialog before it starts background work.
                        ViewUtils.runOnUiThread(this::loadAfterPermission);
                    }

                    private void loadAfterPermission() {
                        loadData();
                    }
                });
    }

    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        AppSectionBean appSectionBean = adapter.getItem(position);
        AppBean appBean = appSectionBean.getApp();
        // sectionList is reordered and its check flag flipped before the adapter copy is handled
        // below, so isCheck is read after that flip.
        togglePackage(appBean.getPackageName());
        // For a checked entry, the view entry moves to index 1, directly under the first header;
        // otherwise it moves to the end of the list.
        if (view.getId() == R.id.select_view) {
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
        // Saves from sectionList, not from the adapter, so a filtered view does not drop apps
        // hidden by the search.
        saveAllowedPackages();
        adapter.notifyDataSetChanged();
        // Listeners on the "allowedPackages" bus tag receive the entry that was just toggled.
        BusUtils.post("allowedPackages", appSectionBean);
    }

    /**
     * Produces one list in display order: speed-mode header, allowed apps (checked), global-mode
     * header, remaining apps (unchecked). It emits that list once and then completes.
     */
    private void loadAppList(ObservableEmitter<ArrayList<AppSectionBean>> emitter) throws Exception {
        List<AppUtils.AppInfo> appList = AppUtils.getAppsInfo();
        ArrayList<AppSectionBean> appArrays = new ArrayList<>();
        ArrayList<AppSectionBean> allowed = new ArrayList<>();
        ArrayList<AppSectionBean> other = new ArrayList<>();

        allowed.add(new AppSectionBean(true, getResources().getString(R.string.speed_mode)));
        other.add(new AppSectionBean(true, getResources().getString(R.string.global_mode)));
        // Wrapping the stored strings in commas lets contains match whole names: with "a,b"
        // stored, ",a,b," contains ",a," but a lookup of ",ab," fails.
        String allowedApps = "," + AppConfig.getInstance().getAllowedApps() + ",";
        String excludeApps = "," + AppConfig.getInstance().getExcludedApps() + ",";

        for (AppUtils.AppInfo appInfo : appList) {
            // System apps and this one package name never appear in either section.
            if (appInfo.isSystem() || appInfo.getPackageName().equals("com.obneria.castarvpn")) {// skip system apps and this package
                continue;
            }
            // The allowed list is checked first, so an app found in both stored strings is shown
            // as allowed.
            if (allowedApps.contains("," + appInfo.getPackageName() + ",")) {
                AppBean appBean = new AppBean(appInfo.getIcon(), appInfo.getName(), appInfo.getPackageName(), true);
                AppSectionBean appSectionBean = new AppSectionBean(appBean);
                allowed.add(appSectionBean);
            } else if (!excludeApps.contains("," + appInfo.getPackageName() + ",")) {
                AppBean appBean = new AppBean(appInfo.getIcon(), appInfo.getName(), appInfo.getPackageName(), false);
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

    /**
     * The only case handled is the back button; any other id does nothing.
     */
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.searchButtonBack:
                finish();
                break;
        }
    }

    /**
     * The progress dialog is stopped in onNext, after the list has been added to both sectionList
     * and the adapter.
     */
    private void loadData() {
        startProgressDialog(false);
        // Subscribed with subscribeOn(io) for the package scan and observeOn(mainThread) so that
        // adapter updates happen on the UI thread.
        Observable.create(this::loadAppList)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<AppSectionBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        loadDisposable = d;
                    }

                    @Override
                    public void onNext(ArrayList<AppSectionBean> appArrays) {
                        // sectionList must receive the same entries as the adapter, because
                        // togglePackage and saveAllowedPackages read only sectionList.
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

    @Override
    protected void onDestroy() {
        // Disposing stops delivery of a late result to an activity that is being destroyed.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        super.onDestroy();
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
        // An unknown package leaves sectionList and every check flag unchanged.
        if (appSectionBean == null) {
            return;
        }
        sectionList.remove(appSectionBean);
        // The entry is placed by its state before the flip: [H1, A✓, H2, B] with B toggled becomes
        // [H1, B, A, H2], with B now checked. A checked entry goes to the end, in the second
        // section.
        if (appSectionBean.getApp().isCheck()) {
            sectionList.add(appSectionBean);
        } else {
            sectionList.add(1, appSectionBean);
        }

        appSectionBean.getApp().setCheck(!appSectionBean.getApp().isCheck());
    }

    /**
     * Joins the package names of checked entries in list order, e.g. checked A and B give "a,b".
     */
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
        // Drops the trailing separator so that the stored string matches the comma-wrapping lookup
        // in loadAppList.
        if (packages.endsWith(",")) {
            packages = packages.substring(0, packages.length() - 1);
        }
        // Posts true on "speed_mode" when no app remains checked, so listeners know the speed mode
        // has no apps.
        BusUtils.post("speed_mode", ObjectUtils.isEmpty(packages));
        AppConfig.getInstance().setAllowedApps(packages);
    }
}
