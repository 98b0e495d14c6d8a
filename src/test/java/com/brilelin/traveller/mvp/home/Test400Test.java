/*
 * Each test builds the server-error test screen and clicks one of its buttons, found by the plain
 * view IDs that screen assigns. The frame test catches the intent the click starts and checks the
 * EventData it carries. It then launches that intent by hand and idles the main looper so
 * DialogActivity's dialog is showing before it is read. The toast test only waits for the toast
 * text.
 */
package com.brilelin.traveller.mvp.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.brilelin.traveller.R;
import com.brilelin.traveller.ServerTests;
import com.brilelin.traveller.mvp.home.ui.activity.Test400Activity;
import com.brilelin.traveller.mvp.model.entity.httpcode499.EventData;
import com.brilelin.traveller.widget.dialog.DialogActivity;

import com.brilelin.traveller.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The server-error test screen: a call's 499 answer becomes the frame DialogActivity shows, or a toast. */
@RunWith(RobolectricTestRunner.class)
public class Test400Test extends ServerTests {
    /**
     * The frame must hide the positive button the server did not send and show a single close
     * button with its label. Clicking it must both dismiss the dialog and finish the activity.
     */
    @Test
    public void frameTextShowsItsOneCloseButtonWhichClosesTheFrame() {
        Activity screen = Robolectric.buildActivity(Test400Activity.class).setup().get();
        screen.findViewById(3).performClick();
        Intent dialog = Screens.awaitNextStarted(5000);
        assertEquals(DialogActivity.class.getName(), dialog.getComponent().getClassName());
        assertEquals("服务暂时不可用", ((EventData) dialog.getSerializableExtra("frame400")).getEventData().getData().get("Text"));
        Activity frame = Screens.launch(dialog);
        // Runs 500 ms of main-looper work so the dialog is shown before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Dialog shown = ShadowDialog.getLatestDialog();
        assertFalse("no button the server did not send", shown.findViewById(R.id.tv_dialog_positive).isShown());
        TextView close = shown.findViewById(R.id.tv_dialog_negative);
        assertEquals("知道了", close.getText().toString());
        close.performClick();
        assertTrue(!shown.isShowing() && frame.isFinishing());
    }

    @Test
    public void toastTextShowsAToast() {
        Activity screen = Robolectric.buildActivity(Test400Activity.class).setup().get();
        screen.findViewById(6).performClick();
        // Waits rather than asserts at once, because the toast appears only after the call's
        // answer arrives.
        Await.until(() -> "请求过于频繁".equals(ShadowToast.getTextOfLatestToast()));
    }
}
