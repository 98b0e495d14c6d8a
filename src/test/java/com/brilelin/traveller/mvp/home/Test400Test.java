package com.brilelin.traveller.mvp.home;

import android.app.Activity;
import android.content.Intent;

import com.brilelin.traveller.ServerTests;
import com.brilelin.traveller.mvp.home.ui.activity.Test400Activity;
import com.brilelin.traveller.mvp.model.entity.httpcode499.EventData;
import com.brilelin.traveller.widget.dialog.DialogActivity;

import com.brilelin.traveller.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.Screens;

import static org.junit.Assert.assertEquals;

/** The server-error test screen: a call's 499 answer becomes the frame DialogActivity shows, or a toast. */
@RunWith(RobolectricTestRunner.class)
public class Test400Test extends ServerTests {
    @Test
    public void frameTextOpensTheDialog() {
        Activity screen = Robolectric.buildActivity(Test400Activity.class).setup().get();
        screen.findViewById(3).performClick();
        Intent dialog = Screens.awaitNextStarted(5000);
        assertEquals(DialogActivity.class.getName(), dialog.getComponent().getClassName());
        assertEquals("服务暂时不可用", ((EventData) dialog.getSerializableExtra("frame400")).getEventData().getData().get("Text"));
    }

    @Test
    public void toastTextShowsAToast() {
        Activity screen = Robolectric.buildActivity(Test400Activity.class).setup().get();
        screen.findViewById(6).performClick();
        Await.until(() -> "请求过于频繁".equals(ShadowToast.getTextOfLatestToast()));
    }
}
