/*
 * Binds video-line country rows: flag, server count in an online or offline color, and an
 * expandable list of cities through a nested CityAdapter. City taps go to onCityClick. For a
 * non-VIP user picking a VIP city, it opens the membership screen, the ad screen or a VIP tips
 * dialog, depending on login and the video switch. Otherwise it records the city id, posts the
 * country on "country_switch" and calls selectListener, so setSelectListener must be called before
 * any city can be tapped.
 */
package com.obneria.amanvpn.ui.line.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.bean.CountryBean;
import com.obneria.amanvpn.common.GoCode;
import com.obneria.amanvpn.common.LiveDataBus;
import com.obneria.amanvpn.ui.member.activity.MemberActivity;
import com.obneria.amanvpn.ui.mine.activity.AdvertisingActivity;

import java.util.List;

import app.databinding.ItemVideoLineBinding;

import manager.AppConfig;
import manager.AppState;
import manager.UserSession;

import image.ImageLoader;

import listener.LineSelectListener;

public class VideoLineAdapter extends BaseQuickAdapter<CountryBean, BaseDataBindingHolder<ItemVideoLineBinding>> {
    /**
     * Each row inflates item_video_line.
     */
    public VideoLineAdapter(@Nullable List<CountryBean> data) {
        super(R.layout.item_video_line, data);
    }

    //线路选择监听
    private LineSelectListener selectListener;

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemVideoLineBinding> holder, CountryBean bean) {
        ItemVideoLineBinding binding = holder.getDataBinding();
        if (binding != null){
            // 绑定数据到视图
            binding.setBean(bean);
            // Applies the data-bound country fields before the manual view updates below.
            binding.executePendingBindings();
            // 0 or 1 city gives the one_server text; 3 cities give servers formatted with 3.
            int count = bean.getCityList().size();
            binding.nameView.setText(count <= 1
                    ? getContext().getResources().getString(R.string.one_server)  // 单数
                    : getContext().getResources().getString(R.string.servers, bean.getCityList().size()));
            // Only zero cities gets the offline color, so a country with 0 cities reads as one
            // server but in the offline color.
            binding.nameView.setTextColor(bean.getCityList().size() < 1 ? ContextCompat.getColor(getContext(), R.color.color_not_online) : ContextCompat.getColor(getContext(), R.color.color_online));
            ImageLoader.load(binding.avatarView,bean.getNationalFlag(),R.mipmap.empty_view);


            // 根据item对象更新显示
            binding.listView.setVisibility(bean.isSelect() ? View.VISIBLE : View.GONE);

            // 创建一个嵌套的RecyclerView
            if (ObjectUtils.isEmpty(AppState.countryList)){
                // The city list is built only when AppState.countryList is empty and the country
                // has at least one city.
                if (bean.getCityList().size() >= 1) {
                    CityAdapter nestedAdapter = new CityAdapter(bean.getCityList());
                    binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
                    binding.listView.setAdapter(nestedAdapter);
                    // The lambda captures this row's country so onCityClick knows which country
                    // the tapped city belongs to.
                    nestedAdapter.setOnItemClickListener((adapter, view, position) -> onCityClick(bean, adapter, view, position));
                }
            }
        }
    }

    /**
     * The gate needs all of these: user info and config present, vipTime (seconds) before now
     * (ms/1000), logged in or video switch "1", the city's isVip 1, and isWhite "0". E.g. vipTime
     * 1000 and now 2000 s counts as expired. The && order runs the null checks before the getters
     * that depend on them.
     */
    private void onCityClick(CountryBean bean, BaseQuickAdapter adapter, View view, int position) {
        // 非VIP用户点击VIP线路时的处理
        if (ObjectUtils.isNotEmpty(UserSession.getInstance().getUserInfo())
                && ObjectUtils.isNotEmpty(AppConfig.getInstance().getConfig())
                && UserSession.getInstance().getUserInfo().getVipTime() < TimeUtils.getNowMills()/1000
                && (UserSession.getInstance().isLoggedIn()
                || AppConfig.getInstance().getConfig().getVideoSwitch().equals("1"))
                && bean.getCityList().get(position).getIsVip() == 1
                && AppConfig.getInstance().getLoginInfo().getIsWhite().equals("0")) {

            // 已登录且视频开关未开启
            if (UserSession.getInstance().isLoggedIn() && !AppConfig.getInstance().getConfig().getVideoSwitch().equals("1")) {
                // Logged in with the switch off goes to the membership page; the gate already
                // requires login or switch on, so one of the three branches always returns.
                MemberActivity.start(ActivityUtils.getTopActivity());
                return;
            }
            // 未登录且视频开关开启
            else if (!UserSession.getInstance().isLoggedIn() && AppConfig.getInstance().getConfig().getVideoSwitch().equals("1")) {
                // Not logged in but the switch is on opens the advertising screen instead.
                AdvertisingActivity.start(ActivityUtils.getTopActivity());
                return;
            }

            else if (UserSession.getInstance().isLoggedIn() && AppConfig.getInstance().getConfig().getVideoSwitch().equals("1")) {
                // Logged in with the switch on shows the VIP tips dialog; the cast needs the top
                // activity to be a FragmentActivity.
                GoCode.goVipTipsDialog((FragmentActivity)ActivityUtils.getTopActivity());
                return;
            }
        }

        // 记录选中的城市并通知切换
        AppState.selectedCityId = bean.getCityList().get(position).getCityId();
        // Observers of "country_switch" receive the whole country bean, and selectListener then
        // gets the country and the tapped city.
        LiveDataBus.get().with("country_switch").postValue(bean);
        selectListener.onSelect(bean, bean.getCityList().get(position));
    }

    /**
     * Must be set before any city tap; onCityClick calls it without checking.
     */
    public void setSelectListener(LineSelectListener selectListener) {
        this.selectListener = selectListener;
    }
}
