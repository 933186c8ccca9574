/*
 * Checks the first run from the launcher intent and the globe renderer's vertex data. Answering
 * the agreement dialog either finishes the start screen and opens the main screens, or keeps the
 * user on the start screen. startNextActivity creates the started activities one by one.
 */
package com.obneria.amanvpn.ui.start.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.opengl.GLSurfaceView;

import androidx.viewpager2.widget.ViewPager2;

import com.obneria.amanvpn.ui.main.home.HomeActivity;
import com.obneria.amanvpn.ui.main.home.MainBottomActivity;
import com.obneria.castarvpn.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import manager.AppConfig;
import render.EarthRenderer;
import testsupport.AppTestCase;

public class StartJobsTest extends AppTestCase {

    private StartV2Activity launch() {
        return Robolectric.buildActivity(StartV2Activity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    }

    @Test
    public void agreementLeadsFromLauncherToMainScreenWithBothTabs() throws Exception {
        StartV2Activity start = launch();
        // The second dialog button agrees, which must store the agreement and finish the start
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.secondButton).performClick();
        assertTrue(AppConfig.getInstance().isAgreed());
        assertTrue(start.isFinishing());
        // The start screen opens MainBottomActivity first, and the next activity started is
        // HomeActivity, whose pager holds two tabs.
        assertTrue(startNextActivity() instanceof MainBottomActivity);
        HomeActivity home = startNextActivity();
        ViewPager2 pager = home.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getItemCount());
        assertTrue(home.homeFragment.isAdded() && home.mineFragment.isAdded());
        // Clicking the bottom tab layout must move the pager to its second page, index 1.
        home.findViewById(R.id.bottom_tab_layout).performClick();
        assertEquals(1, pager.getCurrentItem());
        waitUntil(() -> !server.rows("radish_api/server/install_log").isEmpty());
    }

    @Test
    public void refusedAgreementKeepsUserOnStartScreen() throws Exception {
        StartV2Activity start = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.firstButton).performClick();
        assertFalse(AppConfig.getInstance().isAgreed());
        assertFalse(start.isFinishing());
        assertNull(startNextActivity());
    }

    @Test
    public void globeHasOneStripPerStepFromPoleToPole() throws Exception {
        MainBottomActivity bottom = Robolectric.buildActivity(MainBottomActivity.class).setup().get();
        // GLSurfaceView keeps its renderer in the private mRenderer field, which is read by
        // reflection.
        Field renderer = GLSurfaceView.class.getDeclaredField("mRenderer");
        renderer.setAccessible(true);
        EarthRenderer globe = (EarthRenderer) renderer.get(bottom.binding.mGlView);
        // There must be one vertex buffer per renderer step.
        assertEquals(globe.getStepCount(), globe.getVertexBuffers().size());
    }
}
