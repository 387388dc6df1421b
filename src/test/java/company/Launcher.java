/*
 * Each round advances the main looper's clock by 100 ms and sleeps 10 ms. It then takes the
 * current screen's next started intent, if any, and builds that activity with setup(), so the new
 * screen goes through its whole start-up before the loop continues.
 */
package company;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import company.ui.view.activity.SplashActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The host's part of starting the app (README, "Start the app"), not a test: SplashActivity under Robolectric against
 * the API at the setting barin.api.url, then each activity that the showing one starts (a finished one is destroyed), logging the screen showing.
 * It stops after ten seconds in which no screen starts another.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        Activity screen = controller.get();
        System.out.println("screen: " + screen.getClass().getSimpleName());
        // The ten-second window is wall-clock time, while each pass moves the looper's clock by
        // 100 ms, so looper time runs well ahead of it.
        for (long quiet = System.currentTimeMillis() + 10000; System.currentTimeMillis() < quiet; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                // Only a finishing screen is torn down; one still open stays created, as it would
                // stay beneath the new one.
                if (screen.isFinishing()) {
                    controller.pause().stop().destroy();
                }
                // The intent must name an explicit component, because its class is looked up by
                // name.
                Class<?> type = Class.forName(next.getComponent().getClassName());
                controller = Robolectric.buildActivity((Class<Activity>) type, next).setup();
                screen = controller.get();
                System.out.println("screen: " + screen.getClass().getSimpleName());
                quiet = System.currentTimeMillis() + 10000;
            }
        }
    }
}
