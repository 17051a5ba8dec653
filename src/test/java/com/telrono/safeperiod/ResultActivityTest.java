/*
 * Checks the result screen's countdowns against a stored first day, using the default 28-day cycle
 * and 5-day period. Also checks its reload on result code 10 and its exit handling.
 */
package com.telrono.safeperiod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.format.DateFormat;
import android.widget.TextView;

import com.telrono.safeperiod.util.SettingsStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {
    private SettingsStore store;

    @Before
    public void setUp() {
        store = TestSupport.freshStore();
    }

    private static String text(ResultActivity result, int id) {
        return ((TextView) result.findViewById(id)).getText().toString();
    }

    /** Today's state, days to the next period and days to the fertile window. */
    private static String countdown(ResultActivity result) {
        return text(result, R.id.result_tv_today_state) + "|" + text(result, R.id.result_tv_till_next)
                + "|" + text(result, R.id.result_tv_days_until_exulation);
    }

    private ResultActivity openWithFirstDay(int daysFromToday) {
        TestSupport.storeFirstDay(store, TestSupport.daysFromToday(daysFromToday));
        return Robolectric.buildActivity(ResultActivity.class).setup().get();
    }

    @Test
    public void showsTodayAndCountdownsAndReloadsOnResult10() {
        ResultActivity result = openWithFirstDay(-2);
        // Today's date is expected with an unpadded month but a two-digit day.
        assertEquals(DateFormat.format("yyyy-M-dd", TestSupport.daysFromToday(0)).toString(),
                text(result, R.id.result_tv_today_date));
        // Two days after the first day is cycle index 2: period day 3, 28 - 2 = 26 days to the
        // next period, and 9 - 2 = 7 days to the fertile window.
        assertEquals("月经期\n第3天|26|7", countdown(result));

        result.findViewById(R.id.cal_top_more).performClick();
        Intent calendar = shadowOf(result).getNextStartedActivityForResult().intent;
        assertEquals(CalendarActivity.class.getName(), calendar.getComponent().getClassName());
        assertTrue(calendar.getBooleanExtra("isResult", false));

        // The store is changed behind the screen first, so only a reload on code 10 can show index
        // 14: fertile day 6, 14 days left, and 23 days to the next window.
        TestSupport.storeFirstDay(store, TestSupport.daysFromToday(-14));
        shadowOf(result).receiveResult(calendar, 10, new Intent());
        assertEquals("排卵期\n第6天|14|23", countdown(result));
    }

    @Test
    public void eachPhaseOfTheCycleHasItsStateText() {
        // Expected values follow from the cycle index: 0–4 is the period, 5–8 safe, 9–18 fertile
        // and 19–27 safe. Days to the next period are 28 minus the index, and days to the fertile
        // window are 9 minus the index, plus 28 when that is not positive. A first day 3 days
        // ahead counts as index 25.
        String[][] cases = {
                {"0", "月经期\n第1天|28|9"},
                {"-5", "安全期\n第1天|23|4"},
                {"-9", "排卵期\n第1天|19|28"},
                {"-18", "排卵期\n第10天|10|19"},
                {"-19", "安全期\n第1天|9|18"},
                {"-30", "月经期\n第3天|26|7"},
                {"3", "安全期\n第7天|3|12"},
        };
        for (String[] c : cases) {
            assertEquals(c[0], c[1], countdown(openWithFirstDay(Integer.parseInt(c[0]))));
        }
    }

    @Test
    public void creatingTheResultFinishesTheOtherScreensAndOneBackOnlyWarns() {
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        TestSupport.storeFirstDay(store, TestSupport.daysFromToday(0));
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class).setup().get();

        // Creating the result screen is expected to finish a calendar screen that is already open.
        assertTrue(calendar.isFinishing());
        assertFalse(result.isFinishing());

        result.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(result.isFinishing());
    }
}
