/*
 * Glide transformation that hands back the resource it is given, unchanged, for any size. One
 * untyped singleton is shared by all callers, and because it writes nothing into the disk cache
 * key, applying it leaves cache keys as if no transformation ran.
 */
package app.resource;

import android.content.Context;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

/**
 * 原样返回资源的单例转换。
 *
 * @param <T> The type of data being transformed
 */
public final class IdentityTransformation<T> implements Transformation<T> {
    private static final Transformation<?> instance = new IdentityTransformation<>();

    private IdentityTransformation() {}

    @SuppressWarnings("unchecked")
    public static <T> IdentityTransformation<T> getInstance() {
        // The unchecked cast holds because transform never reads or builds a T; it only returns
        // its argument.
        return (IdentityTransformation<T>) instance;
    }

    @Override
    public Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }
}
