/*
 * Drives the line-choosing screens under Robolectric against the server fixture, clicking real
 * rows and checking what each screen hands on. A choice can arrive as an EVENT_SET_LINE event on
 * LiveEventBus, as a value on the LiveDataBus country_line or select_line channel, or as an
 * encrypted connection config. Helpers log in as a visitor, run the launcher to fetch the line
 * files, and force a layout so rows exist to click. A nested list appears only after its parent
 * row is clicked, so row() is called again after each click to lay the new list out. Most tests
 * expect the fixture's countries in the order United States, Japan, Germany, Singapore.
 */
package com.obneria.amanvpn.ui.line;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.bean.CountryBean;
import com.obneria.amanvpn.bean.EventInfo;
import com.obneria.amanvpn.bean.LineBean;
import com.obneria.amanvpn.bean.SpeedLineBean;
import com.obneria.amanvpn.common.LiveDataBus;
import com.obneria.amanvpn.ui.line.activity.GameLineActivity;
import com.obneria.amanvpn.ui.line.activity.LineV2Activity;
import com.obneria.amanvpn.ui.line.activity.SearchLineActivity;
import com.obneria.amanvpn.ui.line.activity.VideoLineActivity;
import com.obneria.amanvpn.ui.main.activity.MoreLineActivity;
import com.obneria.amanvpn.ui.main.dialog.LineDialogFragment;
import com.obneria.amanvpn.ui.main.dialog.SpeedPromptDialogFragment;
import com.obneria.amanvpn.ui.main.home.HomeActivity;
import com.obneria.amanvpn.ui.member.activity.MemberActivity;
import com.pelrelia.libs.ProxyState;
import com.rensavel.turtle.TurVpn;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowVpnService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import ads.MainFragment;
import ads.VpnConnectPresenter;
import app.databinding.ItemSpeedCityBinding;
import app.databinding.ItemMoreCountryBinding;
import app.databinding.ItemSearchCityBinding;
import app.databinding.ItemCountryCityBinding;
import app.login.LoginViewModel;
import app.support.AppHelper;
import manager.AppConfig;
import manager.UserSession;
import testsupport.AppTestCase;
import manager.AppState;
import manager.VersionConfig;

/** Line jobs: country, city and line lists, favourites, search, video and game lines, the city dialog, and their rules. */
public class LineJobsTest extends AppTestCase {

    /**
     * Gives the tests that need an account a logged-in visitor, so VIP checks see a user whose VIP
     * time has run out.
     */
    private void loginVisitor() {
        ShadowSystemClock.advanceBy(Duration.ofDays(1)); // a clock past 1970: VIP time 0 has passed
        new LoginViewModel().loginVisitor(false);
        // The login runs off the main thread, so the test polls until AppConfig reports the
        // session.
        waitUntil(() -> AppConfig.getInstance().isLoggedIn());
    }

    /** The line files the app downloads at start (the launcher, StartV2Activity). */
    private void downloadLineFiles() {
        // setup() runs the launcher through its full start so that its download of the line files
        // begins.
        Robolectric.buildActivity(com.obneria.amanvpn.ui.start.activity.StartV2Activity.class).setup();
        // The country list filling in is the sign that the files have been parsed into
        // VersionConfig.
        waitUntil(() -> !VersionConfig.getInstance().getCountries().isEmpty());
    }

    /** Lays the list out tall enough for every row and answers the row's holder. */
    private static BaseDataBindingHolder<?> row(RecyclerView list, int position) {
        // A RecyclerView that was never measured has no laid-out children, and
        // findViewHolderForAdapterPosition then answers null. An exact 1080 by 4000 pass fits
        // every row of these small lists. Measuring again on each call also lays out rows and
        // nested lists that a click has just made visible.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // The cast holds because every list clicked here uses data-binding holders. With a header
        // present, adapter position 0 is the header and data rows start at 1.
        return (BaseDataBindingHolder<?>) list.findViewHolderForAdapterPosition(position);
    }

    private static void idle() {
        // Runs every task already posted to the main looper, such as filtering or dialogs posted
        // by a click, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> countries(RecyclerView list) {
        // getData holds only the data items and not the header, so in the line browser item 0 here
        // is adapter row 1. Each item is cast to CountryBean, so the helper suits only country
        // lists.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().stream().map(c -> ((CountryBean) c).getCountry()).collect(Collectors.toList());
    }

    @Test
    public void mainScreenCityOpensItsLinesAndTheChosenLineReachesTheConnectionDecrypted() {
        // A logged-in user is needed for the home screen's line view model to fetch a connection
        // config.
        loginVisitor();
        ShadowVpnService.setPrepareResult(null); // VPN consent given before
        MMKV.defaultMMKV().encode("SHOW_CONNECT_ADS_DIALOG", false); // the ad notice answered before
        MainFragment main = Robolectric.buildActivity(HomeActivity.class).setup().get().homeFragment;
        VpnConnectPresenter presenter = main.getPresenter();
        RecyclerView list = main.binding.rvHttpLines;
        List<EventInfo> events = new ArrayList<>();
        // observeForever needs no lifecycle owner, so every event posted while the test runs is
        // collected, including ones posted before the one checked.
        LiveEventBus.get(EventInfo.class).observeForever(events::add);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the list is bound after the first layout
        // The adapter is set up after the first layout and filled when the countries arrive, so
        // both its presence and its count of four are awaited.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        assertEquals(List.of("United States", "Japan", "Germany", "Singapore"), countries(list));
        // Clicking a country row expands it. The second row() call lays out the city list that the
        // click revealed.
        row(list, 0).itemView.performClick();
        RecyclerView cities = ((ItemCountryCityBinding) row(list, 0).getDataBinding()).list;
        // Clicking a city in turn reveals its line list, whose rows exist only after this layout.
        row(cities, 0).itemView.performClick();
        RecyclerView lines = ((ItemSpeedCityBinding) row(cities, 0).getDataBinding()).cityList;
        assertEquals(View.VISIBLE, lines.getVisibility());
        // United States' first city is expected to hold two lines.
        assertEquals(2, lines.getAdapter().getItemCount());
        row(lines, 0).itemView.performClick();
        // Choosing a line makes the presenter's line view model fetch the connection config. Its
        // result becomes non-null once that answer is in.
        waitUntil(() -> presenter.getLineViewModel().result.getValue() != null);
        // The first EVENT_SET_LINE event is picked out of the collected events, because the list
        // may also hold events of other codes.
        SpeedLineBean chosen = (SpeedLineBean) events.stream().filter(e -> e.getCode().equals("EVENT_SET_LINE")).findFirst().get().getInfo();
        assertEquals("US-NewYork-01", chosen.getSpeedName());
        // The stored result is encrypted, so it is decrypted before checking that the chosen
        // line's quoted address is inside.
        assertTrue(AppHelper.decryptString(presenter.getLineViewModel().result.getValue()).contains("\"127.0.0.1:7101\""));
    }

    @Test
    public void lineBrowserListsTheServersCountriesAndKeepsAFavouriteAfterARestart() {
        ShadowSystemClock.advanceBy(Duration.ofDays(1)); // a clock past 1970: favourites sort by the time they were added
        // The first screen is kept as a controller so it can be taken through pause, stop and
        // destroy, which mimics a restart.
        ActivityController<LineV2Activity> first = Robolectric.buildActivity(LineV2Activity.class).setup();
        RecyclerView list = first.get().binding.recyclerView;
        waitUntil(() -> countries(list).size() == 4);
        assertEquals(List.of("United States", "Japan", "Germany", "Singapore"), countries(list));
        ((ItemMoreCountryBinding) row(list, 2).getDataBinding()).flagImage.performClick(); // Japan's star (row 0 is the header)
        // Destroying the screen before building a new one shows that the favourite is stored, not
        // held by the old screen.
        first.pause().stop().destroy();

        RecyclerView again = Robolectric.buildActivity(LineV2Activity.class).setup().get().binding.recyclerView;
        waitUntil(() -> countries(again).size() == 4);
        // After the restart the starred country leads the list, ahead of the fixture order in
        // which Japan was second.
        assertEquals("Japan", countries(again).get(0));
        // Row 1 is now Japan, just below the header, and keeps its star. Row 2 is United States,
        // which was never starred.
        assertTrue(((ItemMoreCountryBinding) row(again, 1).getDataBinding()).flagImage.isSelected());
        assertFalse(((ItemMoreCountryBinding) row(again, 2).getDataBinding()).flagImage.isSelected());
    }

    @Test
    public void searchFindsACountryByItsNameInOtherLanguageListsAndAnEmptySearchShowsAll() {
        // This screen filters the downloaded line files, so they are fetched first.
        downloadLineFiles();
        MoreLineActivity screen = Robolectric.buildActivity(MoreLineActivity.class).setup().get();
        waitUntil(() -> countries(screen.binding.recyclerView).size() == 4);
        // Each term is a name for Japan in another language list, including a lower-case one.
        // Every term must narrow the list to Japan alone.
        for (String name : new String[]{"Japon", "日本", "nippon"}) {
            screen.binding.etSearch.setText(name);
            // Here the search runs on the keyboard's search action, not on each keystroke.
            screen.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // The filtered list is posted to the main looper, so it is run before reading the
            // adapter.
            idle();
            // The term is passed as the failure message, so a failed run names the term that did
            // not match.
            assertEquals(name, List.of("Japan"), countries(screen.binding.recyclerView));
        }
        screen.binding.etSearch.setText("");
        idle();
        // Clearing the text is enough to bring back all four countries, with no search action.
        assertEquals(4, countries(screen.binding.recyclerView).size());
    }

    @Test
    public void searchScreenFindsACityAndHandsOnItsLine() {
        downloadLineFiles();
        SearchLineActivity screen = Robolectric.buildActivity(SearchLineActivity.class).setup().get();
        // This screen searches as the text changes, so with no match the empty layout shows at
        // once.
        screen.binding.etSearch.setText("atlantis");
        assertEquals(View.VISIBLE, screen.binding.includeEmpty.layoutEmpty.getVisibility());
        List<EventInfo> events = new ArrayList<>();
        LiveEventBus.get(EventInfo.class).observeForever(events::add);
        // A city-only match hides the country results and leaves only the city list.
        screen.binding.etSearch.setText("tokyo");
        assertEquals(View.GONE, screen.binding.rvCountry.getVisibility());
        // Clicking the city row expands its lines, and the second row() lays them out.
        row(screen.binding.rvCity, 0).itemView.performClick();
        RecyclerView lines = ((ItemSearchCityBinding) row(screen.binding.rvCity, 0).getDataBinding()).cityList;
        assertEquals(View.VISIBLE, lines.getVisibility());
        row(lines, 0).itemView.performClick();
        // The event is posted asynchronously, so the test waits before reading the first event.
        waitUntil(() -> !events.isEmpty());
        SpeedLineBean chosen = (SpeedLineBean) events.get(0).getInfo();
        assertEquals("EVENT_SET_LINE", events.get(0).getCode());
        assertEquals("JP-Tokyo-01", chosen.getSpeedName());
        // Handing on a line also closes the search screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void videoLinesFromTheBrowserListTheServersVideoCountriesAndHandOnTheChosenOne() throws Exception {
        // The video entry is part of the browser list's header, reached through the adapter's
        // header layout.
        LineV2Activity browser = Robolectric.buildActivity(LineV2Activity.class).setup().get();
        ((BaseQuickAdapter<?, ?>) browser.binding.recyclerView.getAdapter()).getHeaderLayout().findViewById(R.id.layoutItem1).performClick();
        // startNextActivity builds the screen that the click asked to start.
        VideoLineActivity video = startNextActivity();
        // Only the countries that offer video lines appear: two of the fixture's four.
        waitUntil(() -> countries(video.binding.rvLines).size() == 2);
        assertEquals(List.of("United States", "Japan"), countries(video.binding.rvLines));
        // Position 1 is Japan, so this list has no header row before its data.
        row(video.binding.rvLines, 1).itemView.performClick();
        waitUntil(() -> LiveDataBus.get().with("country_line").getValue() != null);
        SpeedLineBean chosen = (SpeedLineBean) LiveDataBus.get().with("country_line").getValue();
        assertEquals("Tokyo", chosen.getSpeedName());
        assertEquals("127.0.0.1:7201", chosen.getIp());
        // The handed-on line keeps the type video_line, which sets it apart from an ordinary
        // country line.
        assertEquals("video_line", chosen.getType());
        assertTrue(video.isFinishing());
    }

    @Test
    public void cityDialogListsTheCountrysCitiesAndHandsOnTheChosenCitysLine() {
        // A bare FragmentActivity is enough to host the dialog, with no app screen around it.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Only the country name and id are filled in; the dialog loads Japan's cities itself from
        // those.
        LineDialogFragment dialog = LineDialogFragment.newInstance(GsonUtils.fromJson("{\"country\":\"Japan\",\"country_id\":\"2\"}", CountryBean.class));
        dialog.show(host.getSupportFragmentManager(), "line");
        waitUntil(() -> dialog.binding != null && dialog.binding.countryList.getAdapter().getItemCount() == 2); // smart choice + Tokyo
        // Row 0 is the smart choice, so row 1 is Tokyo.
        row(dialog.binding.countryList, 1).itemView.performClick();
        // The dialog hands its choice on through select_line, a different channel from the
        // browser's country_line.
        waitUntil(() -> LiveDataBus.get().with("select_line").getValue() != null);
        LineBean line = (LineBean) LiveDataBus.get().with("select_line").getValue();
        assertEquals("Tokyo", line.getCity());
        assertEquals("127.0.0.1", line.getIp());
        // Choosing a line also dismisses the dialog.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void vipLinesStayBehindTheVipCheckForAFreeUser() {
        loginVisitor();
        LineV2Activity browser = Robolectric.buildActivity(LineV2Activity.class).setup().get();
        RecyclerView list = browser.binding.recyclerView;
        waitUntil(() -> countries(list).size() == 4);
        ((ItemMoreCountryBinding) row(list, 4).getDataBinding()).rootLayout.performClick(); // Singapore, VIP only
        // The VIP prompt is shown through a fragment transaction, which runs when the looper
        // idles.
        idle();
        assertNotNull(browser.getSupportFragmentManager().findFragmentByTag("vip"));
        // The channel stays empty, showing the click was stopped before any line was handed on.
        assertNull(LiveDataBus.get().with("country_line").getValue());

        LineDialogFragment dialog = LineDialogFragment.newInstance(GsonUtils.fromJson("{\"country\":\"United States\",\"country_id\":\"1\"}", CountryBean.class));
        dialog.show(browser.getSupportFragmentManager(), "line");
        // United States lists three entries: the smart choice and two cities.
        waitUntil(() -> dialog.binding != null && dialog.binding.countryList.getAdapter().getItemCount() == 3);
        row(dialog.binding.countryList, 2).itemView.performClick(); // Los Angeles, a VIP city
        waitUntil(() -> "This line is for VIP members only".equals(toastText()));
        // A refused VIP city hands nothing on and leaves the dialog open.
        assertNull(LiveDataBus.get().with("select_line").getValue());
        assertTrue(dialog.isAdded());

        GameLineActivity games = Robolectric.buildActivity(GameLineActivity.class).setup().get();
        // The game list holds one line, whichever kind of user is logged in.
        waitUntil(() -> games.binding.recyclerView.getAdapter().getItemCount() == 1);
        row(games.binding.recyclerView, 0).itemView.performClick();
        // For a free user, the game row opens the membership screen instead of handing the line
        // on.
        assertEquals(MemberActivity.class.getName(), shadowOf(games).getNextStartedActivity().getComponent().getClassName());
        assertNull(LiveDataBus.get().with("country_line").getValue());
    }

    @Test
    public void gameLineIsHandedOnForAVipUser() {
        loginVisitor();
        // The server fixture is given a coupon code, which the account then redeems to become VIP.
        server.addCdk("GAME30", 30);
        LoginViewModel account = new LoginViewModel();
        List<Object> redeemed = new ArrayList<>();
        account.exchangeResult.observeForever(redeemed::add);
        account.exchangeCoupon("GAME30");
        // exchangeResult fires once the server answers the redemption.
        waitUntil(() -> !redeemed.isEmpty());
        // Redeeming does not update the local user, so the user info is loaded again until the VIP
        // flag reads 1.
        account.loadUserInfo();
        waitUntil(() -> UserSession.getInstance().getUserInfo().getIsVip() == 1);
        ShadowVpnService.setPrepareResult(null); // VPN consent given before
        // A SIM country of de keeps the login away from the region gate that a cn SIM triggers.
        shadowOf(app.getSystemService(android.telephony.TelephonyManager.class)).setSimCountryIso("de");
        Robolectric.buildActivity(com.obneria.amanvpn.ui.main.activity.speedv3.SpeedV3Activity.class).setup(); // the old main screen
        waitUntil(() -> !VersionConfig.getInstance().getGameLines().isEmpty()); // it fetched the line files
        GameLineActivity games = Robolectric.buildActivity(GameLineActivity.class).setup().get();
        // The game list only fills once the line files fetched by the old main screen are in.
        waitUntil(() -> games.binding.recyclerView.getAdapter().getItemCount() == 1);
        row(games.binding.recyclerView, 0).itemView.performClick();
        waitUntil(() -> LiveDataBus.get().with("country_line").getValue() != null);
        SpeedLineBean chosen = (SpeedLineBean) LiveDataBus.get().with("country_line").getValue();
        assertEquals("Tokyo Game", chosen.getSpeedName());
        assertEquals("127.0.0.1:7501", chosen.getIp());
        // Handing on the game line also closes the game list screen.
        assertTrue(games.isFinishing());
        waitUntil(() -> AppState.proxyState == ProxyState.CONNECTED); // the old main screen connects to the game line
        // The VPN's reported proxy address carries the game line's address and port, which shows
        // the connection used the chosen line.
        assertTrue(TurVpn.getInstance().getProxyIP().startsWith("代理IP:127.0.0.1:7501"));
    }

    @Test
    public void whileConnectedChoosingALineAsksFirst() {
        // Setting the shared state directly puts the app in the connected case without running a
        // real connection.
        AppState.proxyState = ProxyState.CONNECTED;
        LineV2Activity browser = Robolectric.buildActivity(LineV2Activity.class).setup().get();
        RecyclerView list = browser.binding.recyclerView;
        waitUntil(() -> countries(list).size() == 4);
        ((ItemMoreCountryBinding) row(list, 2).getDataBinding()).rootLayout.performClick(); // Japan
        // The switch prompt is shown through a fragment transaction, so the looper is idled before
        // looking it up.
        idle();
        // While connected, clicking a country only asks; nothing is handed on yet.
        assertNull(LiveDataBus.get().with("country_line").getValue());
        List<SpeedLineBean> switched = new ArrayList<>();
        // Once confirmed, the choice goes out on the LiveEventBus country_line channel, so that
        // channel is the one observed.
        LiveEventBus.get("country_line", SpeedLineBean.class).observeForever(switched::add);
        SpeedPromptDialogFragment prompt = (SpeedPromptDialogFragment) browser.getSupportFragmentManager().findFragmentByTag("switch");
        // The second button confirms the switch.
        prompt.binding.secondButton.performClick();
        waitUntil(() -> !switched.isEmpty());
        assertEquals("Japan", switched.get(0).getCountryName());
        // After confirming, the browser hands Japan on and closes.
        assertTrue(browser.isFinishing());
    }

    @Test
    public void searchScreenShowsTheCitiesOfTheNewSearchText() {
        downloadLineFiles();
        SearchLineActivity screen = Robolectric.buildActivity(SearchLineActivity.class).setup().get();
        // The first search fills the city list with New York.
        screen.binding.etSearch.setText("new");
        assertEquals("New York", ((ItemSearchCityBinding) row(screen.binding.rvCity, 0).getDataBinding()).nameText.getText().toString());
        screen.binding.etSearch.setText("tokyo");
        // After a new search, the same first row must show Tokyo. This catches a list that keeps
        // rows from the earlier text.
        assertEquals("Tokyo", ((ItemSearchCityBinding) row(screen.binding.rvCity, 0).getDataBinding()).nameText.getText().toString());
    }
}
