/*
 * Tests the settings screens: language switching, the custom DNS list, trusted Wi-Fi, mock GPS,
 * connecting on untrusted Wi-Fi, the always-on VPN shortcut, cache clearing, and the rate and
 * about pages. Wi-Fi is simulated in two steps: onWifi grants the location permission and sets an
 * active Wi-Fi network, then reportWifi pushes capabilities with an SSID to every network callback
 * the app registered. Dialogs are answered through answerDialog, where secondButton confirms and
 * firstButton cancels. Results are read back from AppConfig, the default MMKV store, the views and
 * the started intents.
 */
package com.obneria.amanvpn.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obneria.amanvpn.R;
import com.obneria.amanvpn.ui.main.home.HomeActivity;
import com.obneria.amanvpn.ui.main.home.MainBottomActivity;
import com.pelrelia.libs.ProxyState;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowVpnService;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import manager.AppConfig;
import testsupport.AppTestCase;
import manager.AppState;

public class SettingsJobsTest extends AppTestCase {

    @Test
    public void switchingLanguageRestartsInTheChosenLocale() throws Exception {
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        row(screen.binding.listView, 2).performClick(); // Español
        assertEquals("es", AppConfig.getInstance().getCurrentLanguage().getCode());
        assertTrue(screen.isFinishing());
        // The switch starts two activities in turn, MainBottomActivity and then HomeActivity.
        assertTrue(startNextActivity() instanceof MainBottomActivity); // it opens the home screen
        HomeActivity home = startNextActivity();
        // The clock is moved on 3 seconds before the back press; the prompt must then appear in
        // Spanish, showing the new locale's resources are in use.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        home.onBackPressed();
        assertEquals("Pulsa atrás otra vez para salir", toastText());
    }

    @Test
    public void customDnsListKeepsUpToFourAddresses() {
        DNSSetActivity screen = Robolectric.buildActivity(DNSSetActivity.class).setup().get();
        screen.binding.customTab.performClick();
        // Four addresses are added in turn; after the fourth, the input is hidden, so no fifth can
        // be entered.
        for (String dns : new String[]{"1.1.1.1", "8.8.4.4", "9.9.9.9", "208.67.222.222"}) {
            screen.binding.etDns.setText(dns);
            screen.binding.addButton.performClick();
        }
        assertEquals(Arrays.asList("1.1.1.1", "8.8.4.4", "9.9.9.9", "208.67.222.222"), AppConfig.getInstance().getDnsList());
        // A custom list switches the default DNS off.
        assertFalse(AppConfig.getInstance().isDefaultDns());
        assertEquals(View.GONE, screen.binding.etDns.getVisibility()); // no fifth address
        // A newly opened screen reads the saved list, so all 4 entries must show again.
        DNSSetActivity reopened = Robolectric.buildActivity(DNSSetActivity.class).setup().get();
        assertEquals(4, reopened.binding.dnsRecycler.getAdapter().getItemCount());
    }

    @Test
    public void dnsScreenRefusesEmptyMalformedAndRepeatedAddresses() {
        DNSSetActivity screen = Robolectric.buildActivity(DNSSetActivity.class).setup().get();
        screen.binding.customTab.performClick();
        String[][] refused = {{"", "Please enter a DNS address"}, {"8.8.8", "Invalid DNS address"},
                {"8.8.8.", "Invalid DNS address"}, {"224.0.0.1", "Invalid DNS address"}, {"8.8.8.256", "Invalid DNS address"}};
        for (String[] entry : refused) {
            screen.binding.etDns.setText(entry[0]);
            screen.binding.addButton.performClick();
            assertEquals(entry[0], entry[1], screen.binding.tvError.getText().toString());
        }
        screen.binding.etDns.setText("8.8.8.8");
        screen.binding.addButton.performClick();
        screen.binding.etDns.setText("8.8.8.8");
        screen.binding.addButton.performClick();
        assertEquals(Collections.singletonList("8.8.8.8"), AppConfig.getInstance().getDnsList());
    }

    @Test
    public void trustedWifiIsAddedAndRemoved() {
        onWifi();
        TrustWifiActivity screen = Robolectric.buildActivity(TrustWifiActivity.class).setup().get();
        // The SSID is reported after the screen opens, and titleText shows the current network.
        reportWifi("HomeNet");
        assertEquals("HomeNet", screen.binding.titleText.getText().toString());
        // Adding the current network needs a confirmed dialog; the stored string is the SSID
        // followed by "##", and the add button is then hidden.
        screen.binding.labelText.performClick();
        answerDialog(true);
        assertEquals("HomeNet##", MMKV.defaultMMKV().decodeString("TRUST_WIFI", ""));
        assertEquals(View.GONE, screen.binding.labelText.getVisibility());
        // Removing the only row empties the stored string and shows the add button again.
        row(screen.binding.recyclerView, 0).findViewById(R.id.action_button).performClick();
        assertEquals("", MMKV.defaultMMKV().decodeString("TRUST_WIFI", ""));
        assertEquals(View.VISIBLE, screen.binding.labelText.getVisibility());
    }

    @Test
    @Config(shadows = TestProviderShadow.class)
    public void mockGpsPutsTheConnectedLineOnTheGpsProvider() {
        // The fine location permission is granted before the screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MockGpsActivity screen = Robolectric.buildActivity(MockGpsActivity.class).setup().get();
        // Turning the toggle on shows a warning dialog, which is confirmed here.
        screen.binding.toggle.setChecked(true);
        answerDialog(true);
        // Connecting a line must put the line's position on the GPS provider; TestProviderShadow
        // makes it readable as the last known location, compared to within 1e-6.
        pickLineOnOldMainScreen();
        waitUntil(() -> AppState.proxyState == ProxyState.CONNECTED);
        Location gps = app.getSystemService(LocationManager.class).getLastKnownLocation(LocationManager.GPS_PROVIDER);
        assertEquals(40.7128, gps.getLatitude(), 1e-6);
        assertEquals(-74.0060, gps.getLongitude(), 1e-6);
    }

    @Test
    public void untrustedWifiConnectsOnceAndNotAgainAfterTheUserDisconnects() {
        onWifi();
        // The DIRECT_CONNECT_UNSAFE_WIFI flag is set to true before the line is picked.
        MMKV.defaultMMKV().encode("DIRECT_CONNECT_UNSAFE_WIFI", true);
        com.obneria.amanvpn.ui.main.activity.speedv3.SpeedV3Activity main = pickLineOnOldMainScreen();
        waitUntil(() -> AppState.proxyState == ProxyState.CONNECTED);
        reportWifi("CafeNet");
        main.binding.connectText.performClick();
        waitUntil(() -> AppState.proxyState == ProxyState.DISCONNECTED);
        // The same SSID is reported again after the user disconnects; 2 idle seconds later the
        // state must still be DISCONNECTED.
        reportWifi("CafeNet"); // a later report of the same check
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(ProxyState.DISCONNECTED, AppState.proxyState);
    }

    /**
     * Grants the location permission and sets an active, connected Wi-Fi NetworkInfo; call it
     * before the screens that read the network.
     */
    private void onWifi() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** The system reports the Wi-Fi network to every network callback the app registered. */
    private void reportWifi(String ssid) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID(ssid);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).setTransportInfo(wifi);
        // Iterates over a copy, so a callback that registers or unregisters during the loop cannot
        // disturb the iteration.
        for (ConnectivityManager.NetworkCallback callback : new java.util.ArrayList<>(shadowOf(cm).getNetworkCallbacks())) {
            callback.onCapabilitiesChanged(cm.getActiveNetwork(), caps);
        }
        // Runs the work the callbacks posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mockGpsWarningCancelledLeavesItOff() {
        MockGpsActivity screen = Robolectric.buildActivity(MockGpsActivity.class).setup().get();
        screen.binding.toggle.setChecked(true);
        // Cancelling the warning must uncheck the toggle and leave MOCK_GPS false.
        answerDialog(false);
        assertFalse(screen.binding.toggle.isChecked());
        assertFalse(MMKV.defaultMMKV().decodeBool("MOCK_GPS", false));
    }

    @Test
    public void alwaysOnOpensTheSystemVpnSettings() {
        ResolveInfo settingsApp = new ResolveInfo();
        settingsApp.activityInfo = new ActivityInfo();
        settingsApp.activityInfo.packageName = "com.android.settings";
        settingsApp.activityInfo.name = "com.android.settings.VpnSettings";
        // Registers a settings activity for ACTION_VPN_SETTINGS, so the intent resolves under
        // test.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_VPN_SETTINGS), settingsApp);
        ShadowVpnService.setPrepareResult(null); // VPN use allowed
        AlwaysOpenActivity screen = Robolectric.buildActivity(AlwaysOpenActivity.class).setup().get();
        screen.binding.actionButton.performClick();
        assertEquals(Settings.ACTION_VPN_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void clearingTheCacheEmptiesItAndShowsTheNewSize() throws Exception {
        File junk = new File(app.getCacheDir(), "images.cache");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            // 2048 bytes show as "2.00KB", 2048 / 1024 with two decimals; after clearing the cache
            // the size reads "0.00B".
            out.write(new byte[2048]);
        }
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("2.00KB", screen.binding.captionOne.getText().toString());
        screen.binding.captionOne.performClick();
        answerDialog(true);
        assertFalse(junk.exists());
        assertEquals("0.00B", screen.binding.captionOne.getText().toString());
    }

    @Test
    public void rateAndAboutOpenTheStoreAndTheLegalPages() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.binding.rowFour.performClick(); // rate me
        Intent market = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.obneria.castarvpn"), market.getData());
        assertEquals("com.android.vending", market.getPackage());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The about page shows "V 2.2.7" as its version text.
        assertEquals("V 2.2.7", about.binding.aboutText.getText().toString());
        // layoutOne opens the privacy-policy page as a started activity's data URI.
        about.binding.layoutOne.performClick();
        assertEquals(Uri.parse("https://api.service.example/view/privacypolicy"), shadowOf(app).getNextStartedActivity().getData());
    }

    /** Robolectric's location manager keeps no test providers: a test provider's location becomes the provider's last
     *  known location, as on a device. */
    @Implements(LocationManager.class)
    public static class TestProviderShadow extends ShadowLocationManager {
        @Implementation
        protected void setTestProviderLocation(String provider, Location location) {
            // Records the test location as the provider's last known location, which
            // getLastKnownLocation returns.
            setLastKnownLocation(provider, location);
        }
    }

    private static void answerDialog(boolean confirm) {
        // Confirms with secondButton or cancels with firstButton on the latest dialog, then idles
        // so the dialog's effects have run before the caller asserts.
        ShadowDialog.getLatestDialog().findViewById(confirm ? R.id.secondButton : R.id.firstButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView list, int position) {
        // Same as the helper in the content tests, but laid out at 1080 by 1920; the row must be
        // scrolled in and laid out before its holder exists.
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
