/*
 * Opens the message list for a signed-in user and checks that the first message's unread dot shows
 * on the first load and is no longer visible after a refresh.
 */
package com.brilelin.traveller.mvp.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brilelin.traveller.Await;
import com.brilelin.traveller.R;
import com.brilelin.traveller.ServerTests;
import com.brilelin.traveller.mvp.my.ui.MessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** Messages: the list the server holds; an unread message shows its dot once, then reads as read. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest extends ServerTests {
    @Test
    public void unreadMessageTurnsReadOnTheNextLoad() {
        Await.signIn(server, RuntimeEnvironment.getApplication(), "13800000001");
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_message);
        // The server holds two messages for this user; the first row's dot must be visible before
        // the refresh.
        Await.until(() -> list.getChildCount() == 2);
        assertEquals(View.VISIBLE, dot(list));
        screen.onRefresh();
        Await.until(() -> dot(list) != View.VISIBLE);
    }

    /**
     * Reads only the first laid-out row, so it relies on the unread message being listed first.
     */
    private static int dot(RecyclerView list) {
        return list.getChildAt(0).findViewById(R.id.v_unread).getVisibility();
    }
}
