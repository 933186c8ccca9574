/*
 * Shares the promotional text, with the store link appended, through ShareSDK's WhatsApp platform.
 * If the WhatsApp app is not installed, share shows a short toast and returns. Otherwise it builds
 * text-only parameters, attaches the caller's listener so it hears the result, and calls share.
 */
package app.share;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.whatsapp.WhatsApp;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.obneria.amanvpn.R;

public class WhatsAppShare {

    private PlatformActionListener listener;

    public WhatsAppShare(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share() {

        if (!AppUtils.isAppInstalled("com.whatsapp")) {
            ToastUtils.showShort(ActivityUtils.getTopActivity().getResources().getString(R.string.app_not_install));
            return;
        }

        Platform whatsapp = ShareSDK.getPlatform(WhatsApp.NAME);

        Platform.ShareParams sp = new Platform.ShareParams();
        // Only text is set; the link travels inside it after two spaces because there is no
        // separate url or image field.
        sp.setText(ActivityUtils.getTopActivity().getResources().getString(R.string.app_recommend_premium) + "  https://play.google.com/store/apps/details?id=com.obneria.castarvpn");

        whatsapp.setPlatformActionListener(listener);
        whatsapp.share(sp);

    }

}
