/*
 * Tests the content and reward screens: the feedback form's checks and submission, the FAQ and
 * notice lists, the rewarded-ad screen (VIP time, the daily limit, leftover timeouts, a tap while
 * the next ad loads), a reward list that cannot be reached, a video ad page whose cache cannot be
 * read, sharing from the drawer, and the update dialog. List rows are reached through row, which
 * forces a layout so that view holders exist. Ad results are counted from the FirebaseAnalytics
 * log lines that ShadowLog captures, and backend effects from the test server's recorded rows.
 */
package com.obneria.amanvpn.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravivan.sdk.ad.utils.Cache;
import com.dravivan.sdk.core.BaseActivity;
import com.dravivan.sdk.core.imp.video.VideoAdActivity;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.bean.MineBean;
import com.obneria.amanvpn.ui.main.activity.speedv3.SpeedV3Activity;
import com.obneria.amanvpn.ui.main.dialog.ShareDialogFragment;
import com.obneria.amanvpn.ui.main.home.HomeActivity;
import com.obneria.amanvpn.ui.mine.adapter.AdvertisingAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import app.databinding.ItemIssueHlpeBinding;
import app.databinding.ItemNoticeMeesageBinding;
import app.login.LoginViewModel;
import manager.Analytics;
import manager.AppConfig;
import manager.UserSession;
import testsupport.AppTestCase;

public class ContentJobsTest extends AppTestCase {

    /** The view of a list row, scrolled into sight (rows here are as high as the list). */
    private static View row(RecyclerView list, int position) {
        // Scrolling first and then measuring and laying out at 1000 by 2000 puts the row's holder
        // in place; measure(0, 0) passes UNSPECIFIED specs.
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which
        // would throw here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Opens the feedback form, picks the type in row 2, fills the contact and the text, and
     * submits with cancelButton; it does not wait for the result.
     */
    private FeedBackActivity feedback(String email, String text) {
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        row(screen.binding.list, 2).performClick();
        screen.binding.input.setText(email);
        screen.binding.searchText.setText(text);
        screen.binding.cancelButton.performClick();
        return screen;
    }

    @Test
    public void feedbackReachesBackend() {
        FeedBackActivity screen = feedback("ann@example.com", "The line to Tokyo drops every minute");
        waitUntil(screen::isFinishing);
        // The first recorded feedback row holds the tag, linkman and content fields as the app
        // sent them.
        Map<String, String> row = server.rows("api/up/feedback").get(0);
        // Row 2 is expected to be the payment feedback type.
        assertEquals(screen.getString(R.string.feedback_type_payment), row.get("tag"));
        assertEquals("ann@example.com", row.get("linkman"));
        assertEquals("The line to Tokyo drops every minute", row.get("content"));
        assertEquals("Thank you for your feedback", toastText());
    }

    @Test
    public void feedbackChecksTextAndContact() {
        // Each case is contact, text and the expected toast: empty text, text under 10 characters
        // ("too short" is 9), and a contact without "@".
        String[][] cases = {{"ann@example.com", "", "Please describe the problem"},
                {"ann@example.com", "too short", "Please describe the problem in at least 10 characters"},
                {"ann-at-example", "The line to Tokyo drops", "Please enter a valid email"}};
        for (String[] c : cases) {
            FeedBackActivity screen = feedback(c[0], c[1]);
            waitUntil(() -> true);
            assertEquals(c[2], toastText());
            assertFalse(screen.isFinishing());
        }
        // None of the three refused forms may reach the feedback endpoint.
        assertTrue(server.rows("api/up/feedback").isEmpty());
    }

    @Test
    public void faqListsArticles() {
        IssueActivity screen = Robolectric.buildActivity(IssueActivity.class).setup().get();
        RecyclerView list = screen.binding.recyclerView;
        // Articles arrive asynchronously, so the list is read only once it has rows.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals("Why can't I connect?",
                ((ItemIssueHlpeBinding) DataBindingUtil.getBinding(row(list, 0))).titleText.getText().toString());
        assertEquals("Check your network, then pick another line and try again.", // answers start opened
                ((TextView) row(list, 1).findViewById(R.id.content_text)).getText().toString());
    }

    @Test
    public void noticesListArticles() {
        NoticeActivity screen = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        RecyclerView list = screen.binding.recyclerView;
        waitUntil(() -> list.getAdapter().getItemCount() > 1);
        // Three rows are expected: two notices and the footer.
        assertEquals(3, list.getAdapter().getItemCount()); // the stand-in's two notices and the "no more" footer
        assertEquals("Welcome", ((ItemNoticeMeesageBinding) DataBindingUtil.getBinding(row(list, 0))).titleView.getText().toString());
    }

    /**
     * Logs in and opens the reward screen, returning it once the list shows at least one reward.
     */
    private AdvertisingActivity rewardScreen() {
        new LoginViewModel().loginVisitor(false);
        waitUntil(() -> AppConfig.getInstance().isLoggedIn());
        AdvertisingActivity screen = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        waitUntil(() -> screen.binding.recyclerList.getAdapter().getItemCount() > 0);
        return screen;
    }

    /** Taps "watch" on the one reward of the stand-in, a second after the last tap (the button ignores double taps). */
    private static void watch(AdvertisingActivity screen) {
        // Moves the system clock on 2 seconds before every tap, so repeated taps in one test all
        // pass the button's guard against repeated clicks.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        row(screen.binding.recyclerList, 0).findViewById(R.id.reward_button).performClick();
    }

    @Test
    public void rewardedAdAddsVipTime() {
        AdvertisingActivity screen = rewardScreen();
        watch(screen);
        waitUntil(() -> UserSession.getInstance().getUserInfo().getVipTime() > 0);
        // VIP time is an epoch time in seconds, so "left" is the expiry minus now; one hour of
        // reward with a few seconds gone gives a value above 3590 and up to 3600.
        long left = UserSession.getInstance().getUserInfo().getVipTime() - System.currentTimeMillis() / 1000;
        assertTrue(left > 3590 && left <= 3600); // the stand-in's reward: one hour of VIP
        waitUntil(() -> "1".equals(screen.binding.labelSix.getText().toString())   // the screen counts down 1 h,
                || "59".equals(screen.binding.labelTen.getText().toString())); // or 59 min once a second has passed
    }

    @Test
    public void rewardedAdsStopAtDailyCount() {
        AdvertisingActivity screen = rewardScreen();
        // Five taps, each followed by a wait until readNum reaches that tap's number; a sixth tap
        // must be refused with the daily-limit toast.
        for (int i = 1; i <= 5; i++) {
            int watched = i;
            watch(screen);
            waitUntil(() -> ((AdvertisingAdapter) screen.binding.recyclerList.getAdapter()).getItem(0).getReadNum() == watched);
        }
        watch(screen);
        waitUntil(() -> true);
        assertEquals("You have used all of this reward today", toastText());
    }

    /** How often the analytics event of that name was logged. */
    private static long events(String name) {
        // Counts logged messages starting with "logEvent", the name and a space; the space keeps a
        // name from matching longer names that begin with it.
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().filter(log -> log.msg.startsWith("logEvent " + name + " ")).count();
    }

    @Test
    public void watchedAdLeavesNoLoadTimeoutBehind() {
        AdvertisingActivity screen = rewardScreen();
        watch(screen);
        waitUntil(() -> ((AdvertisingAdapter) screen.binding.recyclerList.getAdapter()).getItem(0).getReadNum() == 1);
        // Idling 11 seconds runs any pending load timeout; no ad_not_ready event means none was
        // left behind after the watched ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(0, events("ad_not_ready"));
    }

    @Test
    public void tapWhileTheNextAdLoadsShowsOneAd() {
        AdvertisingActivity screen = rewardScreen();
        watch(screen);
        while (events("ad_3_success") == 0) shadowOf(Looper.getMainLooper()).runOneTask(); // shown; the next ad is loading
        watch(screen);
        waitUntil(() -> ((AdvertisingAdapter) screen.binding.recyclerList.getAdapter()).getItem(0).getReadNum() == 2);
        // Exactly two shows: the tap during loading must not show an ad twice.
        assertEquals(2, events("ad_3_success"));
    }

    @Test
    public void unreachableRewardListIsAskedForOnce() {
        new LoginViewModel().loginVisitor(false);
        waitUntil(() -> AppConfig.getInstance().isLoggedIn());
        // Port 1 on loopback refuses connections, so requests to this base address fail.
        System.setProperty("amanvpn.api", "http://127.0.0.1:1/");
        Robolectric.buildActivity(AdvertisingActivity.class).setup();
        // Waits one real second so that any repeated requests would appear, then expects exactly
        // one error log for reward/info.
        long until = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > until);
        assertEquals(1, Analytics.getInstance().getErrorLogs().stream().filter(log -> log.getApi().equals("reward/info")).count());
    }

    @Test
    public void videoAdPageWhoseCachedPageCannotBeReadCloses() {
        String url = "https://ads.example.com/video.html";
        // A directory sits where the cached page's file goes, so reading the page fails; mkdirs
        // returns true only if it created the directory.
        assertTrue(Cache.getCacheFile(app, url, null).mkdirs()); // a directory where the cached page should be
        Intent intent = new Intent(app, VideoAdActivity.class)
                .putExtra(BaseActivity.EXTRA_PLACEMENT_ID, "reward").putExtra(BaseActivity.EXTRA_URL, url);
        // With the cache unreadable, the activity must already be finishing after setup.
        assertTrue(Robolectric.buildActivity(VideoAdActivity.class, intent).setup().get().isFinishing());
    }

    @Test
    public void shareFromDrawerHandsAppLinkOn() {
        new LoginViewModel().loginVisitor(false);
        waitUntil(() -> AppConfig.getInstance().isLoggedIn());
        SpeedV3Activity main = Robolectric.buildActivity(SpeedV3Activity.class).setup().get();
        // memberVip opens the drawer dialog, whose menu is the rvMineData list.
        main.findViewById(R.id.memberVip).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.rvMineData);
        List<?> items = ((BaseQuickAdapter<?, ?>) menu.getAdapter()).getData();
        // Clicks the menu item whose id is 10; the wait below expects this to add the "share"
        // fragment.
        for (int i = 0; i < items.size(); i++) if (((MineBean) items.get(i)).getId() == 10) row(menu, i).performClick();
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("share") != null);
        ShareDialogFragment share = (ShareDialogFragment) main.getSupportFragmentManager().findFragmentByTag("share");
        // The first share target's package is not installed yet, so the tap only shows a toast and
        // starts nothing.
        row(share.binding.list, 0).performClick(); // Facebook, not installed yet
        assertEquals("The app is not installed", toastText());
        assertNull(shadowOf(app).getNextStartedActivity());
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        // Once a package with that name is installed, the same tap sends ACTION_SEND to that
        // package, with text carrying the app's store link.
        shadowOf(app.getPackageManager()).installPackage(facebook);
        row(share.binding.list, 0).performClick();
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.facebook.katana", sent.getPackage());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.obneria.castarvpn"));
    }

    @Test
    public void announcedUpdateShowsUpdateDialog() {
        // The server announces an update, so the home screen shows the update dialog on start.
        server.setUpdateUrl("https://example.com/amanvpn-2.3.0.apk");
        Robolectric.buildActivity(HomeActivity.class).setup();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        // secondButton is the dialog's "Update" action; clicking it starts an activity whose data
        // is the announced URL.
        TextView update = ShadowDialog.getLatestDialog().findViewById(R.id.secondButton);
        assertEquals("Update", update.getText().toString());
        update.performClick();
        assertEquals("https://example.com/amanvpn-2.3.0.apk", shadowOf(app).getNextStartedActivity().getDataString());
    }
}
