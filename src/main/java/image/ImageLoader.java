/*
 * Static helpers that load an image into an ImageView through Glide. Each call ties the request to
 * the view's lifecycle through Glide.with(view).
 */
package image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * 图片加载（Glide）
 */
public class ImageLoader {

    public static void load(ImageView view, String url) {
        // Disk caching is set to ALL, so both the original and the transformed data are cached.
        Glide.with(view).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
    }

    public static void load(ImageView view, String url, @DrawableRes int placeholder) {
        // The same drawable shows while the image loads and if loading fails.
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view);
    }

    public static void load(ImageView view, Drawable drawable) {
        Glide.with(view).load(drawable).into(view);
    }

    public static void load(ImageView view, @DrawableRes int res) {
        Glide.with(view).load(res).into(view);
    }

    public static void loadRounded(ImageView view, @DrawableRes int res, int radiusDp) {
        // The radius is given in dp and converted to pixels; for example, 8 dp becomes 24 px on a
        // 3x screen.
        Glide.with(view).load(res).transform(new RoundedCorners(SizeUtils.dp2px(radiusDp))).into(view);
    }
}
