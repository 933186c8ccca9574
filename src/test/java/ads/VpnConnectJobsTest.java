/*
 * Robolectric tests drive the home screen end to end: log in as a visitor, open HomeActivity, pick
 * a line from the bottom sheet, approve the system VPN consent and accept the ad notice. They then
 * check AppState.proxyState, the on-screen state texts, the engine's proxy IP, log output, the
 * quick-settings tile and the data-sharing prompts. The helpers advance the paused main looper
 * explicitly: idle runs pending work, and idleFor runs timed work such as the timer, the pause
 * countdown and the connect timeout. Tests steer smart mode, DNS and sharing through MMKV values
 * written before login.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.service.quicksettings.Tile;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.common.Constant;
import com.obneria.amanvpn.dialog.AllowShareDataDialog;
import com.obneria.amanvpn.dialog.KnowDialog;
import com.obneria.amanvpn.dialog.SwitchLineDialog;
import com.obneria.amanvpn.dialog.VpnPauseDialog;
import com.obneria.amanvpn.service.CnpService;
import com.obneria.amanvpn.ui.login.activity.LoginActivity;
import com.obneria.amanvpn.ui.main.home.HomeActivity;
import com.pelrelia.libs.ProxyState;
import com.rensavel.turtle.TurService;
import com.rensavel.turtle.TurVpn;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVpnService;

import java.time.Duration;

import app.login.LoginViewModel;
import manager.AppConfig;
import manager.UserSession;
import testsupport.AppTestCase;
import manager.AppState;

/** VPN connection jobs on the main screen (MainFragment): connect, timer, pause, disconnect, timeout, tile, sharing. */
public class VpnConnectJobsTest extends AppTestCase {

    private HomeActivity home;
    private MainFragment main;

    private void login() {
        // The visitor login finishes asynchronously, so the test polls AppConfig's flag instead of
        // asserting at once.
        new LoginViewModel().loginVisitor(false);
        waitUntil(() -> AppConfig.getInstance().isLoggedIn());
    }

    /** The main screen with its line list (bound after the first layout). */
    private void openMainScreen() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        main = home.homeFragment;
        // The line list is bound after the first layout, so time is advanced 100 ms before
        // polling; the count of 4 matches the line data these tests run against.
        idleFor(Duration.ofMillis(100));
        waitUntil(() -> main.presenter.getLineAdapter() != null && main.presenter.getLineAdapter().getItemCount() == 4);
    }

    private static void idleFor(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** Lays the list out tall enough for every row and taps the row. */
    private static View tapRow(RecyclerView list, int position) {
        // Lays out at 1080 by 4000 so that every row gets a view holder; a row that was never laid
        // out has none to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        row.performClick();
        // Idles so click handlers that post work, such as expanding a nested list, finish before
        // the next lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return row;
    }

    private static RecyclerView listIn(View row) {
        ViewGroup group = (ViewGroup) row;
        // Returns the first RecyclerView child in order; the loop has no bound and expects one to
        // be present.
        for (int i = 0; ; i++) {
            if (group.getChildAt(i) instanceof RecyclerView) return (RecyclerView) group.getChildAt(i);
        }
    }

    /** The country's first city's first line in the bottom sheet's line list (United States: US-NewYork-01, 127.0.0.1:7101). */
    private void pickLine(int country) {
        // Tapping a country row expands its city list inside that row, tapping the first city
        // expands its line list, and the first line in it is tapped.
        RecyclerView cities = listIn(tapRow(main.binding.rvHttpLines, country));
        tapRow(listIn(tapRow(cities, 0)), 0);
    }

    /** The user allows the VPN in the system's consent screen the app opened. */
    private void allowVpn() {
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the consent intent the app started for a result, makes later prepare calls report
        // that no consent is needed, then returns RESULT_OK as if the user approved.
        Intent consent = shadowOf(home).getNextStartedActivityForResult().intent;
        ShadowVpnService.setPrepareResult(null);
        shadowOf(home).receiveResult(consent, Activity.RESULT_OK, null);
        idleFor(Duration.ofMillis(100));
    }

    private static <T extends View> T popup(Class<T> type) {
        // Reads the first child of the latest dialog's content view and asserts its type, so it
        // only fits dialogs whose root view is the named class.
        View view = ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(type.isInstance(view));
        return type.cast(view);
    }

    /** Taps the view that shows this text. */
    private static void tap(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            root.performClick();
            return;
        }
        // Searches depth first and clicks every matching TextView, not just the first.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            tap(((ViewGroup) root).getChildAt(i), text);
        }
    }

    /** Picks the line, allows the VPN, accepts the ad notice and waits for the engine to connect. */
    private void connect() {
        pickLine(0);
        allowVpn();
        // secondButton on the latest dialog accepts the ad notice shown before connecting.
        ShadowDialog.getLatestDialog().findViewById(R.id.secondButton).performClick();
        idleFor(Duration.ofSeconds(1));
        // Also waits for the subtitle, which is filled with the line's IP after the state turns
        // CONNECTED.
        waitUntil(() -> AppState.proxyState == ProxyState.CONNECTED && main.binding.subtitleText.getText().length() > 0);
    }

    /** Picks New York's SOCKS5 line, allows the VPN, accepts the ad notice and waits for the tunnel. */
    private void connectSocks5() {
        RecyclerView cities = listIn(tapRow(main.binding.rvHttpLines, 0));
        tapRow(listIn(tapRow(cities, 0)), 1); // United States: New York, US-NewYork-S5
        allowVpn();
        ShadowDialog.getLatestDialog().findViewById(R.id.secondButton).performClick();
        idleFor(Duration.ofSeconds(1));
        waitUntil(() -> AppState.proxyState == ProxyState.CONNECTED);
    }

    private String state() {
        return main.binding.amountText.getText().toString();
    }

    @Test
    public void pickedLineConnectsThroughTheEngineAndShowsTheTimer() {
        login();
        openMainScreen();
        connect();
        assertTrue(TurVpn.getInstance().getProxyIP().startsWith("代理IP:127.0.0.1:7101"));
        assertEquals(home.getString(R.string.home_state_connected), state());
        assertEquals("127.0.0.1", main.binding.subtitleText.getText().toString());
        waitUntil(() -> main.binding.titleText.getText().toString().matches("00:0[1-9]"));
    }

    @Test
    public void pausesForFiveMinutesThenResumesAndDisconnects() {
        login();
        openMainScreen();
        connect();
        main.binding.rlOnoffBtn.performClick();
        // With 5 minutes preselected and 2 seconds of idling, the countdown below reads 300 s
        // minus 2 s, which is 04:58.
        popup(VpnPauseDialog.class).getBinding().cancelButton.performClick(); // 5 minutes is preselected
        idleFor(Duration.ofSeconds(2));
        assertEquals(ProxyState.PAUSE, AppState.proxyState);
        assertEquals(home.getString(R.string.home_state_paused), state());
        assertEquals("04:58", main.binding.tvPauseCountDownTime.getText().toString());
        // While paused, the engine reports no proxy address, shown by the null after the prefix.
        assertTrue(TurVpn.getInstance().getProxyIP().startsWith("代理IP:null"));

        // Advancing the full 5 minutes lets the countdown run out, and the connection resumes on
        // the same line.
        idleFor(Duration.ofMinutes(5));
        waitUntil(() -> AppState.proxyState == ProxyState.CONNECTED);
        idleFor(Duration.ofSeconds(1));
        assertEquals(home.getString(R.string.home_state_connected), state());
        assertTrue(TurVpn.getInstance().getProxyIP().startsWith("代理IP:127.0.0.1:7101"));

        main.binding.submitButton.performClick();
        idleFor(Duration.ofSeconds(1));
        assertEquals(ProxyState.DISCONNECTED, AppState.proxyState);
        assertEquals(home.getString(R.string.home_state_disconnected), state());
        assertTrue(TurVpn.getInstance().getProxyIP().startsWith("代理IP:null"));
    }

    @Test
    public void smartModeAppsAndCustomDnsFromTheSettingsReachTheEngine() {
        AppState.getInstance().setGlobalMode(false);
        AppConfig.getInstance().setAllowedApps("org.example.browser");
        // DNS_MODEL and DNS_LIST are raw MMKV keys read by the connect path; the two servers are
        // joined with Constant.SPLIT_STR and reach the engine comma-separated, as the expected log
        // line shows.
        MMKV.defaultMMKV().encode("DNS_MODEL", 1);
        MMKV.defaultMMKV().encode("DNS_LIST", "1.1.1.1" + Constant.SPLIT_STR + "9.9.9.9");
        login();
        openMainScreen();
        connect();
        // Matching the whole engine log message checks the address, DNS, global flag and app lists
        // in one assertion.
        assertTrue(ShadowLog.getLogsForTag("Tur_LOG").stream().anyMatch(log -> log.msg.equals(
                "connect 127.0.0.1:7101 dns:1.1.1.1,9.9.9.9 global:false allowed:org.example.browser disallowed:null")));
    }

    @Test
    public void pickingAnotherLineWhileConnectedAsksThenSwitches() {
        login();
        openMainScreen();
        connect();
        pickLine(1); // Japan: Tokyo, JP-Tokyo-01 (127.0.0.1:7201)
        // Because a line is already connected, picking another shows SwitchLineDialog, and tapping
        // the reconnect text confirms the switch.
        tap(popup(SwitchLineDialog.class), home.getString(R.string.reconnect));
        idleFor(Duration.ofSeconds(2));
        waitUntil(() -> AppState.proxyState == ProxyState.CONNECTED);
        assertTrue(TurVpn.getInstance().getProxyIP().startsWith("代理IP:127.0.0.1:7201"));
        assertEquals("JP-Tokyo-01", AppState.speedName);
    }

    @Test
    public void connectWithoutLoginOpensLoginAndWithoutALineOpensTheLineList() {
        openMainScreen();
        // Without a login, the connect button starts LoginActivity instead of connecting.
        main.binding.confirmButton.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        login();
        // Logged in but with no line chosen, consent leads to a toast and an expanded line bottom
        // sheet, and the state stays DISCONNECTED.
        main.binding.rlOnoffBtn.performClick();
        allowVpn();
        assertEquals(home.getString(R.string.home_select_line_first), toastText());
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(main.binding.toolbarLayout).getState());
        assertEquals(ProxyState.DISCONNECTED, AppState.proxyState);
    }

    @Test
    public void engineThatNeverAnswersTimesOutAfter30Seconds() {
        // TurService is made unbindable so the engine never answers and only the connect timeout
        // can end the attempt.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, TurService.class));
        login();
        openMainScreen();
        pickLine(0);
        allowVpn();
        ShadowDialog.getLatestDialog().findViewById(R.id.secondButton).performClick();
        idleFor(Duration.ofSeconds(1));
        waitUntil(() -> main.presenter.getSelectedLine().getIp() != null);
        // The state is still CONNECTING after 29 more seconds and DISCONNECTED one second later,
        // so the timeout fires within that last second.
        idleFor(Duration.ofSeconds(29));
        assertEquals(ProxyState.CONNECTING, AppState.proxyState);
        idleFor(Duration.ofSeconds(1));
        assertEquals(ProxyState.DISCONNECTED, AppState.proxyState);
        assertEquals(home.getString(R.string.home_connect_failed), toastText());
        assertEquals(home.getString(R.string.home_state_disconnected), state());
    }

    @Test
    public void tileShowsTheMainScreensConnectionAndOpensTheApp() {
        login();
        openMainScreen();
        // The tile service reads the same connection state: it starts inactive, then turns active
        // with the country name as its label once connected.
        CnpService tile = Robolectric.setupService(CnpService.class);
        tile.onStartListening();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        connect();
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        assertEquals("United States", tile.getQsTile().getLabel().toString());
        // Clicking the tile launches the app's launcher activity.
        tile.onClick();
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(app.getPackageName(), launch.getComponent().getPackageName());
        assertTrue(launch.hasCategory(Intent.CATEGORY_LAUNCHER));
    }

    @Test
    public void tileFollowsASocks5Line() {
        login();
        openMainScreen();
        CnpService tile = Robolectric.setupService(CnpService.class);
        tile.onStartListening();
        connectSocks5();
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        // Disconnecting a SOCKS5 line turns the tile back to inactive, just as with lines run by
        // the engine.
        main.binding.submitButton.performClick();
        idleFor(Duration.ofSeconds(1));
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
    }

    @Test
    public void declinedSharingIsAskedAgainBeforeConnectingAndStartsSharingWhenAccepted() {
        login();
        openMainScreen();
        // The sharing prompt appears about a second after the home screen opens.
        idleFor(Duration.ofSeconds(1));
        tap(popup(AllowShareDataDialog.class), home.getString(R.string.disagree));
        // Reading with a default of true proves that declining actually wrote false to
        // AGREE_TRAFFIC.
        assertFalse(MMKV.defaultMMKV().decodeBool("AGREE_TRAFFIC", true));

        pickLine(0);
        allowVpn();
        // Because sharing was declined, connecting first shows KnowDialog; agreeing stores the
        // flag and starts sharing, seen as one entry under the sharing SDK's log tag, before the
        // connection goes ahead.
        tap(popup(KnowDialog.class), home.getString(R.string.traffic_share_agree));
        assertTrue(MMKV.defaultMMKV().decodeBool("AGREE_TRAFFIC", false));
        waitUntil(() -> ShadowLog.getLogsForTag("CastarSdk").size() == 1);
        idleFor(Duration.ofSeconds(1));
        waitUntil(() -> AppState.proxyState == ProxyState.CONNECTED);
    }

    @Test
    public void sharingStartsOnlyOnceTheUserAgrees() {
        openMainScreen();
        idleFor(Duration.ofSeconds(1));
        // The sharing SDK logs nothing before the user answers the prompt, even without a login.
        assertTrue(ShadowLog.getLogsForTag("CastarSdk").isEmpty());
        tap(popup(AllowShareDataDialog.class), home.getString(R.string.agree));
        waitUntil(() -> ShadowLog.getLogsForTag("CastarSdk").size() == 1);
    }

    @Test
    public void connectingWithNoStoredUserInfoEndsDisconnected() {
        login();
        openMainScreen();
        // Clears the stored user after login while AppConfig still reports logged in.
        UserSession.getInstance().setUserInfo(null);
        pickLine(0);
        allowVpn();
        ShadowDialog.getLatestDialog().findViewById(R.id.secondButton).performClick();
        idleFor(Duration.ofSeconds(1));
        // The attempt ends DISCONNECTED once the line has been selected, and the screen shows the
        // disconnected state.
        waitUntil(() -> main.presenter.getSelectedLine() != null && AppState.proxyState == ProxyState.DISCONNECTED);
        assertEquals(home.getString(R.string.home_state_disconnected), state());
    }

    @Test
    public void smartModeWithNoChosenAppsSendsEveryOtherAppThroughTheSocks5Tunnel() {
        AppState.getInstance().setGlobalMode(false);
        login();
        openMainScreen();
        connectSocks5();
        // The expected tunnel log pins the SOCKS5 address, the mode the tunnel logs as 2 and a
        // single listed package.
        assertTrue(ShadowLog.getLogsForTag("Socks5Tunnel").stream().anyMatch(log -> log.msg.equals(
                "start 127.0.0.1:7102 app mode:2 packages:[com.obneria.castarvpn]")));
    }
}
