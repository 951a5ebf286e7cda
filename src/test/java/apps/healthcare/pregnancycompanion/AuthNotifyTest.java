/*
 * Robolectric tests for the daily tip worker and the push message service. userPregnantFor signs a
 * user in, sets their umd the given number of days back, and stores tips for several days in
 * English with an "es" copy. runWorker calls doWork synchronously. The tests then inspect what the
 * shadow NotificationManager holds, the result string and the note_count preference.
 */
package apps.healthcare.pregnancycompanion;

import static apps.healthcare.pregnancycompanion.AuthFixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.core.os.LocaleListCompat;
import androidx.work.WorkerParameters;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.messaging.RemoteMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Background notifications: the daily tip worker and push messages. */
@RunWith(RobolectricTestRunner.class)
public class AuthNotifyTest {
    /**
     * Milliseconds in a day, used to place umd whole days back.
     */
    private static final long DAY = 86_400_000L;

    private static List<Notification> posted() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static String text(Notification notification) {
        return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    /** A signed-in user whose last period began the given number of days (and some hours) ago. */
    private static void userPregnantFor(int days) {
        String uid = signIn(account("7", "Ann Lee", null));
        Map<String, Object> user = new HashMap<>();
        // For days 42 the elapsed time is 42 days and one hour, so the whole-day count comes out
        // as 42 without landing exactly on a day boundary.
        user.put("umd", System.currentTimeMillis() - days * DAY - 3_600_000L);
        put(doc("users", uid), user);
        // Tips are stored for day 1, the chosen day, 279 and 280, so both edges of the 1..279
        // range have a tip and a missing post can only come from the day check.
        for (int day : new int[]{1, days, 279, 280}) {
            Map<String, Object> tip = new HashMap<>();
            tip.put("text", "Tip of day " + day);
            // es holds the Spanish text, which the worker shows when the app locale is Spanish.
            tip.put("es", "Consejo del día " + day);
            put(doc("daily", String.valueOf(day)), tip);
        }
    }

    private static String runWorker() {
        // doWork runs on the test thread instead of through WorkManager, and the string form of
        // its result, "Success" or "Failure", is what gets compared.
        String result = new DailyNotifyWorker(app(), new WorkerParameters(UUID.randomUUID())).doWork().toString();
        ShadowLooper.idleMainLooper();
        return result;
    }

    @Test
    public void dailyTipIsPostedForTheDayOfThePregnancy() {
        userPregnantFor(42);

        assertEquals("Success", runWorker());
        assertEquals(1, posted().size());
        assertEquals("Day 42", String.valueOf(posted().get(0).extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Tip of day 42", text(posted().get(0)));
        // The content intent's saved intent is what a tap would start: DailyTipsActivity with the
        // day as an int extra.
        android.content.Intent open = shadowOf(posted().get(0).contentIntent).getSavedIntent();
        assertEquals(DailyTipsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(42, open.getIntExtra("day", 0));
    }

    @Test
    public void dailyTipIsInTheAppLanguage() {
        userPregnantFor(42);
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("es"));

        runWorker();
        assertEquals("Consejo del día 42", text(posted().get(0)));
    }

    @Test
    public void dailyTipOffFailsAndPostsNothing() {
        userPregnantFor(42);
        // Turning off the "daily" switch in the default preferences stops the tip, and the worker
        // then reports Failure.
        defaultPrefs().edit().putBoolean("daily", false).commit();

        assertEquals("Failure", runWorker());
        assertTrue(posted().isEmpty());
    }

    @Test
    public void dailyTipOnlyForDays1To279() {
        // Day 0 and day 280 fall outside the range and post nothing, even though a tip document
        // exists for 280; day 1 and day 279 each post.
        userPregnantFor(0);
        runWorker();
        assertTrue(posted().isEmpty());

        userPregnantFor(280);
        runWorker();
        assertTrue(posted().isEmpty());

        userPregnantFor(1);
        runWorker();
        assertEquals("Tip of day 1", text(posted().get(0)));

        userPregnantFor(279);
        runWorker();
        assertEquals("Tip of day 279", text(posted().get(0)));
    }

    @Test
    public void pushMessageIsShownAndCounted() throws Exception {
        MyFirebaseMessaging service = Robolectric.setupService(MyFirebaseMessaging.class);
        Bundle message = new Bundle();
        // RemoteMessage reads keys of the gcm.notification.* form as the notification's title,
        // body and image.
        message.putString("gcm.notification.title", "New answer");
        message.putString("gcm.notification.body", "Someone answered your question");
        service.onMessageReceived(new RemoteMessage(message));

        Notification shown = posted().get(0);
        assertEquals("New answer", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Someone answered your question", text(shown));
        // note_count in the default preferences goes up by one per message: 1 here, 2 after the
        // second.
        assertEquals(1, defaultPrefs().getInt("note_count", 0));

        // The image is a local 20 by 10 PNG file, so the service can load it without the network,
        // and the posted notification then carries it as EXTRA_PICTURE.
        File picture = new File(app().getFilesDir(), "push.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        message.putString("gcm.notification.image", android.net.Uri.fromFile(picture).toString());
        service.onMessageReceived(new RemoteMessage(message));

        assertNotNull(posted().get(0).extras.get(Notification.EXTRA_PICTURE));
        assertEquals(2, defaultPrefs().getInt("note_count", 0));
    }
}
