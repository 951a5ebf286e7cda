/*
 * Drives DailyTipsActivity and PostActivity under Robolectric and checks what they show. setUp
 * signs in and stores daily document "143", which holds per-language tips and a general "text"
 * field. Each screen is built with setup() and the main looper is then drained with idle(), so
 * loaded data is in the views before any assertion. The helpers signIn, put, map, app, idle, text
 * and layout come from the static import of MainScreens.
 */
package apps.healthcare.pregnancycompanion;

import static apps.healthcare.pregnancycompanion.ui.main.MainScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The daily tip of a pregnancy day, and the week post a category chip opens. */
@RunWith(RobolectricTestRunner.class)
public class MainTipsAndPostTest {
    @Before
    public void setUp() {
        signIn();
        // The "en" tip carries bold tags, and the first test expects the shown text to read "Eat
        // well today", so the tags never reach the tip view as literal characters.
        put("daily", "143", map("en", "<b>Eat well</b> today", "de", "Iss gut", "text", "A tip for every day"));
    }

    private static DailyTipsActivity tips(int day) {
        // The day travels in the "day" extra: 143 matches the stored document and -5 has none.
        DailyTipsActivity a = Robolectric.buildActivity(DailyTipsActivity.class,
                new Intent(app(), DailyTipsActivity.class).putExtra("day", day)).setup().get();
        // Draining the looper after setup lets the tip lookup deliver its result before the caller
        // reads any view.
        idle();
        return a;
    }

    @Test
    public void theTipOfTheDayShowsInTheAppLanguage() {
        DailyTipsActivity a = tips(143);
        assertEquals("Day 143", text(a.findViewById(R.id.daily_day_text)));
        assertEquals("Eat well today", text(a.findViewById(R.id.daily_tip_text)));
        assertEquals("Daily Tips", ((Toolbar) a.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void aLanguageWithoutItsOwnTipsGetsTheGeneralText() {
        Locale before = Locale.getDefault();
        // Italian has no key in the stored document, so the screen falls back to the "text" field.
        // The finally block restores the default locale so that later tests still run in English.
        Locale.setDefault(Locale.ITALIAN);
        try {
            assertEquals("A tip for every day", text(tips(143).findViewById(R.id.daily_tip_text)));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void aDayWithoutATipShowsNothingNew() {
        // With no document for day -5, the tip view keeps its loading placeholder, the day label
        // stays empty and the activity does not close itself.
        DailyTipsActivity a = tips(-5);
        assertEquals("Loading…", text(a.findViewById(R.id.daily_tip_text)));
        assertEquals("", text(a.findViewById(R.id.daily_day_text)));
        assertFalse(a.isFinishing());
    }

    private static PostActivity post() {
        Intent intent = new Intent(app(), PostActivity.class).putExtra("wk", 21)
                .putExtra("url", "https://posts.example/21/health").putExtra("type", "Health");
        PostActivity a = Robolectric.buildActivity(PostActivity.class, intent).setup().get();
        idle();
        return a;
    }

    @Test
    public void theWeekPostShowsItsWeekAndTypeAndLoadsInTheAppLanguage() {
        PostActivity a = post();
        Toolbar toolbar = (Toolbar) a.binding.toolbar;
        assertEquals("HEALTH", toolbar.getTitle().toString());
        assertEquals("During Week 21", toolbar.getSubtitle().toString());
        ShadowWebView web = shadowOf((WebView) a.binding.webView);
        assertEquals("https://posts.example/21/health", web.getLastLoadedUrl());
        // The load sends an Accept-Language header equal to the app language, which is "en" under
        // the default test locale.
        assertEquals("en", web.getLastAdditionalHttpHeaders().get("Accept-Language"));
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) a.binding.swipeRefresh;
        // The shadow WebView runs no page callbacks on its own, so the test calls onPageFinished
        // itself to check that it ends the refresh spinner.
        web.getWebViewClient().onPageFinished((WebView) a.binding.webView, web.getLastLoadedUrl());
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void pullingTheWeekPostDownReloadsIt() {
        PostActivity a = post();
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) a.binding.swipeRefresh;
        WebView webView = (WebView) a.binding.webView;
        // Finishing the first load clears the refresh state, so the gesture below starts from an
        // idle spinner.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://posts.example/21/health");
        // The views must be measured and laid out before SwipeRefreshLayout can react to drag
        // distances.
        layout(a);
        long t = android.os.SystemClock.uptimeMillis();
        // A down at y=100, moves to 400 and 900, then an up: an 800-pixel pull, far enough to fire
        // the refresh listener, which the screen answers with exactly one reload.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 400, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 900, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 900, 0));
        assertEquals(1, shadowOf(webView).getReloadInvocations());
    }
}
