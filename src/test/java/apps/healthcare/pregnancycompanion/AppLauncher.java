/*
 * Launches an activity under Robolectric: the splash screen, unless launch.activity names another.
 * It follows up to five activities that each screen starts on its own, then prints the final
 * screen's name, title and every visible text. Under the native graphics mode it also lays the
 * window out at 1080 by 1920 and saves a PNG to target/launch.png. In other modes it only prints
 * why no picture was made.
 */
package apps.healthcare.pregnancycompanion;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric and prints what the screen shows; not part of the test suite
 * and asserts nothing. See README ("Start the app"). -Dlaunch.activity=CLASS starts another activity.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        String name = System.getProperty("launch.activity", "apps.healthcare.pregnancycompanion.SplashActivity");
        Intent intent = new Intent().setClassName("apps.healthcare.pregnancycompanion", name);
        // setup runs create, start and resume, and idling the main looper then runs whatever those
        // steps posted before the started intent is looked for.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        ShadowLooper.idleMainLooper();
        // Follow the screens the app opens by itself (the start routing).
        for (int hop = 0; hop < 5; hop++) {
            // getNextStartedActivity consumes the intent it returns, so the same start is never
            // followed twice.
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            // An intent with no component, such as an implicit one, cannot be built into an
            // activity, so the walk stops there.
            if (next == null || next.getComponent() == null) {
                break;
            }
            System.out.println("[launch] " + activity.getClass().getSimpleName() + " opened " + next.getComponent().getShortClassName());
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            ShadowLooper.idleMainLooper();
        }
        System.out.println("[launch] screen: " + activity.getClass().getSimpleName() + ", title: " + activity.getTitle());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) {
            System.out.println("[launch] no screenshot: the legacy graphics mode draws nothing (-Drobolectric.graphicsMode=NATIVE draws)");
            return;
        }
        try {
            // Measured with EXACTLY specs so the whole decor view fills the 1080 by 1920 bitmap it
            // is drawn into.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("[launch] screenshot: target/launch.png");
        } catch (RuntimeException | UnsatisfiedLinkError e) {
            System.out.println("[launch] no screenshot in this graphics mode: " + e);
        }
    }

    private static void printTexts(View view) {
        // Views that are INVISIBLE or GONE are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("[launch] text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
