/*
 * Robolectric tests of the dashboard's feeds: the article and app carousels, the realtime
 * statistics cards, the unread badge, the invite link, the notification permission and the daily
 * tip work. Each test seeds Firestore documents, preferences or Remote Config values through the
 * MainScreens helpers. It then starts MainActivity and reads the laid-out views, the intents the
 * activity started and the stored documents. Most data is seeded before start() so the first load
 * already sees it. The badge and statistics tests change data after the start and idle the main
 * looper so the activity's listeners can deliver it.
 */
package apps.healthcare.pregnancycompanion.ui.main;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import static apps.healthcare.pregnancycompanion.ui.main.MainScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.main.listeners.MainViewModel;

import apps.healthcare.pregnancycompanion.ArticleActivity;
import apps.healthcare.pregnancycompanion.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.preference.PreferenceManager;

import com.google.firebase.firestore.DocumentSnapshot;
/** The dashboard's feeds: carousels, statistics, badge, invite link and permission. */
@RunWith(RobolectricTestRunner.class)
public class MainFeedsTest {
    @Before
    public void setUp() {
        // Every test begins signed in as UID with all forty weeks stored, before any activity is
        // built.
        signIn();
        seedWeeks();
    }

    private static MainActivity start() {
        // 143 days is 20 full weeks and 3 days. The due date is 280 days (40 weeks) later, the
        // same rule seedUser's callers use elsewhere.
        long umd = lmpDaysAgo(143);
        // seedUser also stores the invite link that the invite tests expect to find unchanged.
        seedUser(umd, umd + 280 * DAY);
        return startMain();
    }

    private static void article(String id, String language, boolean active, long last, boolean premium) {
        // The fixed category and the "About" prefix give the carousel test known texts to look for
        // in a row, alongside the title.
        put("articles", id, map("active", active, "language", language, "last", last, "title", "Title " + id,
                "url", "https://articles.example/" + id, "banner", "file:///banner-" + id + ".png", "cat", "Diet",
                "abs", "About " + id, "deeplink", "https://links.example/" + id, "premium", premium));
    }

    private static void appPromo(String key, boolean active, long last) {
        // Likes start at 4, so one tap in the carousel test should leave 5.
        put("apps", key, map("active", active, "last", last, "likes", 4L, "appId", "com.example." + key,
                "title", "App " + key, "sub", "Sub " + key, "appIcon", "file:///icon-" + key + ".png"));
    }

    /** Remote Config values as the last fetch activated them. */
    private static void activeConfig(Object... keyValues) throws Exception {
        ConfigContainer.Builder builder = ConfigContainer.newBuilder();
        // The flat key/value pairs become the JSON body of a config container, which is put
        // straight into the activated-configs cache so the app's reads see them without a fetch.
        builder.builderConfigsJson = new JSONObject(map(keyValues));
        FirebaseRemoteConfig.getInstance().getHandler.activatedConfigsCache.put(builder.build());
        idle();
    }

    /** The titles of a carousel's rows, in order. */
    private static java.util.List<String> titles(ViewGroup list, int titleSlotText) {
        java.util.List<String> out = new java.util.ArrayList<>();
        // texts() returns only visible TextViews in depth-first order, so titleSlotText is a
        // position in that list, not a view id.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(texts(list.getChildAt(i)).get(titleSlotText));
        }
        return out;
    }

    @Test
    public void theArticlesCarouselShowsThreeActiveArticlesOldestFirst() {
        article("a1", "en", true, 5, false);
        article("a2", "en", true, 1, true);
        article("a3", "de", true, 0, false);
        article("a4", "en", false, 0, false);
        article("a5", "en", true, 3, false);
        article("a6", "en", true, 9, false);
        // Of the six articles, a3 (language de) and a4 (inactive) are excluded. Sorted by last,
        // the rest are a2(1), a5(3), a1(5) and a6(9), and only the first three show, so a6 is
        // dropped.
        MainActivity a = start();
        ViewGroup list = a.getBinding().baseRecycler;
        assertEquals(3, list.getChildCount());
        assertTrue(texts(list.getChildAt(0)).containsAll(Arrays.asList("Title a2", "Diet", "About a2")));
        assertTrue(texts(list.getChildAt(1)).contains("Title a5"));
        assertTrue(texts(list.getChildAt(2)).contains("Title a1"));
        // a2 is premium: with no rewarded ad loaded it opens at once
        list.getChildAt(0).performClick();
        // started() skips the notification-permission request the activity makes at start, so this
        // is the article screen.
        Intent open = started(a);
        assertEquals(ArticleActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("a2", open.getStringExtra("id"));
        assertEquals("articles", open.getStringExtra("collection"));
        assertEquals("https://articles.example/a2", open.getStringExtra("url"));
        assertEquals("https://links.example/a2", open.getStringExtra("deeplink"));
        assertEquals("Title a2", open.getStringExtra("title"));
    }

    @Test
    public void theMoreAppsCarouselFollowsRemoteConfigAndATapCountsTheVisit() throws Exception {
        appPromo("p1", true, 30);
        appPromo("p2", true, 10);
        appPromo("p3", true, 20);
        appPromo("p4", false, 0);
        // Values are given as strings, as Remote Config stores them. Of the active apps p1(30),
        // p2(10) and p3(20), the limit of 2 keeps the two lowest "last" values, p2 then p3.
        activeConfig("more", "true", "app_limit", "2");
        MainActivity a = start();
        ViewGroup list = a.getBinding().tips;
        assertEquals(2, list.getChildCount());
        assertTrue(texts(list.getChildAt(0)).containsAll(Arrays.asList("App p2", "Sub p2")));
        assertTrue(texts(list.getChildAt(1)).contains("App p3"));
        // Taken before the tap, so the "last" the tap writes must be at least this value.
        long before = System.currentTimeMillis();
        list.getChildAt(0).performClick();
        // Lets the Firestore update finish before the document is read back.
        idle();
        DocumentSnapshot p2 = doc("apps", "p2");
        assertEquals(5L, ((Number) p2.get("likes")).longValue());
        assertTrue(((Number) p2.get("last")).longValue() >= before);
        // The store link is built from the tapped app's appId.
        assertEquals("market://details?id=com.example.p2", started(a).getDataString());
    }

    @Test
    public void withMoreTurnedOffNoAppsAreListed() throws Exception {
        appPromo("p1", true, 30);
        // With "more" false the list stays empty even though an active app exists.
        activeConfig("more", "false");
        assertEquals(0, start().getBinding().tips.getChildCount());
    }

    @Test
    public void theCommunityCardsShowTheRealtimeStatistics() {
        MainActivity a = start();
        // The database comes from the activity's own view model, so these writes reach the same
        // instance its listeners watch.
        FirebaseDatabase database = ((MainViewModel) a.viewModel.getValue()).dataSources.database;
        database.getReference().child("appStats").setValue(map("totalUsers", 1200L, "questionAsked", 345L));
        // Today's node is keyed by the current date as eight digits, year then month then day, in
        // the default time zone.
        database.getReference().child("dailyStats/" + new SimpleDateFormat("yyyyMMdd").format(new Date()))
                .setValue(map("totalUsers", 12L, "questionAsked", 3L));
        idle();
        idle();
        app.ui.binding.DashboardBinding b = a.getBinding();
        // Totals get the "in total" suffix and daily counts get "today".
        assertEquals("1200 in total", text(b.firstUsersText));
        assertEquals("345 in total", text(b.firstQuestionsText));
        assertEquals("12 today", text(b.secondUsersText));
        assertEquals("3 today", text(b.secondQuestionsText));
    }

    @Test
    public void theBadgeFollowsTheUnreadCount() {
        // Set before start, so the badge shows 3 from the first layout.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putInt("note_count", 3).commit();
        MainActivity a = start();
        TextView badge = a.findViewById(R.id.notification_badge);
        assertEquals("3", text(badge));
        assertEquals(View.VISIBLE, badge.getVisibility());
        // Changed after start: the badge follows the preference without a restart once the looper
        // idles.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putInt("note_count", 5).commit();
        idle();
        assertEquals("5", text(badge));
        // A count of zero hides the badge rather than showing "0".
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putInt("note_count", 0).commit();
        idle();
        assertEquals(View.GONE, badge.getVisibility());
    }

    private static String rurl() {
        // Returns null when the activity has not cached an invite link in its private preferences.
        return app().getSharedPreferences("pregnancy_companion", Context.MODE_PRIVATE).getString("rurl", null);
    }

    @Test
    public void withoutAnInviteLinkOneIsMadeStoredAndSaved() {
        long umd = lmpDaysAgo(143);
        // The user document is written without "ul", so the activity has no link to reuse and must
        // make one.
        put("users", UID, map("umd", umd, "udd", umd + 280 * DAY));
        startMain();
        idle();
        Object link = doc("users", UID).get("ul");
        assertNotNull(link);
        // The new link must be the same in Firestore and in the local cache.
        assertTrue(((String) link).startsWith("https://applinks.example/"));
        assertEquals(link, rurl());
    }

    @Test
    public void aStoredInviteLinkIsKeptAndSentFromTheDrawer() {
        MainActivity a = start();
        assertEquals("https://invite.example/ann", rurl());
        assertEquals("https://invite.example/ann", doc("users", UID).get("ul"));
        // Runs the drawer's invite item as if tapped.
        a.getBinding().nvViewMain.getMenu().performIdentifierAction(R.id.nav_invite, 0);
        Intent chooser = started(a);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://invite.example/ann", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void withNoInviteLinkCachedTheDrawerItemSaysSoAndSendsNothing() {
        MainActivity a = start();
        // The cache is cleared after start, so this covers the drawer reading the cached link at
        // tap time.
        app().getSharedPreferences("pregnancy_companion", Context.MODE_PRIVATE).edit().remove("rurl").commit();
        a.getBinding().nvViewMain.getMenu().performIdentifierAction(R.id.nav_invite, 0);
        assertTrue(texts(a.getWindow().getDecorView()).contains("Your invite link is not ready yet"));
        // Nothing is started, not even a chooser, when only the message is shown.
        assertNull(started(a));
    }

    @Test
    public void notificationsPermissionIsAskedFor() {
        MainActivity a = start();
        // The start asks for exactly one permission.
        assertEquals(Arrays.asList("android.permission.POST_NOTIFICATIONS"),
                Arrays.asList(shadowOf(a).getLastRequestedPermission().requestedPermissions));
    }

    @Test
    public void aGrantedPermissionIsNotAskedAgain() {
        // Granting before the start means the activity finds it held and makes no request.
        shadowOf((android.app.Application) app()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        assertNull(shadowOf(start()).getLastRequestedPermission());
    }

    @Test
    public void theDailyTipWorkRunsOnceADayAtTheChosenTime() {
        // The work is set for 09:30. The tips are keyed by day count, 143 being today's and 144
        // tomorrow's.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putInt("update_hour", 9).putInt("update_minute", 30).commit();
        put("daily", "143", map("en", "Eat well", "text", "Eat well"));
        put("daily", "144", map("en", "Sleep well", "text", "Sleep well"));
        start();
        org.robolectric.shadows.ShadowNotificationManager notes = shadowOf((android.app.NotificationManager)
                app().getSystemService(Context.NOTIFICATION_SERVICE));
        // Notifications already posted are counted, so only the run inside the coming day is
        // measured.
        int before = notes.size();
        // The first run comes within a day, at the next 09:30; the next one a day after it.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(24, java.util.concurrent.TimeUnit.HOURS);
        // Exactly one new notification after a full day.
        assertEquals(before + 1, notes.size());
    }
}
