/*
 * Starts SplashActivity and checks the next intent it starts to see which screen follows,
 * launching that intent by hand when the flow goes on. Before each test the server's adverts are
 * cleared. Tests past the first run first store "1" under GUIDE_SHOWN, the value the guide itself
 * saves when skipped. An advert added with first argument 4 leads to the advert screen; one added
 * with 1 does not.
 */
package com.brilelin.traveller.mvp.login;

import android.app.Activity;
import android.content.Intent;

import com.brilelin.traveller.ServerTests;
import com.brilelin.traveller.mvp.carpool.entity.AdvertiseBean;
import com.brilelin.traveller.mvp.login.ui.AdvertActivity;
import com.brilelin.traveller.mvp.login.ui.Splash1Activity;
import com.brilelin.traveller.mvp.login.ui.SplashActivity;
import com.jess.arms.utils.DataHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The start: splash → guide on the first run; then the advert the server holds, or home. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest extends ServerTests {
    private static final String HOME = "com.brilelin.traveller.mvp.home.ui.activity.HomeActivity";

    @Before
    public void noAdverts() {
        server.adverts.clear();
    }

    private static Intent startApp() {
        Screens.launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        // Fails the test if the splash starts nothing within five seconds.
        Intent next = Screens.awaitNextStarted(5000);
        assertNotNull(next);
        return next;
    }

    @Test
    public void firstRunShowsTheGuideThenHome() {
        Intent guide = startApp();
        assertEquals(Splash1Activity.class.getName(), guide.getComponent().getClassName());
        Activity screen = Screens.launch(guide);
        screen.findViewById(com.brilelin.traveller.R.id.tw_jump).performClick();
        // Skipping the guide must go home within a second and record the guide as shown.
        assertEquals(HOME, Screens.awaitNextStarted(1000).getComponent().getClassName());
        assertEquals("1", DataHelper.getStringSF(screen, SplashActivity.GUIDE_SHOWN));
    }

    @Test
    public void advertTheServerHoldsIsShownThenHome() {
        DataHelper.SetStringSF(RuntimeEnvironment.getApplication(), SplashActivity.GUIDE_SHOWN, "1");
        server.addAdvert(4, "Spring sale", "/ad/spring.png", "");
        Intent advert = startApp();
        assertEquals(AdvertActivity.class.getName(), advert.getComponent().getClassName());
        // The advert screen receives the server's advert as a parcelable and must go home within
        // eight seconds.
        assertEquals("Spring sale", ((AdvertiseBean) advert.getParcelableExtra("advert")).getAdTitlt());
        Screens.launch(advert);
        assertEquals(HOME, Screens.awaitNextStarted(8000).getComponent().getClassName());
    }

    @Test
    public void withoutAdvertTheSplashGoesHome() {
        DataHelper.SetStringSF(RuntimeEnvironment.getApplication(), SplashActivity.GUIDE_SHOWN, "1");
        server.addAdvert(1, "Home cover", "/ad/cover.png", "");
        // Even with an advert of that other kind on the server, the splash goes straight home.
        assertEquals(HOME, startApp().getComponent().getClassName());
    }
}
