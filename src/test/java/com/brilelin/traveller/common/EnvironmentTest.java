package com.brilelin.traveller.common;

import com.brilelin.traveller.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** gaps/area1 J12: the application's start refuses a device without a light sensor (an emulator). */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentTest {
    @Test
    @Config(application = WEApplication.class)
    public void anEmulatorIsRefusedAtStart() {
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.in_emulator_environment), ShadowToast.getTextOfLatestToast());
    }
}
