// Stand-in for ShareSDK (MobTech), not served here: only the members AmanVPN calls.
package cn.sharesdk.framework;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;

import java.util.HashMap;

/**
 * A social app to share to. share() hands the content to that app's own share screen from the top activity (a text
 * ACTION_SEND, or the community's submit page for a Reddit post with a subreddit) and reports the hand-over.
 */
public abstract class Platform {
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private final String clientPackage;
    private PlatformActionListener listener;

    protected Platform(String name, String clientPackage) {
        this.name = name;
        this.clientPackage = clientPackage;
    }

    public String getName() {
        return name;
    }

    public boolean isClientValid() {
        return AppUtils.isAppInstalled(clientPackage);
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams sp) {
        Intent intent;
        if (sp.subreddit != null) {
            Uri.Builder submit = Uri.parse("https://www.reddit.com/r/" + Uri.encode(sp.subreddit) + "/submit").buildUpon();
            if (sp.title != null) submit.appendQueryParameter("title", sp.title);
            if (sp.url != null) submit.appendQueryParameter("url", sp.url);
            intent = new Intent(Intent.ACTION_VIEW, submit.build());
        } else {
            StringBuilder text = new StringBuilder(sp.text != null ? sp.text : sp.quote != null ? sp.quote : "");
            for (String part : new String[]{sp.hashtag, sp.url != null ? sp.url : sp.imageUrl}) {
                if (part != null && text.indexOf(part) < 0) text.append(text.length() > 0 ? "\n" : "").append(part);
            }
            intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text.toString());
            if (sp.title != null) intent.putExtra(Intent.EXTRA_SUBJECT, sp.title);
        }
        intent.setPackage(clientPackage);
        try {
            Activity activity = ActivityUtils.getTopActivity();
            if (activity == null) throw new IllegalStateException("no activity to share from");
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            if (listener != null) listener.onError(this, ACTION_SHARE, e);
            return;
        }
        if (listener != null) listener.onComplete(this, ACTION_SHARE, new HashMap<>());
    }

    public static class ShareParams {
        private String text, title, url, imageUrl, quote, hashtag, subreddit;

        public void setText(String text) {
            this.text = text;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        /** Every share goes out as text with its link, so the type changes nothing here. */
        public void setShareType(int shareType) {
        }

        public void setQuote(String quote) {
            this.quote = quote;
        }

        public void setHashtag(String hashtag) {
            this.hashtag = hashtag;
        }

        public void setSubreddit(String subreddit) {
            this.subreddit = subreddit;
        }
    }
}
