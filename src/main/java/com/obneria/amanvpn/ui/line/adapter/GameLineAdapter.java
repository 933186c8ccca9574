/*
 * Binds game line rows: the data bean goes to the layout, a lock icon is shown or hidden from
 * login state, the video switch in app config and the user's VIP flag, and the row image is loaded
 * with an empty-view placeholder.
 */
package com.obneria.amanvpn.ui.line.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.bean.GameLineBean;

import java.util.List;

import app.databinding.ItemGameLineBinding;

import manager.AppConfig;
import manager.UserSession;

import image.ImageLoader;

public class GameLineAdapter extends BaseQuickAdapter<GameLineBean,BaseDataBindingHolder<ItemGameLineBinding>> {


    public GameLineAdapter(@Nullable List<GameLineBean> data) {
        super(R.layout.item_game_line, data);
    }


    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemGameLineBinding> holder, GameLineBean gameBean) {
        //需要先获取对应Adapter的viewBinding
        ItemGameLineBinding binding = holder.getDataBinding();
        if (binding != null){
            //将ViewBinding绑定到此item的布局xml
            binding.setGameLine(gameBean);

            //刷新ViewBinding
            binding.executePendingBindings();

            // Read on every bind, so a login change shows after the list is rebound.
            boolean isLoggedIn = UserSession.getInstance().isLoggedIn();

            // 未登录且视频开关未开启时不显示锁，否则非VIP显示锁
            if (!isLoggedIn && !AppConfig.getInstance().getConfig().getVideoSwitch().equals("1")) {
                binding.statusIcon.setVisibility(View.GONE);
            } else {
                // Reached when the user is logged in or the video switch is "1"; the lock shows
                // unless isVip is exactly 1, so isVip 0 or 2 both show it.
                binding.statusIcon.setVisibility(UserSession.getInstance().getUserInfo().getIsVip() != 1 ? View.VISIBLE : View.GONE);
            }

            //加载动态图片
            ImageLoader.load(binding.leftIcon,gameBean.getImg(),R.mipmap.empty_view);
        }
    }

}
