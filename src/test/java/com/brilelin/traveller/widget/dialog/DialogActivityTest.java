/*
 * Drives three server-triggered dialogs through the app: a Type 2000 push after login, the version
 * check started from a test screen, and the unpaid-cancel-fee helper in AppUtils. Each case waits
 * for the Intent the app starts, launches it itself, then finds the dialog or popup that
 * Robolectric recorded and clicks its positive action. The outcome is checked on what follows: the
 * cached login token, the installer Intent's type, or the order screen's Intent and its booking
 * id.
 */
package com.brilelin.traveller.widget.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brilelin.traveller.R;
import com.brilelin.traveller.TripTests;
import com.brilelin.traveller.common.WEApplication;
import com.brilelin.traveller.mvp.home.ui.activity.Test400Activity;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Server dialogs: a log-in on another device logs this one out; a new version offers the upgrade; an unpaid cancel fee opens its order. */
@RunWith(RobolectricTestRunner.class)
public class DialogActivityTest extends TripTests {

    /**
     * Launches the given Intent, then blocks until Robolectric reports a latest dialog that is
     * showing, so callers can look up its views at once.
     */
    private static Dialog dialogOf(Intent started) {
        Screens.launch(started);
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void loginOnAnotherDeviceLogsOut() {
        login("13900000071", 0);
        deliver("{\"Type\":2000,\"Data\":{\"Code\":2000}}");
        // The push makes the app start a screen rather than show a dialog directly. That Intent is
        // launched here so that its dialog appears.
        Dialog dialog = dialogOf(Screens.awaitNextStarted(1000));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_other),
                ((TextView) dialog.findViewById(R.id.tv_dialog_message)).getText().toString());
        // Confirming is what logs out: afterwards the cached login data holds no token.
        dialog.findViewById(R.id.tv_dialog_positive).performClick();
        assertNull(DataCachingHelper.getInstance().getLoginData(RuntimeEnvironment.getApplication()).getToken());
    }

    @Test
    public void versionAnswerOffersTheUpgradeAndItsDownload() {
        // Clicking the view with id 0 on this screen starts the version check. Its answer starts
        // the update screen awaited on the next line.
        launch(Test400Activity.class, new Intent()).findViewById(0).performClick();
        Intent update = Screens.awaitNextStarted(5000);
        Screens.launch(update);
        // The upgrade offer is a PopupWindow, not a Dialog, so it is found through the
        // application's shadow rather than ShadowDialog.
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("新版本已发布", ((TextView) popup.findViewById(R.id.tv_info)).getText().toString());
        popup.findViewById(R.id.tv_upgrade_now).performClick();
        // Tapping upgrade first asks about mobile data. This confirmation is read without waiting,
        // so the click must show it synchronously.
        Dialog mobileData = ShadowDialog.getLatestDialog();
        assertEquals("当前使用移动网络数据，将消耗2MB流量，是否下载？", ((TextView) mobileData.findViewById(R.id.tv_dialog_message)).getText().toString());
        mobileData.findViewById(R.id.tv_dialog_positive).performClick();
        Intent install = Screens.awaitNextStarted(10000); // the installer, once the file is downloaded
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void unpaidCancelFeeOpensTheOrder() {
        // Starts the flow directly with booking id B77. The helper starts a screen whose dialog is
        // then confirmed.
        AppUtils.getInstance().hasNotPayOrderDialog((WEApplication) RuntimeEnvironment.getApplication(), "B77");
        dialogOf(Screens.awaitNextStarted(1000)).findViewById(R.id.tv_dialog_positive).performClick();
        Intent order = Screens.awaitNextStarted(1000);
        // Confirming opens SpecialDetailNewActivity, with the same booking id passed on as
        // cancel_booking_id.
        assertEquals(SpecialDetailNewActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("B77", order.getStringExtra("cancel_booking_id"));
    }
}
