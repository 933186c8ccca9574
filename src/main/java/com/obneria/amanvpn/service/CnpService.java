/*
 * Shows the proxy connection as a Quick Settings tile: active with the current country name as
 * label while connected, inactive with the app name otherwise. The state is read from
 * AppState.proxyState when the tile is added or starts listening, then kept current through the
 * "speed_state" bus while the tile is visible. A tap either posts a "tile_service" event or opens
 * another app, depending on AppConfig.enableTCP.
 */
package com.obneria.amanvpn.service;

import android.annotation.SuppressLint;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BusUtils;
import com.pelrelia.libs.ProxyState;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obneria.amanvpn.R;

import manager.AppConfig;
import manager.AppState;

public class CnpService extends TileService {

    private boolean connected;

    private void onSpeedStateChanged(Boolean connect) {
        connected = connect;
        refreshTile();
    }

    private void refreshTile() {
        this.getQsTile().setContentDescription(connected ? getResources().getString(com.obneria.amanvpn.R.string.state_on) : getResources().getString(com.obneria.amanvpn.R.string.state_off));
        this.getQsTile().setState(connected ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE);
        this.getQsTile().setLabel(connected ? AppState.countryName : getString(R.string.app_name));
        this.getQsTile().updateTile();
    }

    @Override
    public void onClick() {
        super.onClick();
        if (AppConfig.enableTCP) {
            BusUtils.post("tile_service", true);
        } else {
            AppUtils.launchApp("com.obneria.castarvpn");
        }

    }

    @SuppressLint("InvalidWakeLockTag")
    @Override
    public void onStartListening() {
        super.onStartListening();
        connected = AppState.proxyState == ProxyState.CONNECTED;
        // observeForever has no lifecycle owner, so onStopListening must remove this same observer
        // or it keeps receiving events after the tile is hidden.
        LiveEventBus.get("speed_state", Boolean.class).observeForever(speedObserver);
        refreshTile();
    }

    @Override
    public void onStopListening() {
        super.onStopListening();
        LiveEventBus.get("speed_state", Boolean.class).removeObserver(speedObserver);
    }

    @Override
    public void onTileAdded() {
        super.onTileAdded();
        connected = AppState.proxyState == ProxyState.CONNECTED;
        refreshTile();
    }

    /**
     * Kept as one field so the same reference goes to observeForever and removeObserver; a fresh
     * method reference each time would not match on removal.
     */
    private final Observer<Boolean> speedObserver = this::onSpeedStateChanged;

}
