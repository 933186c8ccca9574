/*
 * Drives the mode, app-list and protocol screens in Robolectric and checks what reaches the VPN
 * engine. Each test clicks views as a user would, connects through AppTestCase's
 * pickLineOnOldMainScreen, and uses waitUntil to wait for the shared AppState.proxyState to become
 * CONNECTED or DISCONNECTED. It then reads the engine's connection config by reflection through
 * engine. Fake packages are installed before the list screen is built, and the tests wait for its
 * rows to appear.
 */
package com.obneria.amanvpn.ui.mode.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.obneria.amanvpn.R;
import com.obneria.amanvpn.bean.AppSectionBean;
import com.obneria.amanvpn.ui.main.activity.speedv3.SpeedV3Activity;
import com.obneria.amanvpn.ui.mode.adapter.EditAppAdapter;
import com.pelrelia.libs.ProxyState;
import com.rensavel.turtle.TurVpn;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import app.proxy.vpn.ProxyVpn;
import manager.AppConfig;
import testsupport.AppTestCase;
import manager.AppState;

public class ModeJobsTest extends AppTestCase {

    @Test
    public void smartModeHandsTheTwoChosenAppsToTheEngine() throws Exception {
        for (String pkg : new String[]{"org.example.chat", "org.example.maps", "org.example.news"}) {
            install(pkg);
        }
        SelectModeActivity mode = Robolectric.buildActivity(SelectModeActivity.class).setup().get();
        mode.binding.bottomLayout.performClick(); // smart mode, no app chosen yet: the app list opens
        EditAppActivity edit = startNextActivity();
        // The five rows are the three installed packages plus the list's two section headers. The
        // list fills asynchronously, so the test polls rather than checking at once.
        waitUntil(() -> edit.binding.resultList.getAdapter().getItemCount() == 5);
        pick(edit, "org.example.chat");
        pick(edit, "org.example.maps");
        assertFalse(AppState.getInstance().isGlobalMode());
        pickLineOnOldMainScreen();
        waitUntil(() -> AppState.proxyState == ProxyState.CONNECTED);
        assertEquals(false, engine("global"));
        // allowedPackages reaches the engine as one comma-joined string. Splitting it and
        // comparing sets makes the check independent of order, and the unticked news app must be
        // absent.
        assertEquals(new HashSet<>(Arrays.asList("org.example.chat", "org.example.maps")),
                new HashSet<>(Arrays.asList(((String) engine("allowedPackages")).split(","))));
    }

    /**
     * Opens the app list directly and waits for all five rows. It then types "chat" and waits
     * until only the chat package remains, so both callers start from an already filtered list.
     */
    private EditAppActivity appList() {
        for (String pkg : new String[]{"org.example.chat", "org.example.maps", "org.example.news"}) {
            install(pkg);
        }
        EditAppActivity edit = Robolectric.buildActivity(EditAppActivity.class).setup().get();
        waitUntil(() -> edit.binding.resultList.getAdapter().getItemCount() == 5);
        edit.binding.searchInput.setText("chat");
        waitUntil(() -> listed(edit).equals(Collections.singletonList("org.example.chat")));
        return edit;
    }

    // the apps the list shows, without its two section headers
    private static List<String> listed(EditAppActivity edit) {
        List<String> apps = new ArrayList<>();
        for (AppSectionBean item : ((EditAppAdapter) edit.binding.resultList.getAdapter()).getData()) {
            if (!item.isHeader()) apps.add(item.getApp().getPackageName());
        }
        return apps;
    }

    @Test
    public void appSearchShortenedByOneCharacterStillFilters() {
        EditAppActivity edit = appList();
        // delete(3, 4) removes the fourth character, turning "chat" into "cha". The expected
        // result is still just the chat app.
        edit.binding.searchInput.getText().delete(3, 4); // "cha"
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("org.example.chat"), listed(edit));
    }

    @Test
    public void appSearchForAnotherNameFindsItInTheWholeList() {
        EditAppActivity edit = appList();
        // Starting from the chat-only result, a search for maps must look through all installed
        // apps, not just the rows currently shown.
        edit.binding.searchInput.setText("maps");
        waitUntil(() -> listed(edit).equals(Collections.singletonList("org.example.maps")));
    }

    @Test
    public void globalModeHandsNoAppsToTheEngine() throws Exception {
        // Even with an allowed app already stored, global mode must give the engine global true, a
        // null allowedPackages and exactly one disallowed package.
        AppConfig.getInstance().setAllowedApps("org.example.chat");
        SelectModeActivity mode = Robolectric.buildActivity(SelectModeActivity.class).setup().get();
        mode.binding.contentLayout.performClick(); // global mode
        pickLineOnOldMainScreen();
        waitUntil(() -> AppState.proxyState == ProxyState.CONNECTED);
        assertEquals(true, engine("global"));
        assertNull(engine("allowedPackages"));
        assertEquals("com.obneria.castarvpn", engine("disallowedPackages"));
    }

    /**
     * With WireGuard, TurVpn gets no proxy address. The connection is checked through the shared
     * AppState and the line config the presenter fetched.
     */
    @Test
    public void wireGuardProtocolConnectsThroughATunnelInsteadOfTurVpn() throws Exception {
        SelectProtocolActivity screen = Robolectric.buildActivity(SelectProtocolActivity.class).setup().get();
        screen.binding.mainLayout.performClick(); // WireGuard
        SpeedV3Activity main = pickLineOnOldMainScreen();
        waitUntil(() -> main.getSpeedPresenter().getAdConfig() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the screen checks the tunnel each second
        assertEquals(ProxyState.CONNECTED, AppState.proxyState);
        // The line config is WireGuard peer text whose endpoint is localhost, port 51820.
        assertEquals("[Peer]\nEndpoint = 127.0.0.1:51820\n", main.getSpeedPresenter().getAdConfig().getLineInfo().getConfig());
        assertNull(engine("proxyAddress"));
    }

    @Test
    public void switchingProtocolWhileConnectedAsksFirstThenStopsTheRunningEngine() throws Exception {
        SpeedV3Activity main = pickLineOnOldMainScreen();
        waitUntil(() -> AppState.proxyState == ProxyState.CONNECTED);
        SelectProtocolActivity screen = Robolectric.buildActivity(SelectProtocolActivity.class).setup().get();
        screen.binding.mainLayout.performClick(); // WireGuard
        assertEquals("nine", AppState.getInstance().getProtocol()); // not before the user confirms
        // The second button of the confirmation dialog accepts the switch. Only then may the
        // protocol change and the running engine stop.
        ShadowDialog.getLatestDialog().findViewById(R.id.secondButton).performClick();
        waitUntil(() -> AppState.proxyState == ProxyState.DISCONNECTED);
        assertEquals("wire_guard", AppState.getInstance().getProtocol());
        assertNull(engine("proxyIp")); // TurVpn's tunnel is down too
        assertNull(main.getSpeedPresenter().getSelectedLine());
    }

    @Test
    public void switchingProtocolWhileAWireGuardTunnelIsUpEndsDisconnected() throws Exception {
        Robolectric.buildActivity(SelectProtocolActivity.class).setup().get().binding.mainLayout.performClick(); // WireGuard
        SpeedV3Activity main = pickLineOnOldMainScreen();
        waitUntil(() -> main.getSpeedPresenter().getAdConfig() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(ProxyState.CONNECTED, AppState.proxyState);
        // headerLayout picks the other protocol while the WireGuard tunnel is up. Confirming must
        // leave the state DISCONNECTED, the presenter inactive and the connect label back on the
        // button.
        Robolectric.buildActivity(SelectProtocolActivity.class).setup().get().binding.headerLayout.performClick(); // ArmorNet
        ShadowDialog.getLatestDialog().findViewById(R.id.secondButton).performClick();
        waitUntil(() -> AppState.proxyState == ProxyState.DISCONNECTED);
        assertFalse(main.getSpeedPresenter().isVpnActive());
        assertEquals(main.getString(R.string.common_connect), main.binding.connectText.getText().toString());
    }

    /**
     * Adds a fake package to Robolectric's package manager, with an ApplicationInfo carrying the
     * same name.
     */
    private void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    // ticks an app in the app list, as the user taps its check mark
    private static void pick(EditAppActivity edit, String pkg) {
        RecyclerView list = edit.binding.resultList;
        EditAppAdapter adapter = (EditAppAdapter) list.getAdapter();
        int position = 0;
        // Scans adapter positions, skipping headers, until it reaches pkg's row. The loop has no
        // upper bound, so pkg must be in the list.
        while (adapter.getItem(position).isHeader() || !adapter.getItem(position).getApp().getPackageName().equals(pkg)) {
            position++;
        }
        list.scrollToPosition(position);
        // A RecyclerView binds view holders only during layout, so after scrolling it is measured
        // and laid out at 1080 by 1920. Without this, the lookup below would find no holder for
        // the row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.select_view).performClick();
    }

    // what the engine (ProxyVpn's connection config, handed to its VPN service) was given
    private static Object engine(String name) throws Exception {
        // Reads ProxyVpn's private vpnConfig from the TurVpn singleton, then the named field of
        // that config. getDeclaredField only finds fields declared on the config's own class, and
        // an unknown name throws NoSuchFieldException.
        Field config = ProxyVpn.class.getDeclaredField("vpnConfig");
        config.setAccessible(true);
        Object c = config.get(TurVpn.getInstance());
        Field f = c.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(c);
    }
}
