/*
 * Drives the old main screen through Robolectric with the test base class's server and app state.
 * The first test picks a line in the line browser, answers the engine's VPN consent, and checks
 * the connected screen and then the disconnected one. The other tests cover a connect attempt that
 * times out, a refused consent with the wire_guard protocol, and how a game line's addresses are
 * filtered against the saved game line. Every test reads the shared AppState.proxyState, and the
 * first also reads the TurVpn singleton, so screen assertions come after a wait on that state.
 */
package com.obneria.amanvpn.ui.main.activity.speedv3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.bean.SpeedLineBean;
import com.obneria.amanvpn.ui.line.activity.LineV2Activity;
import com.pelrelia.libs.ProxyState;
import com.rensavel.turtle.TurActivity;
import com.rensavel.turtle.TurService;
import com.rensavel.turtle.TurVpn;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowVpnService;

import java.time.Duration;

import app.databinding.ItemMoreCountryBinding;
import app.login.LoginViewModel;
import app.support.SpeedLineShieldManager;
import manager.AppConfig;
import testsupport.AppTestCase;
import manager.AppState;

/** The old main screen (SpeedV3Activity): connect through the line browser and the engine's consent, then disconnect. */
public class SpeedV3JobsTest extends AppTestCase {

    @Test
    public void lineChosenInTheBrowserConnectsThroughTheEngineAndDisconnects() throws Exception {
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimCountryIso("us"); // outside the regions the app refuses
        // Visitor login finishes asynchronously, so the screen is built only once AppConfig
        // reports a login.
        new LoginViewModel().loginVisitor(false);
        waitUntil(() -> AppConfig.getInstance().isLoggedIn());
        SpeedV3Activity speed = Robolectric.buildActivity(SpeedV3Activity.class).setup().get();
        speed.binding.countryButton.performClick();
        LineV2Activity browser = startNextActivity();
        RecyclerView list = browser.binding.recyclerView;
        waitUntil(() -> list.getAdapter().getItemCount() > 2);
        // The list is measured and laid out by hand at 1080 by 4000 pixels so that view holders
        // exist; without a layout, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // The row at adapter position 2 is the one the later assertion expects to show as "Tokyo".
        BaseDataBindingHolder<?> japan = (BaseDataBindingHolder<?>) list.findViewHolderForAdapterPosition(2);
        ((ItemMoreCountryBinding) japan.getDataBinding()).rootLayout.performClick();

        // The row click starts the engine's TurActivity later, so the test waits until it is the
        // next queued activity before it launches it.
        waitUntil(() -> TurActivity.class.getName().equals(peekNextStarted()));
        Activity consent = startNextActivity();
        // The consent activity starts its own request for a result, and that intent is kept so the
        // answer can be delivered to it.
        Intent ask = shadowOf(consent).getNextStartedActivityForResult().intent;
        assertEquals("Please wait…", speed.binding.connectText.getText().toString()); // not yet "Connected"
        // A null prepare result makes VpnService.prepare report consent as already given, so the
        // engine can start once RESULT_OK arrives.
        ShadowVpnService.setPrepareResult(null);
        shadowOf(consent).receiveResult(ask, Activity.RESULT_OK, null);
        waitUntil(() -> AppState.proxyState == ProxyState.CONNECTED);
        // The proxy text starts with the loopback address and port 7201 once the engine runs.
        assertTrue(TurVpn.getInstance().getProxyIP().startsWith("代理IP:127.0.0.1:7201"));
        assertEquals(speed.getString(R.string.common_disconnect), speed.binding.connectText.getText().toString());
        assertEquals("Tokyo", speed.binding.lineNameText.getText().toString());

        // The same text view, now labelled disconnect, tears the connection down.
        speed.binding.connectText.performClick();
        waitUntil(() -> AppState.proxyState == ProxyState.DISCONNECTED);
        assertEquals(speed.getString(R.string.common_connect), speed.binding.connectText.getText().toString());
        // After disconnecting, the proxy text carries null where the address was.
        assertTrue(TurVpn.getInstance().getProxyIP().startsWith("代理IP:null"));
    }

    @Test
    public void afterTheConnectTimeoutConnectWorksAgain() {
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, TurService.class)); // the engine never answers
        SpeedV3Activity speed = pickLineOnOldMainScreen();
        // Waits until a line with a non-empty IP is selected, so the clock is advanced only after
        // the connect attempt has its line.
        waitUntil(() -> !speed.getSpeedPresenter().getSelectedLine().getIp().isEmpty());
        // Advancing the main looper by 31 seconds runs every task posted for that span, including
        // any connect timeout, so the state is expected back at DISCONNECTED.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(ProxyState.DISCONNECTED, AppState.proxyState);
        assertEquals(speed.getString(R.string.common_connect), speed.binding.connectText.getText().toString());
        speed.binding.connectText.performClick();
        // One idle lets the click run; CONNECTING shows that a new attempt starts after the
        // timed-out one.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ProxyState.CONNECTING, AppState.proxyState);
    }

    /**
     * Returns the class name of the next started activity without removing it, or null when none
     * is queued, so a wait can poll it repeatedly.
     */
    private String peekNextStarted() {
        Intent next = shadowOf(app).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void refusedVpnConsentLeavesTheWireGuardLineDisconnected() {
        // The protocol is set before the screen is opened so that the line is connected as
        // wire_guard.
        AppState.getInstance().setProtocol("wire_guard");
        SpeedV3Activity speed = pickLineOnOldMainScreen();
        ShadowVpnService.setPrepareResult(new Intent()); // the system asks for consent
        // The consent request is started asynchronously, so the test waits for it to appear before
        // answering it.
        waitUntil(() -> shadowOf(speed).peekNextStartedActivityForResult() != null);
        // RESULT_CANCELED is the user declining; the state must stay DISCONNECTED and the button
        // must offer connect again.
        shadowOf(speed).receiveResult(shadowOf(speed).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(ProxyState.DISCONNECTED, AppState.proxyState);
        assertEquals(speed.getString(R.string.common_connect), speed.binding.connectText.getText().toString());
    }

    @Test
    public void aGameLineWhoseAddressesAreAllShieldedIsTriedWholeAndUnshielded() {
        // The saved game line holds three addresses, and the line under test lists two of them in
        // a different order.
        AppState.getInstance().saveGameLine("{\"ips\":[\"10.0.0.1:80\",\"10.0.0.2:80\",\"10.0.0.3:80\"]}");
        SpeedLineBean game = new SpeedLineBean("Japan", "Tokyo Game", "10.0.0.3:80,10.0.0.1:80", "", "", "501", "game_line", 0);
        assertEquals("10.0.0.3:80,10.0.0.1:80", new SpeedLineShieldManager().filterGameIps(game));
        assertEquals(java.util.Collections.singletonList("10.0.0.2:80"), AppState.getInstance().getGameLine().getIps());
    }
}
