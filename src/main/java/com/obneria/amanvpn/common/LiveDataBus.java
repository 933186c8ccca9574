/*
 * Process-wide registry that hands out one MutableLiveData per string key. Each channel is created
 * lazily the first time its key is requested, and every caller asking for the same key shares that
 * channel.
 */
package com.obneria.amanvpn.common;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * 基于 LiveData 的事件总线
 */
public class LiveDataBus {

    private static final LiveDataBus instance = new LiveDataBus();

    private final Map<String, MutableLiveData<Object>> bus = new HashMap<>();

    public static LiveDataBus get() {
        return instance;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        // The method is synchronized, so two threads cannot both create a channel for one key. The
        // class argument only drives the unchecked cast, so asking for the same key with two
        // different types returns the same object.
        if (!bus.containsKey(key)) {
            bus.put(key, new MutableLiveData<>());
        }
        return (MutableLiveData<T>) bus.get(key);
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }
}
