/*
 * Checks that both ad screens hide their ad container shortly after opening when no ad arrives.
 * Also checks that resuming and pausing the calendar screen logs its page tracking calls in order.
 */
package com.telrono.safeperiod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdsAndAnalyticsTest {

    @Before
    public void setUp() {
        // Each test starts with today stored as the first day.
        TestSupport.storeFirstDay(TestSupport.freshStore(), TestSupport.daysFromToday(0));
    }

    private static void assertAdContainerHiddenAfterHalfASecond(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        View container = activity.findViewById(R.id.ad_container);
        // The container must still show at 400 ms and be gone by 500 ms of main-looper time, so
        // the hiding has to land in that window.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, container.getVisibility());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void adContainersAreHiddenWhenTheServiceHasNoAd() {
        assertAdContainerHiddenAfterHalfASecond(CalendarActivity.class);
        assertAdContainerHiddenAfterHalfASecond(ResultActivity.class);
    }

    @Test
    public void resumeAndPauseTrackThePage() {
        Robolectric.buildActivity(CalendarActivity.class).setup().pause();
        StringBuilder calls = new StringBuilder();
        // Joins every message logged under the analytics tag, one per line, so that two adjacent
        // calls can be matched as one substring.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
            calls.append(item.msg).append('\n');
        }
        String page = CalendarActivity.class.getName();
        // Page start must come directly before resume, and page end directly before pause, and
        // each call names the activity's class.
        assertTrue(calls.toString(), calls.toString().contains("onPageStart " + page + "\nonResume " + page));
        assertTrue(calls.toString(), calls.toString().contains("onPageEnd " + page + "\nonPause " + page));
    }
}
