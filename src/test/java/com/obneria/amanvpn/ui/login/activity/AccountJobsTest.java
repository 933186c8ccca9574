/*
 * Drives the account screens under Robolectric against the server fixture, typing into their bound
 * fields and clicking their buttons. Each test then checks the shared state in AppConfig and
 * UserSession, the toast shown, and the next screen started. The login type the tests expect is 1
 * after Google, 2 after e-mail and 3 for a guest. Helpers create accounts through
 * LoginViewModelHolder, let main-looper time pass for debounced clicks and delayed navigation, and
 * read each started screen once through the application's shadow.
 */
package com.obneria.amanvpn.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.lxj.xpopup.XPopup;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.ui.main.activity.speedv3.SpeedV3Activity;
import com.obneria.amanvpn.ui.main.dialog.SpeedDrawerDialog;
import com.obneria.amanvpn.ui.main.home.HomeActivity;
import com.obneria.amanvpn.ui.main.home.MineFragment;
import com.obneria.amanvpn.ui.main.home.MainBottomActivity;
import com.obneria.amanvpn.ui.mine.activity.AccountInfoActivity;
import com.obneria.amanvpn.ui.mine.activity.BindActivity;
import com.obneria.amanvpn.ui.mine.activity.ChangePasswordActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import app.login.LoginViewModelHolder;
import manager.AppConfig;
import manager.UserSession;
import testsupport.AppTestCase;

/** Account jobs: register, log in (e-mail, guest, Google), reset and change password, bind e-mail, log out. */
public class AccountJobsTest extends AppTestCase {

    /**
     * Runs before each test and gives a German SIM, so logins stay clear of the region gate. The
     * Chinese SIM test sets its own country over this one.
     */
    @Before
    public void simOutsideChina() {
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimCountryIso("de");
    }

    @Test
    public void registerNewEmail() {
        RegistActivity screen = Robolectric.buildActivity(RegistActivity.class).setup().get();
        screen.binding.etUserName.setText("ann@example.com");
        screen.binding.etPassword.setText("secret1");
        screen.binding.btnRegist.performClick();
        // Registering also logs the new account in.
        waitUntil(() -> AppConfig.getInstance().isLoggedIn());
        assertEquals("ann@example.com", UserSession.getInstance().getUserInfo().getEmail());
        assertEquals(2, UserSession.getInstance().getLoginType());
        // An e-mail account lands on MainBottomActivity.
        assertStarted(MainBottomActivity.class);
    }

    @Test
    public void logInWithEmailAfterWrongPassword() {
        account("bob@example.com", "secret1", false);
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(screen, "bob@example.com", "wrong-pass");
        // The error comes from the server's answer, so its toast is awaited rather than read at
        // once.
        waitUntil(() -> "Incorrect email or password".equals(toastText()));
        assertFalse(AppConfig.getInstance().isLoggedIn());
        // Two seconds pass so the login button takes the next click and does not drop it as a
        // repeat.
        pass(2);
        logIn(screen, "bob@example.com", "secret1");
        waitUntil(() -> AppConfig.getInstance().isLoggedIn());
        assertEquals("bob@example.com", UserSession.getInstance().getUserInfo().getEmail());
        assertStarted(MainBottomActivity.class);
    }

    @Test
    public void logInAsGuest() {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        screen.binding.visitorLayout.performClick();
        // A guest session is login type 3 and has an empty e-mail.
        waitUntil(() -> UserSession.getInstance().getLoginType() == 3);
        assertTrue(AppConfig.getInstance().isLoggedIn());
        assertEquals("", UserSession.getInstance().getUserInfo().getEmail());
        // Unlike e-mail and Google logins, a guest goes on to SpeedV3Activity.
        assertStarted(SpeedV3Activity.class);
    }

    @Test
    public void logInWithGoogle() throws Exception {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        screen.binding.googleLayout.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        // The sign-in picker must be started with request code 110, which the screen checks when
        // the result returns.
        assertEquals(110, picker.requestCode);
        String claims = "{\"sub\":\"g-42\",\"email\":\"gina@example.com\",\"name\":\"Gina\"}";
        // The ID token is three dot-separated parts. Its middle part is the claims in base64url
        // without padding or line breaks, giving the e-mail and subject that the login sends on.
        String idToken = "e30." + Base64.encodeToString(claims.getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP) + ".sig";
        // GoogleSignInAccount.zab builds the account from JSON, here carrying the built token and
        // the same e-mail.
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"g-42\",\"tokenId\":\"" + idToken + "\","
                + "\"email\":\"gina@example.com\",\"displayName\":\"Gina\",\"expirationTime\":\"4102444800\","
                + "\"obfuscatedIdentifier\":\"g-42\",\"grantedScopes\":[\"email\",\"openid\"]}");
        // The account goes back to the screen under the googleSignInAccount extra, as if the
        // picker had returned it.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        waitUntil(() -> AppConfig.getInstance().isLoggedIn());
        assertEquals(1, UserSession.getInstance().getLoginType());
        assertEquals("gina@example.com", UserSession.getInstance().getUserInfo().getEmail());
        assertStarted(MainBottomActivity.class);
    }

    @Test
    public void resetForgottenPasswordThenLogIn() {
        account("cara@example.com", "secret1", false);
        ForgetPasswordActivity screen = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        screen.binding.emailEdit.setText("cara@example.com");
        screen.binding.getCodeText.performClick();
        // The code is only read once the screen has shown the key1923 toast, after its request to
        // send the code has been answered.
        waitUntil(() -> screen.getString(R.string.key1923).equals(toastText()));
        // lastCode reads the code the server fixture issued for this e-mail with the reset_pass
        // purpose.
        screen.binding.codeEdit.setText(server.lastCode("cara@example.com", "reset_pass"));
        screen.binding.passwordEdit.setText("newpass1");
        screen.binding.confirmPasswordEdit.setText("newpass1");
        screen.binding.commitButton.performClick();
        // The reset screen closes itself once the new password is accepted.
        waitUntil(screen::isFinishing);
        // Logging in with the new password shows the reset took effect on the server.
        logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), "cara@example.com", "newpass1");
        waitUntil(() -> AppConfig.getInstance().isLoggedIn());
    }

    @Test
    public void bindEmailFromAccountInfo() throws Exception {
        // A guest has no e-mail, which is the account state that can bind one.
        guest();
        AccountInfoActivity info = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
        info.binding.leftPanel.performClick();
        BindActivity screen = startNextActivity();
        screen.binding.emailInput.setText("dora@example.com");
        // hintText asks for a code, which the server fixture files under the change_bind purpose.
        screen.binding.hintText.performClick();
        // The code is issued asynchronously, so the test waits for it before filling it in.
        waitUntil(() -> server.lastCode("dora@example.com", "change_bind") != null);
        screen.binding.codeInput.setText(server.lastCode("dora@example.com", "change_bind"));
        screen.binding.passwordInput.setText("secret1");
        // actionText submits the e-mail, code and password together.
        screen.binding.actionText.performClick();
        waitUntil(() -> "dora@example.com".equals(UserSession.getInstance().getUserInfo().getEmail()));
        // After binding, the app goes on to SpeedV3Activity.
        assertStarted(SpeedV3Activity.class);
    }

    @Test
    public void changePasswordFromAccountInfo() throws Exception {
        account("eve@example.com", "secret1", true);
        AccountInfoActivity info = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
        // The account screen shows the signed-in e-mail, which is what makes the password change
        // reachable.
        assertEquals("eve@example.com", info.binding.emailText.getText().toString());
        info.binding.rightPanel.performClick();
        ChangePasswordActivity screen = startNextActivity();
        // Both fields get the same new password; a mismatch would be refused on the spot.
        screen.binding.searchInput.setText("newpass1");
        screen.binding.textInput.setText("newpass1");
        // clearText submits the change, after which the user is logged out.
        screen.binding.clearText.performClick();
        waitUntil(() -> !AppConfig.getInstance().isLoggedIn());
        // Navigation to the login screen is delayed, so two seconds pass before that screen is
        // picked up.
        pass(2);
        logIn(startNextActivity(), "eve@example.com", "newpass1");
        waitUntil(() -> AppConfig.getInstance().isLoggedIn());
    }

    @Test
    public void logOutFromMineTab() throws Exception {
        account("fay@example.com", "secret1", true);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = MineFragment.newInstance();
        // commitNow attaches the fragment at once, so its binding exists before the click.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        mine.binding.tvLogout.performClick();
        // Logging out asks first; the second button of the latest dialog confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.secondButton).performClick();
        waitUntil(() -> !AppConfig.getInstance().isLoggedIn());
        // Logging out clears the stored user info, not just the logged-in flag.
        assertNull(UserSession.getInstance().getUserInfo());
        // The move to the login screen is delayed, so one second passes before checking.
        pass(1);
        assertStarted(LoginActivity.class);
    }

    @Test
    public void drawerSignsInGuestAndLogsOut() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new XPopup.Builder(host).asCustom(new SpeedDrawerDialog(host)).show();
        // Showing the drawer with no user signed in logs a guest in by itself.
        waitUntil(() -> UserSession.getInstance().getLoginType() == 3 && AppConfig.getInstance().isLoggedIn());
        // The drawer's clMineOut entry logs that guest out again.
        ShadowDialog.getLatestDialog().findViewById(R.id.clMineOut).performClick();
        waitUntil(() -> !AppConfig.getInstance().isLoggedIn());
        assertNull(UserSession.getInstance().getUserInfo());
    }

    @Test
    public void homeScreenRefreshesVipState() {
        account("jo@example.com", "secret1", true);
        server.addCdk("VIP7", 7);
        LoginViewModelHolder vm = new LoginViewModelHolder();
        AtomicBoolean redeemed = new AtomicBoolean();
        vm.exchangeResult.observeForever(v -> redeemed.set(true));
        vm.exchangeCoupon("VIP7");
        waitUntil(redeemed::get);
        // Redeeming alone leaves the local user as non-VIP.
        assertEquals(0, UserSession.getInstance().getUserInfo().getIsVip());
        // Starting the home screen reloads the user, which picks up the new VIP state.
        Robolectric.buildActivity(HomeActivity.class).setup();
        waitUntil(() -> UserSession.getInstance().getUserInfo().getIsVip() == 1);
        // VIP time is in seconds. A 7-day code must reach past now plus 6 × 86400 seconds, which
        // leaves a day of slack for the clock.
        assertTrue(UserSession.getInstance().getUserInfo().getVipTime() > System.currentTimeMillis() / 1000 + 6 * 86400);
    }

    @Test
    public void registerChecksItsFields() {
        account("gus@example.com", "secret1", false);
        RegistActivity screen = Robolectric.buildActivity(RegistActivity.class).setup().get();
        screen.binding.etPassword.setText("secret1");
        // With no e-mail, the check happens locally and the toast is there at once, with no
        // request.
        screen.binding.btnRegist.performClick();
        assertEquals(screen.getString(R.string.str_inputUser), toastText());
        // Each pair is an e-mail and the server's answer to it: a malformed address, then the
        // address the test registered first.
        String[][] refused = {{"not-an-email", "Please enter a valid email address"},
                {"gus@example.com", "This email is already registered"}};
        for (String[] c : refused) {
            // Two seconds pass before each click so the debounced register button takes it.
            pass(2);
            screen.binding.etUserName.setText(c[0]);
            screen.binding.btnRegist.performClick();
            waitUntil(() -> c[1].equals(toastText()));
        }
        // After every refusal, nobody is logged in.
        assertFalse(AppConfig.getInstance().isLoggedIn());
    }

    @Test
    public void passwordScreensRefuseMismatchAndMissingEmail() throws Exception {
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        forget.binding.emailEdit.setText("hal@example.com");
        forget.binding.codeEdit.setText("123456");
        forget.binding.passwordEdit.setText("newpass1");
        forget.binding.confirmPasswordEdit.setText("newpass2");
        forget.binding.commitButton.performClick();
        // Mismatched passwords are refused locally, before any request.
        assertEquals(forget.getString(R.string.toast_two_password_consistent), toastText());
        guest();
        AccountInfoActivity info = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
        info.binding.rightPanel.performClick();
        // A guest has no e-mail, so the password change is refused before its screen opens.
        assertEquals(info.getString(R.string.bind_email_first), toastText());
        // No screen was started by the refused click.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void loginFromChineseSimMeetsTheRegionGate() {
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimCountryIso("cn");
        account("ian@example.com", "secret1", false);
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(screen, "ian@example.com", "secret1");
        // The login itself succeeds; the gate comes after it.
        waitUntil(() -> AppConfig.getInstance().isLoggedIn());
        // The latest dialog shows the region message in its toggleBox view.
        TextView tip = ShadowDialog.getLatestDialog().findViewById(R.id.toggleBox);
        assertEquals(screen.getString(R.string.area_not_supported), tip.getText().toString());
        // The gate holds the user on the login screen, and no next screen is started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Creates an account through the view model the screens use, and signs in with it when asked. */
    private void account(String email, String password, boolean signIn) {
        LoginViewModelHolder vm = new LoginViewModelHolder();
        vm.register(email, password);
        // registerResult is set once the server answers, whether or not the e-mail was taken.
        waitUntil(() -> vm.registerResult.getValue() != null);
        if (signIn) {
            vm.loginEmail(email, password);
            waitUntil(() -> vm.loginResult.getValue() != null);
        }
    }

    /**
     * Logs a guest in through the view model, not through a screen, so no screen is started.
     */
    private void guest() {
        LoginViewModelHolder vm = new LoginViewModelHolder();
        vm.loginVisitor(false);
        waitUntil(() -> vm.visitorLoginResult.getValue() != null);
    }

    /**
     * Fills the login form and clicks; the caller waits for the outcome.
     */
    private static void logIn(LoginActivity screen, String email, String password) {
        screen.binding.emailEdit.setText(email);
        screen.binding.passwordEdit.setText(password);
        screen.binding.loginButton.performClick();
    }

    /** Lets time pass on the main looper (debounced buttons, delayed navigation). */
    private static void pass(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * getNextStartedActivity takes each started intent off the application's list once, so
     * consecutive checks see later screens. When no screen was started, null is compared and the
     * failure names the expected screen.
     */
    private void assertStarted(Class<? extends Activity> screen) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
    }
}
