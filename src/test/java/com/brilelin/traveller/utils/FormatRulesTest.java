/*
 * Checks the shared formatting and validation helpers. The phone test covers valid and invalid
 * numbers and the masked form. The price test covers the two-decimal price text. The time test
 * covers the date and minute formats, the list of bookable minutes and the next 13:00. The last
 * test checks that each countdown type posts its own EventBus tag when it ends. Registration
 * happens before each test and is undone after it, so the two subscribers record the end tags in
 * ends.
 */
package com.brilelin.traveller.utils;

import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the screens check and format with: phone numbers, prices, times, and the countdowns' ends by tag. */
@RunWith(RobolectricTestRunner.class)
public class FormatRulesTest {
    /**
     * End tags in arrival order; the list is not cleared between the two countdowns, so the second
     * assertion includes the first.
     */
    private final List<String> ends = new ArrayList<>();

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "time_out")
    private void orderLose(boolean b) {
        ends.add("time_out");
    }

    @Subscriber(tag = "time_out_wait_pay")
    private void payTimeOut(boolean b) {
        ends.add("time_out_wait_pay");
    }

    @Test
    public void phoneNumberCheckAndMask() {
        assertTrue(CommonUtil.isChinaPhoneLegal("13812345678"));
        // A number with the second digit 2 fails, as does one that is a digit short or a digit
        // long.
        assertFalse(CommonUtil.isChinaPhoneLegal("12812345678"));
        assertFalse(CommonUtil.isChinaPhoneLegal("1381234567"));
        assertFalse(CommonUtil.isChinaPhoneLegal("138123456789"));
        // The first three and last four digits are kept, and the middle four are masked.
        assertEquals("138****5678", EncryptionUtils.getInstance().numEncrypt("13812345678"));
    }

    @Test
    public void pricesHaveTwoDecimals() {
        assertEquals("12.50", PriceUtil.getPrecent(12.5));
        assertEquals("3.00", PriceUtil.getPrecent(3));
        // 0.125 is exact in binary, so the expected "0.13" shows the half is rounded up, not to
        // even.
        assertEquals("0.13", PriceUtil.getPrecent(0.125));
    }

    @Test
    public void timesAndBookableMinutes() {
        Calendar c = Calendar.getInstance();
        c.set(2024, Calendar.MARCH, 5, 8, 7, 9);
        // Milliseconds are set to zero so the timestamp, and the 13:00 compared below, are exact.
        c.set(Calendar.MILLISECOND, 0);
        long t = c.getTimeInMillis();
        assertEquals("03月05日 08:07", TimerUtils.getDayHour(t));
        // getStrTime takes seconds, not milliseconds.
        assertEquals("2024-03-05 08:07:09", TimeNewUtil.getStrTime(t / 1000));
        // The start is at minute 07 and the end 28 minutes later, at minute 35; the expected list
        // is the multiples of ten between them: 10, 20, 30.
        assertEquals(Arrays.asList("10", "20", "30"), TimeNewUtil.getMinite(t, t + 28 * 60000, 0, 0, 2));
        c.set(2024, Calendar.MARCH, 6, 13, 0, 0);
        // The expected 13:00 is on the next day, since the start time is 08:07 on the day before;
        // the milliseconds stay zero from the earlier set.
        assertEquals(c.getTimeInMillis(), TimeNewUtil.getThirteenPoint(t));
        // 65000 ms is 1 minute and 5 seconds, each printed as two digits.
        assertEquals("01分钟05秒", new CountTimeMiniteUtil(0, 1000).getTime(65000));
    }

    @Test
    public void eachCountdownEndsOnItsOwnTag() {
        TextView remaining = new TextView(RuntimeEnvironment.getApplication());
        new CountTimeMiniteUtil(2000, 1000, remaining).start();
        // Three seconds of simulated time go past the 2000 ms countdown, so its finish runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The countdown built with one TextView ends on "time_out".
        assertEquals(Arrays.asList("time_out"), ends);

        List<TextView> digits = Arrays.asList(remaining, remaining, remaining, remaining);
        // The countdown built with a list of four TextViews ends on "time_out_wait_pay".
        new CountTimeMiniteUtil(2000, 1000, digits).start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Arrays.asList("time_out", "time_out_wait_pay"), ends);
    }
}
