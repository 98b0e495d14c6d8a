package com.brilelin.traveller.common;

import android.os.Process;

import com.brilelin.traveller.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The application's start refuses a device without a light sensor (an emulator): it toasts, then ends its process. */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentTest {
    @Test
    @Config(application = WEApplication.class)
    public void anEmulatorIsToldThenTheProcessEnds() {
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.in_emulator_environment), ShadowToast.getTextOfLatestToast());
        // ShadowProcess records the kill instead of ending the test JVM.
        assertTrue("the process ended", ShadowProcess.wasKilled(Process.myPid()));
    }
}
