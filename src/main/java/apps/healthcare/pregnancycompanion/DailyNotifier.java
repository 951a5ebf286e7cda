/*
 * notify builds and posts one notification per call. It makes sure the channel exists, builds a
 * tap intent for the given day, titles the notification with the day number and shows the tip
 * parsed from HTML.
 */
package apps.healthcare.pregnancycompanion;

import androidx.core.app.NotificationCompat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;

/** Posts the daily tip notification; a tap opens that day in DailyTipsActivity. */
public final class DailyNotifier {
    public static final String CHANNEL_ID = "daily_tip";
    public static final int NOTIFICATION_ID = 280;

    public final void notify(Context context, int day, String tip) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; creating one that already exists does not add a second.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.daily_notification), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(context, DailyTipsActivity.class).putExtra("day", day);
        // Using day as the request code keeps a separate PendingIntent per day.
        // FLAG_UPDATE_CURRENT refreshes the extras when the same day is posted again.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, day, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String title = String.format(LocaleHelper.appLocale(), context.getString(R.string.day_format), day);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID).setSmallIcon(R.drawable.ic_notifications)
                .setContentTitle(title).setContentText(Html.fromHtml(tip)).setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // The fixed id means a newer tip replaces the one still shown rather than stacking.
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
