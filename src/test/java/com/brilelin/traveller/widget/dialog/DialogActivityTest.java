package com.brilelin.traveller.widget.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.brilelin.traveller.R;
import com.brilelin.traveller.TripTests;
import com.brilelin.traveller.common.WEApplication;
import com.brilelin.traveller.mvp.specialdetailnew.ui.SpecialDetailNewActivity;
import com.brilelin.traveller.utils.AppUtils;
import com.brilelin.traveller.utils.DataCachingHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.Screens;

import static com.brilelin.traveller.Await.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Server dialogs: a log-in on another device logs this one out; an unpaid cancel fee opens its order. */
@RunWith(RobolectricTestRunner.class)
public class DialogActivityTest extends TripTests {

    private static Dialog dialogOf(Intent started) {
        Screens.launch(started);
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void loginOnAnotherDeviceLogsOut() {
        login("13900000071", 0);
        deliver("{\"Type\":2000,\"Data\":{\"Code\":2000}}");
        Dialog dialog = dialogOf(Screens.awaitNextStarted(1000));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_other),
                ((TextView) dialog.findViewById(R.id.tv_dialog_message)).getText().toString());
        dialog.findViewById(R.id.tv_dialog_positive).performClick();
        assertNull(DataCachingHelper.getInstance().getLoginData(RuntimeEnvironment.getApplication()).getToken());
    }

    @Test
    public void unpaidCancelFeeOpensTheOrder() {
        AppUtils.getInstance().hasNotPayOrderDialog((WEApplication) RuntimeEnvironment.getApplication(), "B77");
        dialogOf(Screens.awaitNextStarted(1000)).findViewById(R.id.tv_dialog_positive).performClick();
        Intent order = Screens.awaitNextStarted(1000);
        assertEquals(SpecialDetailNewActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("B77", order.getStringExtra("cancel_booking_id"));
    }
}
