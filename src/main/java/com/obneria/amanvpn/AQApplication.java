/*
 * Runs once per process at start-up. It initialises the utility library and its bus table, then
 * MMKV storage, caches AppState and loads the language config. The static instance field gives
 * code without a context access to this application.
 */
package com.obneria.amanvpn;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.BusPluginTable;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import app.support.AppHelper;
import manager.AppState;

/**
 * 应用入口：初始化工具库、键值存储与语言列表
 */
public class AQApplication extends Application {

    public static AQApplication instance;
    public static AppState appState;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        BusPluginTable.init();
        MMKV.initialize(this);
        appState = AppState.getInstance();
        AppHelper.loadLanguageConfig(this);
    }

    public Context getContext() {
        return this;
    }
}
