// The start command (README): runs the stand-in server, then the app under Robolectric from its manifest:
// the application, the launcher activity, and each activity it goes on to, printing what each screen shows
// and saving a PNG of it under target/screens/. Run: mvn -q test -Dtest=standin.Start -Dsurefire.failIfNoSpecifiedTests=false
package standin;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private static StandInServer server;
    private static Broker broker;

    // where the app's settings point (APP_DOMAIN, MQTT_IP), before the application is created
    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer().start();
        broker = new Broker().start();
        System.out.println("stand-in server at " + server.url() + ", MQTT broker at tcp://localhost:1883");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        broker.stop();
    }

    @Test
    public void start() throws Exception {
        server.addAdvert(4, "Welcome", "/ad/splash.png", server.url() + "/web/advert");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, PackageManager.MATCH_ALL);
        launcher.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        // first run: the guide, then (its "start" button) on toward home; second run: the advert
        walk(launcher, "tw_join");
        walk(launcher, null);
    }

    // follows the screens the app starts, up to home (where the user takes over)
    private static void walk(Intent intent, String clickId) throws Exception {
        for (int step = 0; intent != null && step < 10; step++) {
            if (intent.getComponent() == null) {
                System.out.println("the app asks the system: " + intent);
                intent = Screens.awaitNextStarted(2000);
                continue;
            }
            Activity screen = Screens.launch(intent);
            if (screen == null) {
                System.out.println("next activity: " + intent.getComponent().getClassName() + " (not in the build yet)");
                return;
            }
            Intent next = Screens.awaitNextStarted(300);
            System.out.println(Screens.describe(screen) + "  -> " + Screens.savePng(screen, screen.getClass().getSimpleName()));
            if (screen.getClass().getSimpleName().equals("HomeActivity")) return;
            if (next == null && clickId != null) {
                int id = screen.getResources().getIdentifier(clickId, "id", screen.getPackageName());
                if (id != 0 && screen.findViewById(id) != null) screen.findViewById(id).performClick();
            }
            intent = next != null ? next : Screens.awaitNextStarted(5000);
        }
    }
}
