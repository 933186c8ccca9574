package app.share;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.instagram.Instagram;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.a_2;
import com.blankj.utilcode.util.d_2;
import com.blankj.utilcode.util.g_2;
import com.obneria.amanvpn.R;

public class InstagramShare {

    private PlatformActionListener listener;

    public InstagramShare(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share() {

        if (!d_2.j("com.instagram.android")) {
            ToastUtils.y(a_2.i().getResources().getString(R.string.app_not_install));
            return;
        }

        g_2.a(a_2.i().getResources().getString(R.string.app_recommend_premium));
        Platform facebook = ShareSDK.getPlatform(Instagram.NAME);

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(a_2.i().getResources().getString(R.string.app_recommend_premium));
        sp.setImageUrl("https://dl.example/img/banner.png");

        facebook.setPlatformActionListener(listener);
        facebook.share(sp);


    }

}
