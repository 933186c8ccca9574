/*
 * Reports and clears the app's internal cache directory. The size is the directory's total length
 * formatted to two decimals, and clearing deletes the contents but keeps the directory.
 */
package app.support;

import android.content.Context;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

/**
 * 缓存大小与清除
 */
public class CacheHelper {

    public static String getTotalCacheSize(Context context) {
        return ConvertUtils.byte2FitMemorySize(FileUtils.getLength(context.getCacheDir()), 2);
    }

    public static void clearAllCache(Context context) {
        FileUtils.deleteAllInDir(context.getCacheDir());
    }
}
