package com.brilelin.traveller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.brilelin.traveller.mvp.login.ui.LoginNewActivity;
import com.brilelin.traveller.utils.DataCachingHelper;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.Screens;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test helpers: run the main looper until the app shows what the server answered; a user signed in through the app. */
public final class Await {
    private Await() {
    }

    public static void until(BooleanSupplier done) {
        until(null, done);
    }

    /** Runs the main looper, for ten seconds at the most, until done holds (answers come from other threads). */
    public static void until(String what, BooleanSupplier done) {
        // done is checked before each round, so the loop returns at once if it already holds. The
        // ten seconds are wall-clock time, not looper time.
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            // This moves the main looper's clock 20 ms forward and runs what falls due. The sleep
            // gives background threads time to post their answers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // Fails with what as the message if done still does not hold at the deadline.
        assertTrue(what, done.getAsBoolean());
    }

    /** Runs the main looper until the view shows this text. */
    public static void untilText(Activity screen, int id, String text) {
        until(() -> text.contentEquals(((TextView) screen.findViewById(id)).getText()));
        // Asserts the text again so that a timeout reports the text actually shown, not just
        // false.
        assertEquals(text, ((TextView) screen.findViewById(id)).getText().toString());
    }

    /** ButterKnife's click debouncing is static and re-enables on a main-looper turn, which a test's end may drop. */
    public static void click(Activity screen, int id) {
        try {
            // The static flag is set back to true before every click. If the field is renamed, the
            // test fails with an AssertionError rather than a click that does nothing.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        screen.findViewById(id).performClick();
        // Runs what the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in as a user does, on the login screens by the SMS code the server sent; the user the server then holds. */
    public static Map<String, Object> signIn(StandInServer server, Context context, String phone) {
        DataCachingHelper.getInstance().removeLoginEntity(context); // kept in memory from an earlier test's device
        Activity login = Screens.launch(new Intent(context, LoginNewActivity.class));
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        click(login, R.id.tv_get_code);
        // Robolectric only records started activities, so the code screen the login started is
        // built here.
        Activity code = Screens.launch(Screens.awaitNextStarted(10_000));
        int[] boxes = {R.id.et_one, R.id.et_two, R.id.et_three, R.id.et_four};
        // Puts one digit of the code the server sent this phone into each of the four boxes. A
        // code shorter than four characters throws.
        for (int i = 0; i < 4; i++) ((EditText) code.findViewById(boxes[i])).setText(server.smsCodes.get(phone).substring(i, i + 1));
        until("the sign-in", () -> phone.equals(DataCachingHelper.getInstance().getLoginData(context).getPhone()));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // back where the sign-in began
        // This is the server's own map, so changes made to it reach what the server holds.
        return server.users.get(phone);
    }
}
