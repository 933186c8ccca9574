/*
 * Downloads and caches the server's line files. update fetches a manifest of four files (lines,
 * game, video, p2p), each with a version and a URL, and downloads each file whose version is newer
 * than the stored one, or every file when forced. The downloaded bodies go into the same MMKV keys
 * that AppState's line-JSON getters read, and the getters here parse them back into lists. Each
 * list getter returns an empty list instead of null.
 */
package manager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.reflect.TypeToken;
import com.obneria.amanvpn.bean.CountryBean;
import com.obneria.amanvpn.bean.DynamicLineBean;
import com.obneria.amanvpn.bean.GameLineBean;
import com.obneria.amanvpn.bean.LineFileBean;
import com.obneria.amanvpn.common.CommConfig;
import com.obneria.amanvpn.module.http.ApiException;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.net.RxTransformers;
import app.network.api.DynamicLineApi;
import app.support.AppHelper;
import io.reactivex.schedulers.Schedulers;
import observer.ApiObserver;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 线路文件：版本号与缓存的国家、视频、P2P、游戏线路列表
 */
public class VersionConfig {

    private static final VersionConfig instance = new VersionConfig();

    public static VersionConfig getInstance() {
        return instance;
    }

    private MMKV kv() {
        return MMKV.defaultMMKV();
    }

    /** 首页线路列表（按协议保存） */
    public List<CountryBean> getLineCountrys() {
        // The home line list is stored under one of two keys chosen by the current protocol: the
        // NINE protocol reads "line_country" and any other protocol reads "line_wg_country".
        String key = AppState.getInstance().getProtocol().equals(CommConfig.Protocol.NINE.getType())
                ? "line_country" : "line_wg_country";
        List<CountryBean> list = GsonUtils.fromJson(kv().decodeString(key, "[]"),
                new TypeToken<List<CountryBean>>() {
                }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public List<CountryBean> getCountries() {
        return parse(AppState.getInstance().getLineJson());
    }

    public List<CountryBean> getVideoLines() {
        return parse(AppState.getInstance().getVideoLineJson());
    }

    public List<CountryBean> getP2pCountries() {
        return parse(AppState.getInstance().getP2pLineJson());
    }

    public List<GameLineBean> getGameLines() {
        // Only the stored game JSON's emptiness is checked here; the list itself comes from
        // AppHelper for the applied app language, falling back to the system language when no
        // language has been applied.
        if (AppState.getInstance().getGameLineJson().isEmpty()) {
            return new ArrayList<>();
        }
        List<GameLineBean> list = AppHelper.getLocalizedGameLines(LanguageUtils.isAppliedLanguage()
                ? LanguageUtils.getAppliedLanguage() : LanguageUtils.getSystemLanguage());
        return list == null ? new ArrayList<>() : list;
    }

    private List<CountryBean> parse(String json) {
        // Skips parsing entirely for empty JSON, so a file that was never downloaded gives an
        // empty list without calling the parser.
        List<CountryBean> list = json.isEmpty() ? null : AppHelper.parseCountryList(json);
        return list == null ? new ArrayList<>() : list;
    }

    public long getLinesVersion() {
        // Returns 0 when never downloaded, so the first update with any server version above 0
        // downloads the file.
        return kv().decodeLong("lines_version", 0);
    }

    public long getGameVersion() {
        return kv().decodeLong("game_version", 0);
    }

    public long getVideoVersion() {
        return kv().decodeLong("video_version", 0);
    }

    public long getP2pVersion() {
        return kv().decodeLong("p2p_version", 0);
    }

    /** 上次更新线路的时间（秒） */
    public long getUpdateTime() {
        // Stores whole seconds, because update divides the millisecond clock by 1000; for example,
        // 5123 ms is stored as 5.
        return kv().decodeLong("update_time", 0);
    }

    /** 重新下载全部线路文件 */
    public void reload() {
        update(true);
    }

    /** 下载版本更新的线路文件；force 为 true 时全部下载 */
    public void update(boolean force) {
        // Both the request and the callback run on io threads, which the blocking downloads in
        // save need; nothing here touches the main thread.
        DynamicLineApi.Factory.create().getLines()
                .subscribeOn(Schedulers.io())
                .compose(RxTransformers.handleResult())
                .observeOn(Schedulers.io())
                .subscribe(new ApiObserver<DynamicLineBean>() {
                    @Override
                    public void onSuccess(DynamicLineBean bean) {
                        // The four files are handled one after another on the same thread, each
                        // compared with its own stored version. With stored 3 and server 4 the
                        // file is downloaded, and with server 3 it is skipped unless force is set.
                        // update_time is written after all four, even when nothing was downloaded
                        // or a download failed.
                        save(bean.getLines(), force || bean.getLines().getVersion() > getLinesVersion(), "lines_version", "line_json");
                        save(bean.getGame(), force || bean.getGame().getVersion() > getGameVersion(), "game_version", "game_line_json");
                        save(bean.getVideo(), force || bean.getVideo().getVersion() > getVideoVersion(), "video_version", "video_line_json");
                        save(bean.getP2p(), force || bean.getP2p().getVersion() > getP2pVersion(), "p2p_version", "p2p_line_json");
                        kv().encode("update_time", TimeUtils.getNowMills() / 1000);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // This observer was built without a loading dialog, so the base call has
                        // nothing to dismiss; the failure is otherwise dropped and update_time
                        // keeps its old value.
                        super.onError(e);
                    }
                });
    }

    private void save(LineFileBean file, boolean newer, String versionKey, String jsonKey) {
        if (!newer || file.getFile().isEmpty()) {
            return;
        }
        // A blocking call on a new OkHttpClient; try-with-resources closes the response whether or
        // not the body is stored.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(file.getFile()).build()).execute()) {
            if (response.isSuccessful() && response.body() != null) {
                kv().encode(jsonKey, response.body().string());
                // The version is written only after the body is stored, so a failed or
                // unsuccessful download keeps the old version and the next update tries that file
                // again.
                kv().encode(versionKey, file.getVersion());
            }
        } catch (Exception e) {
            // The exception is only logged, and the calling onSuccess goes on to the remaining
            // files.
            e.printStackTrace();
        }
    }
}
