/*
 * Checks the encrypted local store behind the login and contact data. Each value is saved through
 * the caching helpers. Clearing the helper's static instance, or the static contact list, forces a
 * fresh read the way a restart would. Overwriting the stored "md5" companion key stands for
 * tampering. A tampered login is dropped without any screen being started. Tampered contacts must
 * open the logout dialog.
 */
package com.brilelin.traveller.utils;

import android.app.Application;
import android.content.Intent;

import com.brilelin.traveller.R;
import com.brilelin.traveller.mvp.login.entity.LoginEntity;
import com.brilelin.traveller.mvp.model.entity.BasePushData;
import com.brilelin.traveller.mvp.model.entity.IDCardData;
import com.brilelin.traveller.widget.dialog.DialogActivity;
import com.jess.arms.utils.DataHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The secure store: the login reads back after a restart and is kept encrypted; a tampered value is refused. */
@RunWith(RobolectricTestRunner.class)
public class SecureStoreTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void loginReadsBackEncrypted() {
        LoginEntity login = new LoginEntity();
        login.setPhone("13812345678");
        assertTrue(DataCachingHelper.getInstance().saveLoginData(app, login));
        // The raw stored value must not contain the phone in plain text.
        assertFalse(DataHelper.getStringSF(app, "login_new_two").contains("13812345678"));
        // Clearing the singleton makes the next read decode the stored value, not reuse the
        // in-memory copy.
        DataCachingHelper.mDataCachingHelper = null;
        assertEquals("13812345678", UserInfoUtils.getInstance().getPhone());
    }

    @Test
    public void tamperedLoginIsDroppedQuietly() {
        LoginEntity login = new LoginEntity();
        login.setPhone("13812345678");
        DataCachingHelper.getInstance().saveLoginData(app, login);
        // The value under "login_new_twomd5" no longer matches the stored login, so reading it
        // back fails the check.
        DataHelper.SetStringSF(app, "login_new_twomd5", "0");
        DataCachingHelper.mDataCachingHelper = null;
        assertNull(UserInfoUtils.getInstance().getInfo(app).getPhone());
        // After the failed check the stored login itself has been removed.
        assertNull(DataHelper.getStringSF(app, "login_new_two"));
        // No activity is started, so the user is not shown a dialog for a bad login.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void tamperedContactsForceTheLogoutDialog() {
        List<IDCardData> contacts = new ArrayList<>();
        contacts.add(new IDCardData());
        DataSecretHelper.getInstance().saveSecretDeviceData(app, "contact_info", contacts);
        DataHelper.SetStringSF(app, "contact_infomd5", "0");
        // Clearing the static cache forces getInfo to read and check the stored contacts.
        HistoryPhoneUtils.dataList = null;
        assertTrue(HistoryPhoneUtils.getInstance().getInfo(app).isEmpty());
        Intent dialog = shadowOf(app).getNextStartedActivity();
        assertEquals(DialogActivity.class.getName(), dialog.getComponent().getClassName());
        BasePushData data = (BasePushData) dialog.getSerializableExtra("data");
        // The dialog gets a BasePushData of type 2000 whose message is the app's corrupted-file
        // logout text.
        assertEquals(2000, data.getType());
        assertEquals(app.getString(R.string.file_corrupted_exit_login), data.getMessage());
    }
}
