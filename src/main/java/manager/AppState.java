/*
 * Holds the app's running VPN state in two layers: public static fields kept only in memory, and a
 * single instance whose methods read and write persisted settings through the default MMKV store.
 * The static fields cover the connection state, the current line's country and name, and the
 * country, city and entry source of the line page. Protocol, global mode, collected ids and the
 * downloaded line-file JSON survive restarts, but the selected line object does not.
 * onProtocolSwitch and reset clear different parts of the in-memory state, so the caller picks the
 * one that matches the change.
 */
package manager;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.obneria.amanvpn.bean.ShieldingCountryBean;
import com.obneria.amanvpn.bean.ShieldingGameBean;
import com.obneria.amanvpn.bean.SpeedLineBean;
import com.obneria.amanvpn.common.CommConfig;
import com.pelrelia.libs.ProxyState;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行状态：VPN 连接状态、当前线路、协议与模式、收藏、线路缓存
 */
public class AppState {

    /** VPN 连接状态 */
    public static ProxyState proxyState = ProxyState.DISCONNECTED;
    /** 当前线路所在国家 */
    public static String countryName = "";
    /** 当前线路名称 */
    public static String speedName = "";
    /**
     * Cleared by reset but not by onProtocolSwitch, as is selectedCityId below.
     */
    public static String selectedCountry = "";
    public static String selectedCityId = "";
    /** "switch"：线路页面由切换线路打开 */
    public static String entrySource = "";
    public static String countryList;

    private static final AppState instance = new AppState();

    /**
     * Held in memory only, so it is null after a restart until setSelectedLine is called; both
     * onProtocolSwitch and reset set it back to null.
     */
    private SpeedLineBean selectedLine;

    public static AppState getInstance() {
        return instance;
    }

    /**
     * Looked up on every call rather than cached, so each accessor reads and writes the same
     * process-wide default store.
     */
    private MMKV kv() {
        return MMKV.defaultMMKV();
    }

    public boolean isConnected() {
        return proxyState == ProxyState.CONNECTED;
    }

    /** 连接协议 CommConfig.Protocol.type */
    public String getProtocol() {
        // Falls back to the NINE protocol type when nothing has been saved;
        // VersionConfig.getLineCountrys compares against this value to choose its storage key.
        return kv().decodeString("protocol", CommConfig.Protocol.NINE.getType());
    }

    public void setProtocol(String protocol) {
        kv().encode("protocol", protocol);
    }

    /** 切换协议后，清除当前线路 */
    public void onProtocolSwitch() {
        selectedLine = null;
        speedName = "";
        countryName = "";
    }

    /** 全局模式（否则为智能模式：仅所选应用走 VPN） */
    public boolean isGlobalMode() {
        // Defaults to true, so a fresh install runs in global mode until setGlobalMode(false) is
        // stored.
        return kv().decodeBool("global_mode", true);
    }

    public void setGlobalMode(boolean global) {
        kv().encode("global_mode", global);
    }

    public boolean isWarmingDisabled() {
        return kv().decodeBool("warming_disabled", false);
    }

    public SpeedLineBean getSelectedLine() {
        return selectedLine;
    }

    public void setSelectedLine(SpeedLineBean line) {
        selectedLine = line;
    }

    /** 收藏的国家 id */
    public List<String> getCollectedIds() {
        // Stored as a JSON array string with "[]" as the default; a null parse result is replaced
        // with a new mutable list, so callers can add ids and pass the list to saveCollectedIds.
        List<String> ids = GsonUtils.fromJson(kv().decodeString("collected_ids", "[]"),
                new TypeToken<List<String>>() {
                }.getType());
        return ids == null ? new ArrayList<>() : ids;
    }

    public void saveCollectedIds(List<String> ids) {
        kv().encode("collected_ids", GsonUtils.toJson(ids));
    }

    /** 线路文件缓存（多语言国家列表 JSON） */
    public String getLineJson() {
        // VersionConfig.save writes the downloaded body straight into this same "line_json" key,
        // so this getter also sees files fetched by VersionConfig.update; the three getters below
        // share keys with it in the same way.
        return kv().decodeString("line_json", "");
    }

    public void saveLineJson(String json) {
        kv().encode("line_json", json);
    }

    public String getVideoLineJson() {
        return kv().decodeString("video_line_json", "");
    }

    public void saveVideoLineJson(String json) {
        kv().encode("video_line_json", json);
    }

    public String getGameLineJson() {
        return kv().decodeString("game_line_json", "");
    }

    public void saveGameLineJson(String json) {
        kv().encode("game_line_json", json);
    }

    public String getP2pLineJson() {
        return kv().decodeString("p2p_line_json", "");
    }

    public void saveP2pLineJson(String json) {
        kv().encode("p2p_line_json", json);
    }

    /** 已屏蔽的游戏线路地址 */
    public ShieldingGameBean getGameLine() {
        // Unlike getCollectedIds, no null fallback is applied, so callers get whatever the parser
        // returns for an unset key.
        return GsonUtils.fromJson(kv().decodeString("shield_game", ""), ShieldingGameBean.class);
    }

    public void saveGameLine(String json) {
        // Takes raw JSON, which must match ShieldingGameBean's shape for getGameLine to parse it
        // back.
        kv().encode("shield_game", json);
    }

    /** 各国已屏蔽的线路地址 */
    public List<ShieldingCountryBean> getCountryLines() {
        // Also returns the parser's result without a fallback list.
        return GsonUtils.fromJson(kv().decodeString("shield_country", ""),
                new TypeToken<List<ShieldingCountryBean>>() {
                }.getType());
    }

    public void saveCountryLines(String json) {
        kv().encode("shield_country", json);
    }

    /** 切换语言后重置运行状态 */
    public void reset() {
        // Leaves speedName, countryName and proxyState as they are, whereas onProtocolSwitch
        // clears the two names but keeps the selected country and city.
        selectedLine = null;
        entrySource = "";
        selectedCountry = "";
        selectedCityId = "";
    }
}
