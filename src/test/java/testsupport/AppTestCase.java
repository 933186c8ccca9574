package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.obneria.amanvpn.common.LiveDataBus;
import com.pelrelia.libs.ProxyState;
import com.rensavel.turtle.TurService;
import com.rensavel.turtle.TurVpn;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import manager.AppState;

/**
 * Base of the app's Robolectric tests: a fresh backend stand-in on localhost for each test, the API pointed at it,
 * the VPN service bindable, and the app's static state (engine singleton, runtime state, event bus) reset.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected BackendServer server;
    protected Application app;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("amanvpn.api", server.getBaseUrl());
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TurService.class),
                Robolectric.setupService(TurService.class).onBind(null));
        setStatic(TurVpn.class, "instance", null);
        AppState.proxyState = ProxyState.DISCONNECTED;
        AppState.entrySource = "";
        ((Map<?, ?>) field(LiveDataBus.class, "bus").get(LiveDataBus.get())).clear();
        // LiveEventBus outlives the app too: drop the earlier tests' screens observing it
        ((Map<?, ?>) field(com.jeremyliao.liveeventbus.core.LiveEventBusCore.class, "bus")
                .get(com.jeremyliao.liveeventbus.core.LiveEventBusCore.get())).clear();
        ((Map<?, ?>) field(com.blankj.utilcode.util.DebouncingUtils.class, "KEY_MILLIS_MAP").get(null)).clear();
        ((Map<?, ?>) field(com.blankj.utilcode.util.SPUtils.class, "SP_UTILS_MAP").get(null)).clear(); // e.g. the applied language
        // BusUtils outlives the app: drop earlier tests' subscribers and the table each app start registered again
        Object bus = field(Class.forName("com.blankj.utilcode.util.BusUtils$LazyHolder"), "INSTANCE").get(null);
        for (String map : new String[]{"mTag_BusInfoListMap", "mClassName_BusesMap", "mClassName_TagsMap", "mClassName_Tag_Arg4StickyMap"}) {
            ((Map<?, ?>) field(bus.getClass(), map).get(bus)).clear();
        }
        com.blankj.utilcode.util.BusPluginTable.init();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, for up to 30 s of real time (network answers arrive on other
     *  threads; Robolectric's clock stands still meanwhile). */
    protected void waitUntil(BooleanSupplier condition) {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i > 1500) {
                throw new AssertionError("condition not reached in 30 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Creates, starts and resumes the activity the app asked to start next, as the system would; null if none. */
    @SuppressWarnings("unchecked")
    protected <T extends android.app.Activity> T startNextActivity() throws ClassNotFoundException {
        android.content.Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : (T) Robolectric.buildActivity((Class<T>) Class.forName(next.getComponent().getClassName()), next).setup().get();
    }

    /** The text of the latest toast, also when utilcode's ToastUtils showed it in its own view; null if none. */
    protected static String toastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        android.widget.TextView message = toast.getView().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Signs in as a visitor outside China with the VPN already allowed, opens the old main screen and picks New York
     *  there, as its line list does; the screen then fetches the line and connects with the chosen protocol. */
    protected com.obneria.amanvpn.ui.main.activity.speedv3.SpeedV3Activity pickLineOnOldMainScreen() {
        shadowOf(app.getSystemService(android.telephony.TelephonyManager.class)).setSimCountryIso("de");
        org.robolectric.shadows.ShadowVpnService.setPrepareResult(null);
        new app.login.LoginViewModel().loginVisitor(false);
        waitUntil(() -> manager.AppConfig.getInstance().isLoggedIn());
        com.obneria.amanvpn.ui.main.activity.speedv3.SpeedV3Activity main =
                Robolectric.buildActivity(com.obneria.amanvpn.ui.main.activity.speedv3.SpeedV3Activity.class).setup().get();
        LiveDataBus.get().with("country_line").setValue(new com.obneria.amanvpn.bean.SpeedLineBean(
                "United States", "New York", "", "us", "1", "101", "all_line", 0));
        return main;
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        field(type, name).set(null, value);
    }
}
