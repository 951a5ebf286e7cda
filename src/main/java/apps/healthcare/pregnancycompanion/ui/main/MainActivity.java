/*
 * Runs the main pregnancy dashboard screen. onCreate builds the layout, ads, billing client,
 * remote config, navigation drawer, update manager and the data queries and listeners, and onStart
 * sends a signed-out user to the sign-in screen. refreshWeekData turns the time since
 * pregnancyStartTime into week and day counts, picks an entry of weekList and hands it to
 * showWeekDetails, which fills the week card, slider and category chips. The next and previous
 * week buttons move currentWeekIndex through the same list, and onSelect opens the post for a chip
 * of the shown week. Billing callbacks pass premium purchases to handlePurchase, which stores the
 * premium state in preferences and in PregnancyApp.isPremium.
 */
package apps.healthcare.pregnancycompanion.ui.main;


import app.data.CarouselResultHandler;
import app.main.listeners.AppStatsAndPurchasesListener;
import app.main.listeners.DailyStatsAndProductListener;
import app.main.listeners.NoteBadgeUpdater;

import com.google.firebase.firestore.core.EventManager.ListenOptions;
import androidx.recyclerview.widget.LinearSnapHelper;

import app.main.listeners.WeekSliderReleaseAction;
import app.pregnancy.callbacks.EmptyResultCallback;
import app.pregnancy.callbacks.NativeAdOrStoreCallback;
import app.pregnancy.callbacks.NavigationClickListener;
import apps.healthcare.pregnancycompanion.LocaleHelper;
import apps.healthcare.pregnancycompanion.PreferencesHelper;

import androidx.lifecycle.ViewModelLazy;

import F2.R0_2;

import I1.a_2;
import I1.j_2;
import I1.k_2;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;

import com.google.firebase.firestore.Query;

import com.google.firebase.auth.FirebaseUser;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;

import androidx.work.WorkManager;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AlertController;

import ads.overlay.ClickDispatcher;
import ads.overlay.PurchaseUpdates;

import app.main.listeners.DialogClickListener;
import app.main.listeners.MainViewModel;
import app.main.listeners.CategorySwitchMap;
import app.main.listeners.MainActivityHandler;
import app.main.listeners.MainClickListener;
import app.main.listeners.ObserverAdapter;
import app.main.listeners.RewardListener;
import app.main.listeners.ViewModelLazyProducer;
import app.adapters.SelectionListener;
import app.adapters.ItemAdapter;
import app.adapters.ListFilter;
import app.adapters.SelectableItemAdapter;
import app.pregnancy.callbacks.BaseAdActivity;
import app.pregnancy.callbacks.EmptyAdListener;
import app.pregnancy.callbacks.SnapshotListener;
import app.readonly.ActionHandler;
import app.ui.binding.DashboardBinding;
import app.ui.binding.NavHeaderMainBinding;

import apps.healthcare.pregnancycompanion.ArticleListActivity;
import apps.healthcare.pregnancycompanion.KickCounterActivity;
import apps.healthcare.pregnancycompanion.DailyNotifyWorker;
import apps.healthcare.pregnancycompanion.PostActivity;
import apps.healthcare.pregnancycompanion.PurchaseActivity;
import apps.healthcare.pregnancycompanion.R;
import apps.healthcare.pregnancycompanion.SettingsActivity;
import apps.healthcare.pregnancycompanion.AuthActivity;
import apps.healthcare.pregnancycompanion.DailyTipsActivity;
import apps.healthcare.pregnancycompanion.NotificationActivity;
import apps.healthcare.pregnancycompanion.PregnancyApp;
import apps.healthcare.pregnancycompanion.WeightTrackerActivity;
import apps.healthcare.pregnancycompanion.YogaActivity;
import apps.healthcare.pregnancycompanion.models.Category;
import apps.healthcare.pregnancycompanion.models.CategoryItem;
import apps.healthcare.pregnancycompanion.models.WeekInfo;

import com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener;

import com.google.common.collect.ImmutableList;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzdw;
import com.google.android.gms.ads.internal.client.zzdx;
import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.ads.internal.client.zzp;
import com.google.android.gms.ads.internal.util.client.zzb;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.zza;
import com.google.android.gms.internal.ads.zzbdq;
import com.google.android.gms.internal.ads.zzbdz;
import com.google.android.gms.internal.ads.zzbfr;
import com.google.android.gms.internal.ads.zzbgt;
import com.google.android.gms.internal.ads.zzbue;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.zzi;
import com.google.android.play.core.appupdate.zzz;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.util.Executors;
import com.google.firebase.firestore.util.Preconditions;

import de.hdodenhof.circleimageview.CircleImageView;

import com.google.firebase.concurrent.FirebaseExecutors;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import app.data.DataSources;

import com.google.firebase.firestore.CollectionReference;
import app.pregnancy.callbacks.SuccessListenerAdapter;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;


import androidx.preference.PreferenceManager;
import androidx.lifecycle.MutableLiveData;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBindings;


import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.Filter;
/**
 * The activity is its own listener for drawer picks, category chip selection (onSelect), app
 * update install state and preference changes, and it implements the billing callbacks c, f and h.
 */
public final class MainActivity
        extends BaseAdActivity
        implements OnNavigationItemSelectedListener,
        k_2,
        j_2,
        a_2,
        SelectionListener,
        InstallStateUpdatedListener,
        SharedPreferences.OnSharedPreferenceChangeListener {

    public static final int DEFAULT_VALUE;

    /**
     * Set in onCreate before anything else reads it. Read it through getBinding, which throws
     * instead of returning null while it is unset.
     */
    public DashboardBinding binding;

    /**
     * Built in onCreate only when all five header views are found. If one is missing, onCreate
     * throws before this is assigned, so getHeaderBinding would throw too.
     */
    public NavHeaderMainBinding headerBinding;
    /**
     * Default shared preferences, opened in onCreate. This activity stays registered on it as a
     * change listener until onDestroy.
     */
    public SharedPreferences prefs;
    public FirebaseAuth auth;
    public PreferencesHelper sharedHelper;
    public FirebaseUser currentUser;
    /**
     * Created in onCreate with this activity passed to it as a listener. handlePurchase needs it
     * when it sends the acknowledgement token.
     */
    public I1.b_2 billingClient;
    public boolean premiumFlag;
    public FirebaseFirestore firestore;
    public final int maxWeek;
    /**
     * Set in onCreate and registered with this activity as install state listener. onResume and
     * onDestroy both require it to be set and throw otherwise.
     */
    public AppUpdateManager appUpdateManager;
    /**
     * Adapter over menuItems that backs the category chips. showWeekDetails filters it and
     * onSelect reads its items, so it must exist before any week is shown.
     */
    public SelectableItemAdapter menuAdapter;
    public final int minWeek;
    public final int weekStepLimit;
    public FirebaseRemoteConfig remoteConfig;
    /**
     * Index into weekList of the week currently displayed. refreshWeekData sets it, the next and
     * previous week buttons move it, and onSelect reads it.
     */
    public int currentWeekIndex;
    /**
     * Whole days since pregnancyStartTime, computed by refreshWeekData. It keeps the constructor
     * value 1 until that runs, and dailyClicked passes it on as "day".
     */
    public int daysSinceStart;
    /**
     * Index of the week computed from today's date. Only refreshWeekData sets it, and it is bound
     * as the progress value while currentWeekIndex is bound as the target.
     */
    public int selectedWeekIndex;
    /**
     * WeekInfo entries addressed by 0-based index. refreshWeekData needs at least one entry,
     * because it clamps the index to size minus one.
     */
    public final ArrayList weekList;
    public final ArrayList menuItems;
    /**
     * Epoch milliseconds compared against System.currentTimeMillis. A start time that is not
     * before now gives 0 weeks and 0 days in refreshWeekData.
     */
    public long pregnancyStartTime;
    public final DateUtil dateUtil;
    /**
     * Due date in epoch milliseconds, stored as "udd".
     * A review prompt on back press needs this to be non-zero and "review" to be false.
     */
    public long dueDate;
    public TextView noteCountView;
    /**
     * Created lazily. The first getValue in onCreate builds the MainViewModel whose dataSources
     * serve the articles, apps and stats.
     */
    public final ViewModelLazy viewModel;
    /**
     * Given to the articles ItemAdapter in onCreate. appListener below is the one given to the
     * apps adapter.
     */
    public final RewardListener articleListener;
    public final RewardListener appListener;
    public final ActivityResultLauncher permissionLauncher;
    /** Set by the rewarded ad's reward callback; read when the ad closes. */
    public boolean rewardEarned;

    static {
        DEFAULT_VALUE = 0;
    }

    public MainActivity() {
        this.maxWeek = 40;
        this.minWeek = 1;
        this.weekStepLimit = 39;
        this.currentWeekIndex = 1;
        this.daysSinceStart = 1;
        this.selectedWeekIndex = 1;
        this.weekList = new ArrayList<>();
        this.menuItems = new ArrayList<>();
        this.dateUtil = new DateUtil();

        ViewModelLazyProducer factoryProducer = new ViewModelLazyProducer(this, 0);
        // The view model class is resolved through Kotlin reflection, and the three
        // ViewModelLazyProducer instances are told apart only by their int argument.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class),
                new ViewModelLazyProducer(this, 1), factoryProducer, new ViewModelLazyProducer(this, 2));

        this.articleListener = new RewardListener(this);
        this.appListener = new RewardListener(this);

        ActivityResultContracts.RequestPermission permissionContract = new ActivityResultContracts.RequestPermission();
        // The launcher is registered in the constructor because registerForActivityResult must be
        // called before the activity is started. The grant result goes to EmptyResultCallback(25).
        this.permissionLauncher = this.registerForActivityResult(permissionContract, new EmptyResultCallback(25));
    }

    /**
     * Returns the binding set by onCreate. Reading it earlier throws Kotlin's
     * UninitializedPropertyAccessException, so the throw null after the call is never reached.
     */
    public final DashboardBinding getBinding() {
        DashboardBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    public final NavHeaderMainBinding getHeaderBinding() {
        NavHeaderMainBinding headerBinding = this.headerBinding;
        if (headerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
            throw null;
        }
        return headerBinding;
    }

    /**
     * Applies one premium purchase. When purchaseState is 4, only the drawer item visibility is
     * refreshed at the end. Otherwise f1.f_2.n decides on the original JSON and purchase.b. A true
     * result hands the token to billingClient.a if the purchase is not yet acknowledged, then
     * stores premium as true. A false result shows an invalid-purchase snackbar and stores premium
     * as false.
     */
    public final void handlePurchase(Purchase purchase) {
        JSONObject purchaseJson = purchase.c;
        // 4 is the pending state; anything else counts as purchased
        int state = purchaseJson.optInt("purchaseState", 1) != 4 ? 1 : 2;
        // A JSON without purchaseState reads as 1 through optInt, so such a purchase takes this
        // branch.
        if (state == 1) {
            String originalJson = purchase.a;
            Intrinsics.checkNotNullExpressionValue(originalJson, "purchase.originalJson");
            if (f1.f_2.n(originalJson, purchase.b)) {
                // optBoolean defaults to true here, so a JSON without an acknowledged field skips
                // the call to billingClient.a.
                if (!purchaseJson.optBoolean("acknowledged", true)) {
                    // The token field is read first, and purchaseToken is the fallback when token
                    // is absent.
                    String token = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }

                    R0_2 acknowledgeParams = new R0_2();
                    acknowledgeParams.a = token;
                    I1.b_2 billingClient = this.billingClient;
                    if (billingClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }

                    billingClient.a(acknowledgeParams, this);
                }

                SharedPreferences prefs = this.prefs;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }

                // Both the preference and the process-wide static flag are written. onCreate reads
                // the preference to decide on ads, while onStart and onResume read
                // PregnancyApp.isPremium.
                prefs.edit().putBoolean("premium", true).apply();
                PregnancyApp.isPremium = true;
            } else {
                DashboardBinding binding = this.getBinding();
                String title = this.getResources().getString(R.string.purchase_invalid_title);
                String message = this.getResources().getString(R.string.purchase_invalid_message);
                this.showSnackbar(binding.coordinatorLayout, title, message);
                SharedPreferences prefs = this.prefs;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }

                prefs.edit().putBoolean("premium", false).apply();
                PregnancyApp.isPremium = false;
            }
        }

        // Runs for every purchase, pending ones included, so the premium drawer entry hides as
        // soon as the static flag is true.
        this.getBinding().nvViewMain.getMenu().findItem(R.id.nav_premium)
                .setVisible(!PregnancyApp.isPremium);
    }

    /**
     * LENGTH_INDEFINITE keeps the snackbar on screen until it is dismissed or its action is tapped.
     */
    public final void showUpdateSnackbar() {
        Snackbar snackbar = Snackbar.make(this.getBinding().coordinatorLayout, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
        // MainClickListener with argument 8 handles the restart tap. The wrapper lambda below also
        // dismisses the snackbar after it runs.
        MainClickListener restartListener = new MainClickListener(this, 8);
        ViewGroup snackbarView = snackbar.view;
        Button actionView = ((SnackbarContentLayout) snackbarView.getChildAt(0)).getActionView();
        // The label is a non-empty literal, so the action button is made visible and wired.
        if (!TextUtils.isEmpty("RESTART")) {
            snackbar.hasAction = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText("RESTART");
            actionView.setOnClickListener(view -> {
                restartListener.onClick(view);
                snackbar.dismiss();
            });
        } else {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            snackbar.hasAction = false;
        }

        // The action text takes colorAccent. The second lookup of the action view returns the same
        // button that was wired above.
        int color = this.getResources().getColor(R.color.colorAccent);
        ((SnackbarContentLayout) snackbarView.getChildAt(0)).getActionView().setTextColor(color);
        snackbar.show();
    }

    /**
     * Rebuilds the five category chips and derives weeks, days and daysSinceStart from
     * pregnancyStartTime and the clock. It then updates the week card, slider, progress bar and
     * headings. weekList must not be empty, or the clamped index becomes -1.
     */
    public final void refreshWeekData() {
        ArrayList menuItems = this.menuItems;
        menuItems.clear();
        menuItems.add(new CategoryItem(this.getString(R.string.baby), R.drawable.ic_baby, Category.BABY));
        menuItems.add(new CategoryItem(this.getString(R.string.mother), R.drawable.ic_mother, Category.MOTHER));
        menuItems.add(new CategoryItem(this.getString(R.string.health), R.drawable.ic_health, Category.HEALTH));
        menuItems.add(new CategoryItem(this.getString(R.string.diet), R.drawable.ic_diet, Category.DIET));
        menuItems.add(new CategoryItem(this.getString(R.string.ultrasound), R.drawable.ic_ultrasound, Category.ULTRA));

        long weekStart = this.pregnancyStartTime;
        int weeks;
        // A start time that is not before now gives 0 weeks instead of a negative count. The day
        // count below is guarded the same way.
        if (weekStart < System.currentTimeMillis()) {
            // Elapsed milliseconds are divided as float by one day (86400000) and by 7, then
            // truncated. For example, 45.5 days gives 6.5, so weeks is 6.
            weeks = (int) ((float) (System.currentTimeMillis() - weekStart) / 86400000 / 7);
        } else {
            weeks = 0;
        }

        long dayStart = this.pregnancyStartTime;
        int days;
        if (dayStart < System.currentTimeMillis()) {
            // The same elapsed days taken modulo 7 and truncated. 45.5 days leaves 3.5, so days is
            // 3 and the summary reads 6 weeks and 3 days.
            days = (int) ((float) (System.currentTimeMillis() - dayStart) / 86400000 % 7);
        } else {
            days = 0;
        }

        long start = this.pregnancyStartTime;
        // TimeUnit.convert truncates toward zero, so 45.5 days becomes 45. This count is not
        // clamped like weeks and days.
        this.daysSinceStart = (int) TimeUnit.DAYS.convert(System.currentTimeMillis() - start, TimeUnit.MILLISECONDS);

        ArrayList weekList = this.weekList;
        int weekIndex;
        // The week index is clamped to the last entry. With 40 entries and 42 elapsed weeks, index
        // 39 is used. Otherwise the index equals weeks, so entry 0 stands for 0 completed weeks.
        if (weeks >= weekList.size()) {
            weekIndex = weekList.size() - 1;
        } else {
            weekIndex = weeks;
        }

        // Both indices are reset here, so a refresh undoes any browsing done with the next and
        // previous week buttons.
        this.currentWeekIndex = weekIndex;
        this.selectedWeekIndex = weekIndex;
        this.showWeekDetails((WeekInfo) weekList.get(weekIndex));

        DashboardBinding sliderBinding = this.getBinding();
        Object currentWeek = weekList.get(this.currentWeekIndex);
        Intrinsics.checkNotNull(currentWeek);
        // getWk is cast to int before dividing by 40, so week 20 puts the slider at 0.5.
        // showWeekDetails has already set a position from the same week.
        float position = (int) ((WeekInfo) currentWeek).getWk() / 40.0F;
        sliderBinding.weeksSlider.setPosition(position);

        DashboardBinding progressBinding = this.getBinding();
        double daysPassed = this.daysSinceStart;
        // The bar's maximum is at least 280 days and grows with daysPassed, so progress never
        // exceeds it. 100 days shows 100 of 280, and 300 days shows 300 of 300.
        double progressMax = Math.max(daysPassed, 280.0);
        progressBinding.progressWeek.setProgress(daysPassed, progressMax);

        // Remaining days are floored at zero. 100 days passed gives 180, and 290 gives 0.
        int daysLeft = (int) Math.max(280 - this.daysSinceStart, 0.0);

        DashboardBinding titleBinding = this.getBinding();
        Locale titleLocale = LocaleHelper.appLocale();
        String daysLeftFormat = this.getString(R.string.days_left);
        Intrinsics.checkNotNullExpressionValue(daysLeftFormat, "getString(R.string.days_left)");
        String daysLeftText = String.format(titleLocale, daysLeftFormat,
                Arrays.copyOf(new Object[]{Integer.valueOf(daysLeft)}, 1));
        titleBinding.secondPregText.setText(daysLeftText);

        DashboardBinding summaryBinding;
        String summary;
        // Headings depend on elapsed weeks. Weeks 5 to 39 and 40 or more use days_pregnant, while
        // week 4 and below use since_last_period, each with its own heading string. Every branch
        // passes the plural week and day strings as the two format arguments.
        if (weeks >= 5 && weeks < 40) {
            this.getBinding().weekText.setText(R.string.week_heading);
            summaryBinding = this.getBinding();
            Locale locale = LocaleHelper.appLocale();
            String format = this.getString(R.string.days_pregnant);
            Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.days_pregnant)");
            summary = String.format(locale, format,
                    Arrays.copyOf(new Object[]{
                            this.getResources().getQuantityString(R.plurals.weeks, weeks, Integer.valueOf(weeks)),
                            this.getResources().getQuantityString(R.plurals.days, days, Integer.valueOf(days))}, 2));
        } else if (weeks == 4) {
            this.getBinding().weekText.setText(R.string.week_heading_test);
            summaryBinding = this.getBinding();
            Locale locale = LocaleHelper.appLocale();
            String format = this.getString(R.string.since_last_period);
            Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.since_last_period)");
            summary = String.format(locale, format,
                    Arrays.copyOf(new Object[]{
                            this.getResources().getQuantityString(R.plurals.weeks, weeks, Integer.valueOf(weeks)),
                            this.getResources().getQuantityString(R.plurals.days, days, Integer.valueOf(days))}, 2));
        } else {
            TextView weekText = this.getBinding().weekText;
            if (weeks >= 40) {
                weekText.setText(R.string.week_heading_due);
                summaryBinding = this.getBinding();
                Locale locale = LocaleHelper.appLocale();
                String format = this.getString(R.string.days_pregnant);
                Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.days_pregnant)");
                summary = String.format(locale, format,
                        Arrays.copyOf(new Object[]{
                                this.getResources().getQuantityString(R.plurals.weeks, weeks, Integer.valueOf(weeks)),
                                this.getResources().getQuantityString(R.plurals.days, days, Integer.valueOf(days))}, 2));
            } else {
                weekText.setText(R.string.week_heading_early);
                summaryBinding = this.getBinding();
                Locale locale = LocaleHelper.appLocale();
                String format = this.getString(R.string.since_last_period);
                Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.since_last_period)");
                summary = String.format(locale, format,
                        Arrays.copyOf(new Object[]{
                                this.getResources().getQuantityString(R.plurals.weeks, weeks, Integer.valueOf(weeks)),
                                this.getResources().getQuantityString(R.plurals.days, days, Integer.valueOf(days))}, 2));
            }
        }

        summaryBinding.firstPregText.setText(summary);
        // The progress value is today's week and the target is the displayed week. Both hold the
        // same index right after a refresh.
        this.getBinding().setProgressValue(this.selectedWeekIndex);
        this.getBinding().setTargetValue(this.currentWeekIndex);
    }

    /**
     * Fills the week card from one WeekInfo: the plural week count, the HTML subtitle from getTr,
     * weight in grams, length in cm, slider position, chip filter and header image. menuAdapter
     * must be set first, and onCreate sets it before it starts the weeks query.
     */
    public final void showWeekDetails(WeekInfo weekInfo) {
        Intrinsics.checkNotNull(weekInfo);
        int week = (int) weekInfo.getWk();
        DashboardBinding countBinding = this.getBinding();
        // Uses the first app-selected locale. LocaleListCompat returns null when the app has none,
        // and the device default is used then.
        Locale countLocale = AppCompatDelegate.getApplicationLocales().get(0);
        if (countLocale == null) {
            countLocale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(countLocale, "getDefault()");
        }

        String countText = String.format(countLocale, "%s",
                Arrays.copyOf(new Object[]{this.getResources().getQuantityString(R.plurals.weeks, week, Integer.valueOf(week))}, 1));
        countBinding.tileText.setText(countText);

        DashboardBinding subtitleBinding = this.getBinding();
        // getTr is parsed as HTML, so markup in the week text renders as styled text rather than
        // as tags.
        Spanned subtitle = Html.fromHtml(weekInfo.getTr());
        subtitleBinding.firstArticlesText.setText(subtitle);

        DashboardBinding weightBinding = this.getBinding();
        Locale weightLocale = AppCompatDelegate.getApplicationLocales().get(0);
        if (weightLocale == null) {
            weightLocale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(weightLocale, "getDefault()");
        }

        // The pattern groups thousands and keeps at most two decimals. In an English locale,
        // 1234.567 becomes 1,234.57 and 14.0 becomes 14.
        String weightText = String.format(weightLocale, "%s g",
                Arrays.copyOf(new Object[]{new DecimalFormat("#,##0.##").format(weekInfo.getWeight())}, 1));
        weightBinding.footnoteText.setText(weightText);

        DashboardBinding lengthBinding = this.getBinding();
        Locale lengthLocale = AppCompatDelegate.getApplicationLocales().get(0);
        if (lengthLocale == null) {
            lengthLocale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(lengthLocale, "getDefault()");
        }

        String lengthText = String.format(lengthLocale, "%s cm",
                Arrays.copyOf(new Object[]{new DecimalFormat("#,##0.##").format(weekInfo.getLength())}, 1));
        lengthBinding.infoText.setText(lengthText);

        DashboardBinding sliderBinding = this.getBinding();
        // Unlike refreshWeekData, this divides getWk without the int cast.
        float position = weekInfo.getWk() / 40.0F;
        sliderBinding.weeksSlider.setPosition(position);

        Map<String, String> arts = weekInfo.getArts();
        // The keys of arts are joined in the map's iteration order, so keys b and h give "bh". A
        // null map gives an empty string.
        StringBuilder artKeys = new StringBuilder(7);
        if (arts != null) {
            for (String key : arts.keySet()) {
                artKeys.append(key);
            }
        }

        SelectableItemAdapter menuAdapter = this.menuAdapter;
        Intrinsics.checkNotNull(menuAdapter);
        // The joined keys go to a ListFilter over menuAdapter with argument 1. That filter decides
        // what the chips show.
        new ListFilter(menuAdapter, 1).filter(artKeys.toString());

        int imageRes = R.drawable.week_image;
        ImageView weekImage;
        // Weeks 5 to 39 and 40 or more keep week_image. Week 4 uses week_image_test and weeks
        // below 4 use week_image_early. Every branch targets arrowImage.
        if (week < 5 || week >= 40) {
            if (week == 4) {
                weekImage = this.getBinding().arrowImage;
                imageRes = R.drawable.week_image_test;
            } else if (week < 40) {
                weekImage = this.getBinding().arrowImage;
                imageRes = R.drawable.week_image_early;
            } else {
                weekImage = this.getBinding().arrowImage;
            }
        } else {
            weekImage = this.getBinding().arrowImage;
        }
        weekImage.setImageResource(imageRes);
    }

    /**
     * Billing callback that also accepts a null purchase list. Only when billingResult.a is 0 is
     * each purchase whose a() contains go_premium_pc passed to handlePurchase.
     */
    @Override
    public final void c(I1.f_2 billingResult, List purchases) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        boolean billingOk = billingResult.a == 0;
        if (billingOk && purchases != null) {
            for (Object purchaseObj : purchases) {
                Purchase purchase = (Purchase) purchaseObj;
                if (purchase.a().contains("go_premium_pc")) {
                    handlePurchase(purchase);
                }
            }
        }
    }

    /**
     * Same filtering as c, except that purchases must not be null: checkNotNullParameter throws
     * when it is.
     */
    @Override
    public final void f(I1.f_2 billingResult, List purchases) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        if (billingResult.a == 0) {
            for (Object purchaseObj : purchases) {
                Purchase purchase = (Purchase) purchaseObj;
                if (purchase.a().contains("go_premium_pc")) {
                    handlePurchase(purchase);
                }
            }
        }
    }

    @Override
    public final void h(I1.f_2 billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // no-op
    }

    /**
     * Back first closes an open start drawer. Otherwise the review dialog can replace the normal
     * back action, which runs only when the dialog is not shown.
     */
    @Override
    public final void onBackPressed() {
        View drawerView = this.getBinding().drawer.findDrawerWithGravity(Gravity.START);
        // findDrawerWithGravity returns null when there is no start drawer, and that case counts
        // as closed.
        boolean drawerOpen = drawerView != null ? this.getBinding().drawer.isDrawerOpen(drawerView) : false;
        if (drawerOpen) {
            this.getBinding().drawer.closeDrawers();
            return;
        }

        SharedPreferences prefs = this.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }

        boolean reviewShown = prefs.getBoolean("review", false);
        // The dialog appears only while "review" is false and dueDate is non-zero. Its two
        // listeners tell the choices apart by their int argument.
        if (!reviewShown && dueDate != 0L) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            // Title, message and the negative button are written straight into the builder's
            // AlertParams. setTitle, setMessage and setNegativeButton on the builder set these
            // same fields.
            AlertController.AlertParams params = dialogBuilder.P;
            int titleRes = R.string.review_title;
            CharSequence titleText = params.mContext.getText(titleRes);
            params.mTitle = titleText;
            int messageRes = R.string.review_message;
            CharSequence messageText = params.mContext.getText(messageRes);
            params.mMessage = messageText;

            int positiveRes = R.string.review_positive;
            dialogBuilder.setPositiveButton(positiveRes, new DialogClickListener(this, 0));

            DialogClickListener negativeListener = new DialogClickListener(this, 1);
            int negativeRes = R.string.review_negative;
            CharSequence negativeText = params.mContext.getText(negativeRes);
            params.mNegativeButtonText = negativeText;
            params.mNegativeButtonListener = negativeListener;

            dialogBuilder.create().show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Order matters here. The binding and prefs come first because everything after reads them.
     * The header views must all be found before remote config, the drawer, Firestore and the
     * update listener are set up. When one is missing, the method throws a NullPointerException
     * naming it, and none of that setup is done.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = this.getLayoutInflater();
        int defaultFlag = DashboardBinding.DEFAULT_FLAG;
        Long defaultAppLimit = null;

        // Inflated without a parent. setContentView below attaches its root.
        DashboardBinding binding = (DashboardBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_main, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            layoutInflater\n        )");
        this.binding = binding;

        this.setContentView(this.getBinding().root);

        FirebaseAuth auth = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(auth, "getInstance()");
        this.auth = auth;
        // currentUser is read once, here. The user document listener and the weeks query further
        // down run only when it is not null.
        this.currentUser = auth.getCurrentUser();

        this.firestore = FirebaseFirestore.getInstance();

        // Mode 0 is MODE_PRIVATE, and the name is the one PreferenceManager uses for the default
        // preferences file.
        SharedPreferences prefs = this.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), 0);
        Intrinsics.checkNotNullExpressionValue(prefs, "getDefaultSharedPreferences(this)");
        this.prefs = prefs;
        // This activity is registered as a listener until onDestroy, so changes to "note_count"
        // refresh the badge.
        prefs.registerOnSharedPreferenceChangeListener(this);

        this.sharedHelper = new PreferencesHelper(this);

        String permission = "android.permission.POST_NOTIFICATIONS";
        // On API 33 and above, the notification permission is requested only when it is not
        // granted (0 is PERMISSION_GRANTED) and no rationale is due. After a denial that calls for
        // a rationale, no request is made here.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this, permission) != 0
                && !this.shouldShowRequestPermissionRationale(permission)) {
            this.permissionLauncher.launch(permission);
        }

        SharedPreferences dailyPrefs = this.prefs;
        if (dailyPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }

        // Daily tips stay on unless the "daily" preference has been set to false.
        boolean daily = dailyPrefs.getBoolean("daily", true);

        if (daily) {
            Calendar startTime = Calendar.getInstance();
            long timeMillis = startTime.getTimeInMillis();
            SharedPreferences prefs2 = this.prefs;
            if (prefs2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            // The defaults give 08:00:00 today.
            startTime.set(Calendar.HOUR_OF_DAY, prefs2.getInt("update_hour", 8));

            SharedPreferences prefs3 = this.prefs;
            if (prefs3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            startTime.set(Calendar.MINUTE, prefs3.getInt("update_minute", 0));
            startTime.set(Calendar.SECOND, 0);

            // Move to tomorrow if today's update time has already passed
            if (startTime.getTimeInMillis() < timeMillis) {
                // At 09:30 with an 08:00 setting, the run moves to 08:00
                // tomorrow, so the delay is 22.5 hours.
                startTime.add(Calendar.DAY_OF_MONTH, 1);
            }

            // The step above keeps this delay from being negative. An update time equal to now
            // gives a delay of 0.
            long delayMillis = startTime.getTimeInMillis() - timeMillis;

            // Repeats every day after the initial delay. KEEP leaves any work already enqueued
            // under this unique name in place, so the new delay applies only when no such work
            // exists.
            PeriodicWorkRequest dailyWorkRequest = (PeriodicWorkRequest) ((PeriodicWorkRequest.Builder) new PeriodicWorkRequest.Builder(DailyNotifyWorker.class, 1, TimeUnit.DAYS).setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)).build();
            WorkManager.getInstance(this).enqueueUniquePeriodicWork("PC Daily Tip Update", ExistingPeriodicWorkPolicy.KEEP, dailyWorkRequest);
        }

        SharedPreferences premiumPrefs = this.prefs;
        if (premiumPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }

        // Ads load only when the stored premium preference is false. PregnancyApp.isPremium is not
        // read here. Non-premium users also get summaryLayout shown, and premium users get it
        // hidden.
        if (!premiumPrefs.getBoolean("premium", false)) {
            FrameLayout adViewContainer = this.getBinding().bannerFrame;
            Intrinsics.checkNotNullExpressionValue(adViewContainer, "binding!!.adViewContainer");
            this.loadBannerAd(adViewContainer);
            this.loadRewardedAd();

            FrameLayout nativeHolder = this.getBinding().fragmentContainer;
            Intrinsics.checkNotNullExpressionValue(nativeHolder, "binding!!.nativeHolder");

            // The native ad request targets fragmentContainer, and NativeAdOrStoreCallback
            // receives the loaded ad. A RemoteException while adding the listener or options is
            // logged and loading carries on.
            AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, this.getString(R.string.ad_unit_native));
            NativeAdOrStoreCallback nativeAdListener = new NativeAdOrStoreCallback(10, this, nativeHolder);
            try {
                adLoaderBuilder.zzb.zzk(new zzbue(nativeAdListener));
            } catch (RemoteException e) {
                zzm.zzk("Failed to add google native ad listener", e);
            }
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            // Native ads with video start muted.
            videoOptionsBuilder.setStartMuted(true);
            VideoOptions videoOptions = videoOptionsBuilder.build();
            try {
                adLoaderBuilder.zzb.zzo(new zzbgt(4, false, -1, false, 1, new zzfl(videoOptions), false, 0, 0, false, 1 - 1));
            } catch (RemoteException e) {
                zzm.zzk("Failed to specify native ad options", e);
            }
            adLoaderBuilder.withAdListener(new EmptyAdListener());

            AdLoader adLoader = adLoaderBuilder.build();
            zzdw requestBuilder = new zzdw();
            requestBuilder.zzd.add("B3EEABB8EE11C2BE770B684D95219ECB");
            zzdx adRequest = new zzdx(requestBuilder);

            Context adContext = adLoader.zzb;
            zzbdz.zza(adContext);
            // The request is posted to a background executor only when both checks read true. The
            // labelled break then skips the direct load, and in every other case the ad loads
            // directly on this thread.
            loadAd: {
                if ((Boolean) zzbfr.zzc.zze()) {
                    zzbdq backgroundLoadFlag = zzbdz.zzkP;
                    if ((Boolean) zzba.zza.zzd.zza(backgroundLoadFlag)) {
                        zzb.zzb.execute(new zza(adLoader, adRequest));
                        break loadAd;
                    }
                }
                try {
                    adLoader.zzc.zzg(zzp.zza(adContext, adRequest));
                } catch (RemoteException e) {
                    zzm.zzh("Failed to load ad.", e);
                }
            }

            this.getBinding().summaryLayout.setVisibility(View.VISIBLE);
        } else {
            this.getBinding().summaryLayout.setVisibility(View.GONE);
        }

        this.getBinding().shareImage.setOnClickListener(new MainClickListener(this, 9));

        PurchaseUpdates purchaseUpdates = new PurchaseUpdates();
        I1.b_2 billingClient = new I1.b_2(purchaseUpdates, this, this);
        this.billingClient = billingClient;
        billingClient.d(new AppStatsAndPurchasesListener(this, 22));

        // The header views are looked up one by one, and missingId always holds the id under
        // check. The exception at the end of onCreate therefore names the first view not found.
        View headerView = this.getBinding().nvViewMain.presenter.headerLayout.getChildAt(0);
        int missingId = R.id.premium_badge;
        LinearLayout premiumBadge = (LinearLayout) ViewBindings.findChildViewById(headerView, R.id.premium_badge);
        if (premiumBadge != null) {
            missingId = R.id.profile_layout;
            LinearLayout profileLayout = (LinearLayout) ViewBindings.findChildViewById(headerView, R.id.profile_layout);
            if (profileLayout != null) {
                missingId = R.id.ue;
                TextView nameText = (TextView) ViewBindings.findChildViewById(headerView, R.id.ue);
                if (nameText != null) {
                    missingId = R.id.ui;
                    CircleImageView photoView = (CircleImageView) ViewBindings.findChildViewById(headerView, R.id.ui);
                    if (photoView != null) {
                        missingId = R.id.un;
                        TextView emailText = (TextView) ViewBindings.findChildViewById(headerView, R.id.un);
                        if (emailText != null) {
                            LinearLayout headerRoot = (LinearLayout) headerView;
                            // This runs only when all five views exist.
                            this.headerBinding = new NavHeaderMainBinding(premiumBadge, profileLayout, nameText, photoView, emailText);

                            this.setSupportActionBar(this.getBinding().toolbarMain);

                            FirebaseRemoteConfig configInstance = FirebaseRemoteConfig.getInstance();
                            Intrinsics.checkNotNullExpressionValue(configInstance, "getInstance()");
                            this.remoteConfig = configInstance;

                            FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
                            int[] backoffDurations = ConfigFetchHandler.BACKOFF_TIME_DURATIONS_IN_MINUTES;
                            // Remote config fetches at most once per 3600 seconds. The settings
                            // are applied by a task on the config's own executor.
                            settingsBuilder.minimumFetchInterval = 3600L;
                            FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings();
                            settings.minimumFetchInterval = settingsBuilder.minimumFetchInterval;
                            R4.c_2 applySettings = new R4.c_2(4, configInstance, settings);
                            Tasks.call(configInstance.executor, applySettings);

                            FirebaseRemoteConfig config = this.remoteConfig;
                            if (config == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mFirebaseRemoteConfig");
                                throw null;
                            }

                            // Read the remote config defaults from the bundled XML resource
                            Context configContext = config.context;
                            HashMap hashMap = new HashMap<>();
                            try {
                                Resources resources = configContext.getResources();
                                if (resources == null) {
                                    Log.e("FirebaseRemoteConfig",
                                            "Could not find the resources of the current context while trying to set defaults from an XML.");
                                } else {
                                    XmlPullParser parser = resources.getXml(R.xml.remote_config_defaults);
                                    // XmlPullParser event types drive the loop. 1 is END_DOCUMENT
                                    // and ends it, 2 is START_TAG and records the tag name, 3 is
                                    // END_TAG and closes an entry, and 4 is TEXT and stores text
                                    // under key or value.
                                    int eventType = parser.getEventType();
                                    String tagName = null;
                                    String value = null;
                                    String key = null;
                                    for (; eventType != 1; eventType = parser.next()) {
                                        if (eventType == 2) {
                                            tagName = parser.getName();
                                        } else if (eventType == 3) {
                                            // An entry missing its key or value is logged and
                                            // dropped. Both are reset so they do not carry into
                                            // the next entry.
                                            if (parser.getName().equals("entry")) {
                                                if (key != null && value != null) {
                                                    hashMap.put(key, value);
                                                } else {
                                                    Log.w("FirebaseRemoteConfig",
                                                            "An entry in the defaults XML has an invalid key and/or value tag.");
                                                }
                                                value = null;
                                                key = null;
                                            }
                                            // Clearing tagName makes whitespace text between tags
                                            // ignored.
                                            tagName = null;
                                        } else if (eventType == 4 && tagName != null) {
                                            // The hash of the tag name is matched first and
                                            // confirmed with equals. Only text inside key and
                                            // value tags is kept, and any other tag is logged.
                                            int hashCode = tagName.hashCode();
                                            int tagIndex;
                                            if (hashCode != 106079) {
                                                if (hashCode == 111972721 && tagName.equals("value")) {
                                                    tagIndex = 1;
                                                } else {
                                                    tagIndex = -1;
                                                }
                                            } else if (tagName.equals("key")) {
                                                tagIndex = 0;
                                            } else {
                                                tagIndex = -1;
                                            }
                                            if (tagIndex != 0) {
                                                if (tagIndex != 1) {
                                                    Log.w("FirebaseRemoteConfig",
                                                            "Encountered an unexpected tag while parsing the defaults XML.");
                                                } else {
                                                    value = parser.getText();
                                                }
                                            } else {
                                                key = parser.getText();
                                            }
                                        }
                                    }
                                }
                            } catch (XmlPullParserException | IOException e) {
                                Log.e("FirebaseRemoteConfig",
                                        "Encountered an error while parsing the defaults XML file.", e);
                            }

                            setDefaults: {
                                ConfigContainer defaultsContainer;
                                try {
                                    ConfigContainer.Builder containerBuilder = ConfigContainer.newBuilder();
                                    // The parsed map becomes the defaults config. If it cannot be
                                    // turned into JSON, the defaults stay unset and onCreate
                                    // carries on.
                                    containerBuilder.builderConfigsJson = new JSONObject(hashMap);
                                    defaultsContainer = containerBuilder.build();
                                } catch (JSONException e) {
                                    Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                                    Tasks.forResult(null);
                                    break setDefaults;
                                }
                                config.defaultConfigsCache.put(defaultsContainer).onSuccessTask(FirebaseExecutors.directExecutor(), new EmptyResultCallback(11));
                            }

                            FirebaseRemoteConfig fetchConfig = this.remoteConfig;
                            if (fetchConfig == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mFirebaseRemoteConfig");
                                throw null;
                            }

                            ConfigFetchHandler fetchHandler = fetchConfig.fetchHandler;
                            ConfigMetadataClient fetchMetadata = fetchHandler.frcMetadata;
                            long defaultInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
                            // The minimum interval is read from stored fetch metadata, with the
                            // library default as fallback. The request is sent with a BASE fetch
                            // type header.
                            long minimumInterval = fetchMetadata.frcMetadata.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
                            HashMap fetchHeaders = new HashMap<>(fetchHandler.customHttpHeaders);
                            fetchHeaders.put("X-Firebase-RC-Fetch-Type", "BASE/1");

                            Task cachedConfig = fetchHandler.fetchedConfigsCache.get();
                            k6.f_2 fetchContinuation = new k6.f_2(fetchHandler, minimumInterval, fetchHeaders);
                            // The fetch runs after the cached fetched config has been read. On
                            // success, j6.a_2 runs on the config executor.
                            Task fetchTask = cachedConfig.continueWithTask(fetchHandler.executor, fetchContinuation)
                                    .onSuccessTask(FirebaseExecutors.directExecutor(), new EmptyResultCallback(12));
                            j6.a_2 activate = new j6.a_2(fetchConfig);
                            fetchTask.onSuccessTask(fetchConfig.executor, activate);

                            this.getHeaderBinding().profileLayout.setOnClickListener(new MainClickListener(this, 0));

                            // The slider ends are labelled 1 and 40. MainActivityHandler(this, 5)
                            // gets position changes while dragging, and
                            // WeekSliderReleaseAction(this, 7) runs on release.
                            this.getBinding().weeksSlider.setStartText(String.valueOf(this.minWeek));
                            this.getBinding().weeksSlider.setEndText(String.valueOf(this.maxWeek));
                            this.getBinding().weeksSlider.setPositionListener(new MainActivityHandler(this, 5));
                            this.getBinding().weeksSlider.setEndTrackingListener(new WeekSliderReleaseAction(this, 7));

                            this.getBinding().nextButton.setOnClickListener(new MainClickListener(this, 1));

                            this.getBinding().secondBaseRecycler.setItemAnimator(new DefaultItemAnimator());

                            // Created before the weeks query starts, because showWeekDetails
                            // filters this adapter whenever a week is shown.
                            this.menuAdapter = new SelectableItemAdapter(this.menuItems, this, this);
                            this.getBinding().secondBaseRecycler.setAdapter(this.menuAdapter);

                            ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, this.getBinding().drawer, this.getBinding().toolbarMain);
                            this.getBinding().drawer.addDrawerListener(drawerToggle);

                            // Sync the drawer toggle with the current drawer state
                            DrawerLayout toggleDrawer = drawerToggle.mDrawerLayout;
                            View startDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START);
                            // Position 1 draws the toggle icon as open and 0 as closed. The
                            // content description below is chosen from the same drawer state.
                            drawerToggle.setPosition((startDrawer != null ? toggleDrawer.isDrawerOpen(startDrawer) : false) ? 1.0F : 0.0F);

                            View startDrawerAgain = toggleDrawer.findDrawerWithGravity(Gravity.START);
                            int toggleDescription = (startDrawerAgain != null ? toggleDrawer.isDrawerOpen(startDrawerAgain) : false)
                                    ? drawerToggle.mCloseDrawerContentDescRes : drawerToggle.mOpenDrawerContentDescRes;

                            boolean warned = drawerToggle.mWarnedForDisplayHomeAsUp;
                            ActionBarDrawerToggle.Delegate toggleDelegate = drawerToggle.mActivityImpl;
                            // The warning about an invisible navigation icon is logged at most
                            // once per toggle.
                            if (!warned && !toggleDelegate.isNavigationVisible()) {
                                Log.w("ActionBarDrawerToggle",
                                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                                drawerToggle.mWarnedForDisplayHomeAsUp = true;
                            }

                            toggleDelegate.setActionBarUpIndicator(drawerToggle.mSlider, toggleDescription);

                            this.getBinding().nvViewMain.setNavigationItemSelectedListener(this);

                            // The user document and week list load only for a signed-in user. A
                            // signed-out start leaves weekList empty, and onStart then moves to
                            // the sign-in screen.
                            if (this.currentUser != null) {
                                FirebaseFirestore usersDb = this.firestore;
                                if (usersDb == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("db");
                                    throw null;
                                }

                                CollectionReference users = usersDb.collection("users");
                                FirebaseUser user = this.currentUser;
                                Intrinsics.checkNotNull(user);
                                DocumentReference userDocument = users.document(user.getUid());

                                SnapshotListener userListener = new SnapshotListener(this, 2);
                                Executor listenerExecutor = Executors.DEFAULT_CALLBACK_EXECUTOR;
                                Preconditions.checkNotNull(listenerExecutor, "Provided executor must not be null.");

                                ListenOptions listenOptions = new ListenOptions();
                                // The user listener skips metadata-only changes and does not wait
                                // for sync when online.
                                listenOptions.includeDocumentMetadataChanges = false;
                                listenOptions.includeQueryMetadataChanges = false;
                                listenOptions.waitForSyncWhenOnline = false;
                                listenOptions.source = 1;
                                userDocument.addSnapshotListenerInternal(listenerExecutor, listenOptions, null, userListener);

                                FirebaseFirestore weeksDb = this.firestore;
                                if (weeksDb == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("db");
                                    throw null;
                                }

                                // Weeks are fetched in ascending wk order, so
                                // MainActivityHandler(this, 1) receives them in week order.
                                Task weeksTask = weeksDb.collection("weeks").orderBy("wk", Query.Direction.ASCENDING).get();
                                MainActivityHandler weeksHandler = new MainActivityHandler(this, 1);
                                weeksTask.addOnSuccessListener(new SuccessListenerAdapter(weeksHandler, 28));
                            }

                            this.getBinding().arrowImage.setOnClickListener(new MainClickListener(this, 2));
                            this.getBinding().helpButton.setOnClickListener(new MainClickListener(this, 3));

                            com.google.android.play.core.appupdate.zza updateComponent;
                            // The update component is a process-wide singleton. It is created once
                            // under a class lock, using the application context when there is one.
                            synchronized (com.google.android.play.core.appupdate.zzb.class) {
                                if (com.google.android.play.core.appupdate.zzb.zza == null) {
                                    Context applicationContext = this.getApplicationContext();
                                    zzi contextModule = new zzi(applicationContext == null ? this : applicationContext);
                                    com.google.android.play.core.appupdate.zzb.zza = new zzz(contextModule);
                                }
                                updateComponent = com.google.android.play.core.appupdate.zzb.zza;
                            }
                            AppUpdateManager updateManager = updateComponent.zza();
                            Intrinsics.checkNotNullExpressionValue(updateManager, "create(this)");
                            this.appUpdateManager = updateManager;
                            // Registered here and unregistered in onDestroy, so install state
                            // changes reach onStateUpdate while the activity lives.
                            updateManager.registerListener(this);

                            AppUpdateManager appUpdateManager = this.appUpdateManager;
                            if (appUpdateManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                                throw null;
                            }

                            // The first update check goes to MainActivityHandler(this, 6).
                            // onResume repeats the check with handler 7.
                            Task updateInfoTask = appUpdateManager.getAppUpdateInfo();
                            Intrinsics.checkNotNullExpressionValue(updateInfoTask, "appUpdateManager.appUpdateInfo");
                            MainActivityHandler updateInfoHandler = new MainActivityHandler(this, 6);
                            updateInfoTask.addOnSuccessListener(new SuccessListenerAdapter(updateInfoHandler, 26));

                            this.getBinding().info.setOnClickListener(new MainClickListener(this, 4));
                            this.getBinding().detailCard.setOnClickListener(new ClickDispatcher(this, 8));
                            this.getBinding().tip.setOnClickListener(new MainClickListener(this, 5));
                            this.getBinding().subTileLayout.setOnClickListener(new MainClickListener(this, 6));
                            this.getBinding().optionButton.setOnClickListener(new MainClickListener(this, 7));
                            this.getBinding().actionButton.setOnClickListener(new MainClickListener(this, 10));
                            this.getBinding().menuBtnMain.setOnClickListener(new MainClickListener(this, 11));
                            this.getBinding().badgeImage.setOnClickListener(new MainClickListener(this, 12));
                            this.getBinding().headerLayout.setOnClickListener(new MainClickListener(this, 13));
                            this.getBinding().facts.setOnClickListener(new MainClickListener(this, 14));

                            RewardListener articleListener = this.articleListener;
                            Intrinsics.checkNotNullParameter(articleListener, "listener");
                            ItemAdapter articlesAdapter = new ItemAdapter(1);
                            articlesAdapter.listener = articleListener;
                            articlesAdapter.items = new ArrayList<>();
                            this.getBinding().baseRecycler.setAdapter(articlesAdapter);

                            new LinearSnapHelper().attachToRecyclerView(this.getBinding().baseRecycler);

                            // Articles, apps and stats all come from the dataSources of the single
                            // lazily created MainViewModel.
                            DataSources articlesRepository = ((MainViewModel) this.viewModel.getValue()).dataSources;
                            Query articles = articlesRepository.firestore.collection("articles");
                            Boolean active = Boolean.TRUE;
                            Query activeArticles = articles.whereEqualTo("active", active);

                            Locale locale = AppCompatDelegate.getApplicationLocales().get(0);
                            if (locale == null) {
                                locale = Locale.getDefault();
                                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                            }

                            // Articles in the app language or in English are matched, so an
                            // English app sends "en" twice. At most three, ordered by last, are
                            // requested.
                            ImmutableList languages = ImmutableList.of(locale.getLanguage(), Locale.US.getLanguage());
                            Task articlesTask = activeArticles.where(Filter.inArray("language", languages))
                                    .orderBy("last").limit(3L).get();
                            CarouselResultHandler articlesLoaded = new CarouselResultHandler(articlesRepository, 1);
                            articlesTask.addOnSuccessListener(new SuccessListenerAdapter(articlesLoaded, 18));

                            MutableLiveData articlesData = articlesRepository.articlesLiveData;
                            ActionHandler articlesUpdate = new ActionHandler(articlesAdapter, 10);
                            // The live data is observed with this activity as lifecycle owner, so
                            // ActionHandler stops getting updates once the activity is destroyed.
                            articlesData.observe(this, new ObserverAdapter(articlesUpdate));

                            RewardListener appListener = this.appListener;
                            Intrinsics.checkNotNullParameter(appListener, "listener");
                            ItemAdapter appsAdapter = new ItemAdapter(0);
                            appsAdapter.listener = appListener;
                            appsAdapter.items = new ArrayList<>();
                            this.getBinding().tips.setAdapter(appsAdapter);

                            FirebaseRemoteConfig moreConfig = this.remoteConfig;
                            if (moreConfig == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mFirebaseRemoteConfig");
                                throw null;
                            }

                            // The apps list is only loaded when the "more" flag is true
                            ConfigGetParameterHandler configGetter = moreConfig.getHandler;
                            ConfigCacheClient activeConfigs = configGetter.activatedConfigsCache;
                            String activeMore = ConfigGetParameterHandler.getStringFromCache(activeConfigs, "more");
                            Pattern falsePattern = ConfigGetParameterHandler.FALSE_REGEX;
                            Pattern truePattern = ConfigGetParameterHandler.TRUE_REGEX;
                            skipApps: {
                                loadApps: {
                                    // The activated value of "more" wins. A value matching neither
                                    // the true nor the false pattern falls back to the defaults.
                                    // If those do not decide either, the lookup is logged and the
                                    // apps are skipped.
                                    if (activeMore != null) {
                                        if (truePattern.matcher(activeMore).matches()) {
                                            configGetter.callListeners("more", activeConfigs.getBlocking());
                                            break loadApps;
                                        }
                                        if (falsePattern.matcher(activeMore).matches()) {
                                            configGetter.callListeners("more", activeConfigs.getBlocking());
                                            break skipApps;
                                        }
                                    }
                                    String defaultMore = ConfigGetParameterHandler.getStringFromCache(configGetter.defaultConfigsCache, "more");
                                    if (defaultMore != null) {
                                        if (truePattern.matcher(defaultMore).matches()) {
                                            break loadApps;
                                        }
                                        if (falsePattern.matcher(defaultMore).matches()) {
                                            break skipApps;
                                        }
                                    }
                                    ConfigGetParameterHandler.logParameterValueDoesNotExist("more", "Boolean");
                                    break skipApps;
                                }
                                // Only active apps are requested, ordered by last and limited by
                                // app_limit. The activated value is used first, then the default,
                                // and 0 when neither can be read.
                                DataSources appsRepository = ((MainViewModel) this.viewModel.getValue()).dataSources;
                                Query appsQuery = appsRepository.firestore.collection("apps").whereEqualTo("active", active).orderBy("last");
                                ConfigGetParameterHandler limitGetter = appsRepository.remoteConfig.getHandler;
                                ConfigCacheClient limitConfigs = limitGetter.activatedConfigsCache;
                                ConfigContainer activeContainer = limitConfigs.getBlocking();
                                Long activeAppLimit;
                                if (activeContainer != null) {
                                    // getLong throws JSONException when app_limit is missing or
                                    // not a number, and that is treated as absent.
                                    try {
                                        activeAppLimit = activeContainer.configsJson.getLong("app_limit");
                                    } catch (JSONException e) {
                                        activeAppLimit = null;
                                    }
                                } else {
                                    activeAppLimit = null;
                                }
                                long appLimit;
                                if (activeAppLimit != null) {
                                    limitGetter.callListeners("app_limit", limitConfigs.getBlocking());
                                    appLimit = activeAppLimit;
                                } else {
                                    ConfigContainer defaultsLimitContainer = limitGetter.defaultConfigsCache.getBlocking();
                                    if (defaultsLimitContainer != null) {
                                        try {
                                            defaultAppLimit = defaultsLimitContainer.configsJson.getLong("app_limit");
                                        } catch (JSONException e) {
                                        }
                                    }
                                    if (defaultAppLimit != null) {
                                        appLimit = defaultAppLimit;
                                    } else {
                                        ConfigGetParameterHandler.logParameterValueDoesNotExist("app_limit", "Long");
                                        appLimit = 0L;
                                    }
                                }
                                Task appsTask = appsQuery.limit(appLimit).get();
                                CarouselResultHandler appsLoaded = new CarouselResultHandler(appsRepository, 0);
                                appsTask.addOnSuccessListener(new SuccessListenerAdapter(appsLoaded, 17));

                                MutableLiveData appsData = appsRepository.appsLiveData;
                                ActionHandler appsUpdate = new ActionHandler(appsAdapter, 11);
                                appsData.observe(this, new ObserverAdapter(appsUpdate));
                            }

                            DataSources statsRepository = ((MainViewModel) this.viewModel.getValue()).dataSources;
                            // Changes under appStats feed allTimeStatsLiveData, which
                            // MainActivityHandler(this, 3) observes.
                            statsRepository.database.getReference().child("appStats").addValueEventListener(new AppStatsAndPurchasesListener(statsRepository, 19));
                            MutableLiveData appStats = statsRepository.allTimeStatsLiveData;
                            MainActivityHandler appStatsHandler = new MainActivityHandler(this, 3);
                            appStats.observe(this, new ObserverAdapter(appStatsHandler));

                            DataSources dailyRepository = ((MainViewModel) this.viewModel.getValue()).dataSources;
                            // Today's counters are read from a child named after the date as
                            // yyyyMMdd, in the device's default time zone. The listener stays on
                            // the key it started with even if the day changes while the activity
                            // is open.
                            dailyRepository.database.getReference()
                                    .child("dailyStats/" + new SimpleDateFormat("yyyyMMdd").format(new Date()))
                                    .addValueEventListener(new DailyStatsAndProductListener(dailyRepository, 26));
                            MutableLiveData dailyStats = dailyRepository.todayStatsLiveData;
                            MainActivityHandler dailyStatsHandler = new MainActivityHandler(this, 4);
                            dailyStats.observe(this, new ObserverAdapter(dailyStatsHandler));

                            // Returning here skips the missing-view exception below.
                            return;
                        }
                    }
                }
            }
        }

        // Reached only when a header view is missing. The message names that view's resource.
        String resourceName = headerView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Keeps the badge TextView from the notifications action view and fills it once through
     * NoteBadgeUpdater on the UI thread. Taps on the action view go to NavigationClickListener.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");

        MenuInflater menuInflater = this.getMenuInflater();
        int menuRes = R.menu.menu_main;
        menuInflater.inflate(menuRes, menu);

        int id = R.id.action_notifications;
        MenuItem menuItem = menu.findItem(id);
        View actionView = menuItem.getActionView();
        Intrinsics.checkNotNull(actionView);

        int noteCountId = R.id.notification_badge;
        TextView noteCountView = (TextView) actionView.findViewById(noteCountId);
        // noteCountView is only assigned here, after the options menu has been created.
        this.noteCountView = noteCountView;

        NoteBadgeUpdater updateNoteCount = new NoteBadgeUpdater(this, 29);
        this.runOnUiThread(updateNoteCount);

        NavigationClickListener notifications = new NavigationClickListener(menu, 14);
        actionView.setOnClickListener(notifications);

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Removes both listeners added in onCreate before the superclass teardown. appUpdateManager
     * must have been set by onCreate, or this throws.
     */
    @Override
    public final void onDestroy() {
        AppUpdateManager client = this.appUpdateManager;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            throw null;
        }

        synchronized (client) {
            client.unregisterListener(this);
        }
        this.prefs.unregisterOnSharedPreferenceChangeListener(this);

        super.onDestroy();
    }

    /**
     * Every resume hides or shows the premium drawer item from the static flag and checks for
     * updates again through MainActivityHandler(this, 7).
     */
    @Override
    public final void onResume() {
        super.onResume();

        Menu menu = this.getBinding().nvViewMain.getMenu();
        int premiumItemId = R.id.nav_premium;
        MenuItem premiumItem = menu.findItem(premiumItemId);
        premiumItem.setVisible(!PregnancyApp.isPremium);

        AppUpdateManager appUpdateManager = this.appUpdateManager;
        if (appUpdateManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            throw null;
        }

        Task updateInfoTask = appUpdateManager.getAppUpdateInfo();
        MainActivityHandler updateInfoHandler = new MainActivityHandler(this, 7);
        updateInfoTask.addOnSuccessListener(new SuccessListenerAdapter(updateInfoHandler, 27));
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        boolean isNoteCountChanged = Intrinsics.areEqual(key, "note_count");
        if (isNoteCountChanged) {
            NoteBadgeUpdater updateNoteCount = new NoteBadgeUpdater(this, 29);
            this.runOnUiThread(updateNoteCount);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        FirebaseAuth auth = this.auth;
        if (auth == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAuth");
            throw null;
        }

        FirebaseUser user = auth.getCurrentUser();
        if (user == null) {
            Intent intent = new Intent(this, AuthActivity.class);
            this.startActivity(intent);
            this.finish();
            return;
        }

        NavHeaderMainBinding header = this.getHeaderBinding();
        String email = user.getEmail();
        header.ue.setText(email);

        header = this.getHeaderBinding();
        String displayName = user.getDisplayName();
        header.un.setText(displayName);

        com.bumptech.glide.RequestManager glide = com.bumptech.glide.Glide.getRetriever(this).get(this);
        Uri photoUrl = user.getPhotoUrl();
        new com.bumptech.glide.RequestBuilder(glide.glide, glide, Drawable.class, glide.context).load(photoUrl)
                .into(this.getHeaderBinding().ui);

        NavHeaderMainBinding finalHeader = this.getHeaderBinding();
        // 0 is VISIBLE and 8 is GONE, so the premium badge shows only while PregnancyApp.isPremium
        // is true.
        int premiumVisibility = PregnancyApp.isPremium ? 0 : 8;
        LinearLayout premiumLabel = finalHeader.premiumBadge;
        premiumLabel.setVisibility(premiumVisibility);
    }

    /**
     * Opens the daily tips at daysSinceStart, which is still 1 if refreshWeekData has not run.
     */
    public final void dailyClicked(View view) {
        Intent intent = new Intent(this, DailyTipsActivity.class);
        intent.putExtra("day", this.daysSinceStart);
        this.startActivity(intent);
    }

    public final void gotoThings(View view) {
        Intent intent = new Intent(this, ArticleListActivity.class);
        this.startActivity(intent);
    }

    public final void gotoWeightTracker(View view) {
        Intent intent = new Intent(this, WeightTrackerActivity.class);
        this.startActivity(intent);
    }

    public final void gotoYoga(View view) {
        Intent intent = new Intent(this, YogaActivity.class);
        this.startActivity(intent);
    }

    /**
     * Shows the next week and stops at the last entry: with 40 entries, index 39 is the end. Only
     * currentWeekIndex and the target value change, so selectedWeekIndex and the progress value
     * stay on today's week.
     */
    public final void loadNextWeek(View view) {
        ArrayList weekList = this.weekList;
        boolean isEmpty = weekList.isEmpty();
        if (!isEmpty) {
            int currentIndex = this.currentWeekIndex;
            int nextIndex = currentIndex + 1;
            int maxIndex = weekList.size();
            if (currentIndex < maxIndex - 1) {
                this.currentWeekIndex = nextIndex;
                Object item = weekList.get(nextIndex);
                this.showWeekDetails((WeekInfo) item);
                this.getBinding().setTargetValue(this.currentWeekIndex);
                Intrinsics.checkNotNull(this.menuAdapter);
            }
        }
    }

    /**
     * Shows the previous week and stops at index 0. An empty list does nothing, and today's week
     * index is left alone.
     */
    public final void loadPrevWeek(View view) {
        ArrayList weekList = this.weekList;
        boolean isEmpty = weekList.isEmpty();
        if (!isEmpty) {
            int currentIndex = this.currentWeekIndex;
            if (currentIndex > 0) {
                int prevIndex = currentIndex - 1;
                this.currentWeekIndex = prevIndex;
                Object item = weekList.get(prevIndex);
                this.showWeekDetails((WeekInfo) item);
                this.getBinding().setTargetValue(this.currentWeekIndex);
                Intrinsics.checkNotNull(this.menuAdapter);
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        int notificationsId = R.id.action_notifications;
        if (itemId == notificationsId) {
            Intent intent = new Intent(this, NotificationActivity.class);
            this.startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Drawer items: premium opens the purchase screen, the others the kick counter and the
     * settings. The drawer closes after a pick.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        if (itemId == R.id.nav_premium) {
            this.startActivity(new Intent(this, PurchaseActivity.class));
        } else if (itemId == R.id.nav_kick_counter) {
            this.startActivity(new Intent(this, KickCounterActivity.class));
        } else if (itemId == R.id.nav_settings) {
            this.startActivity(new Intent(this, SettingsActivity.class));
        } else if (itemId == R.id.nav_invite) {
            // Sends the invite link cached under "rurl", as ArticleClickListener shares an article.
            String link = this.sharedHelper.sharedPreferences.getString("rurl", "");
            // An empty cached link shows a snackbar instead of opening an empty share.
            if (link.isEmpty()) {
                Snackbar.make(this.getBinding().coordinatorLayout, this.getString(R.string.no_invite_link), Snackbar.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", link);
                this.startActivity(Intent.createChooser(intent, this.getString(R.string.invite_friends)));
            }
        }
        this.getBinding().drawer.closeDrawers();
        // Returning true marks the picked item as selected in the navigation view.
        return true;
    }

    /**
     * A category chip of the displayed week opens that week's post of the category: the url is the
     * category's entry in the week's arts, keyed by the category's initial.
     */
    @Override
    public final void onSelect(int pos) {
        // The chip is read from menuAdapter at pos, and the week is the displayed one at
        // currentWeekIndex, not today's week.
        CategoryItem item = (CategoryItem) this.menuAdapter.items.get(pos);
        WeekInfo week = (WeekInfo) this.weekList.get(this.currentWeekIndex);
        String key;
        // The category ordinal goes through CategorySwitchMap. Mapped values 1 to 4 give b, d, h
        // and m, and any other value gives u.
        switch (CategorySwitchMap.$SwitchMap$apps$healthcare$pregnancycompanion$models$Category[item.getType().ordinal()]) {
            case 1:
                key = "b";
                break;
            case 2:
                key = "d";
                break;
            case 3:
                key = "h";
                break;
            case 4:
                key = "m";
                break;
            default:
                key = "u";
                break;
        }
        Intent intent = new Intent(this, PostActivity.class);
        intent.putExtra("wk", (int) week.getWk());
        // url is null when the week has no arts map or no entry for the key.
        intent.putExtra("url", week.getArts() != null ? week.getArts().get(key) : null);
        intent.putExtra("type", item.getTitle());
        this.startActivity(intent);
    }

    /** A flexible update that has finished downloading (status 11) offers the restart. */
    @Override
    public final void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            this.showUpdateSnackbar();
        }
    }
}
