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
import x2.AppState;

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
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, for up to 10 s of real time (network answers arrive on other
     *  threads; Robolectric's clock stands still meanwhile). */
    protected void waitUntil(BooleanSupplier condition) {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i > 500) {
                throw new AssertionError("condition not reached in 10 s");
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

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        field(type, name).set(null, value);
    }
}
