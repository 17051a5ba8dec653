/*
 * Checks the splash screen's routing by the stored flags, and the guide's entry button on its last
 * page. The flags build up within one test, so each route checks the next missing step: guide,
 * then settings, then calendar, then result.
 */
package com.telrono.safeperiod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.telrono.safeperiod.util.SettingsStore;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartAndGuideTest {
    private SettingsStore store;

    @Before
    public void setUp() {
        store = TestSupport.freshStore();
    }

    private Intent routeAfterSplash() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // 3.1 seconds of main-looper time lets the splash's delayed routing run before the checks.
        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
        assertTrue(home.get().isFinishing());
        return shadowOf(home.get()).getNextStartedActivity();
    }

    @Test
    public void splashRoutesByTheStoredFlags() {
        assertEquals(GuideActivity.class.getName(), routeAfterSplash().getComponent().getClassName());

        // With the guide seen but no settings stored, the settings screen opens marked as coming
        // from the splash.
        store.setHasGuide(true);
        Intent settings = routeAfterSplash();
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        assertTrue(settings.getBooleanExtra("isSplash", false));

        store.setHasSetting(true);
        assertEquals(CalendarActivity.class.getName(), routeAfterSplash().getComponent().getClassName());

        // With every flag set, the result screen opens, also marked as coming from the splash.
        store.setHasSetFirstDay(true);
        Intent result = routeAfterSplash();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("isSplash", false));
    }

    @Test
    public void guideLastPageStoresTheFlagAndOpensSettings() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ((ViewPager) guide.findViewById(R.id.vp_my)).setCurrentItem(2);
        ShadowLooper.idleMainLooper();

        guide.findViewById(R.id.entry_btn).performClick();

        // The entry button stores the guide flag and hands over to settings the same way the
        // splash does.
        assertTrue(store.hasGuide());
        assertTrue(guide.isFinishing());
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isSplash", false));
    }
}
