/*
 * Bundles eight callbacks for MainActivity into one Kotlin one-argument function, with the id
 * fixed at construction picking the branch invoke runs. The branches save a short link, load week
 * records, store a due date, push two statistics objects into the dashboard binding, label the
 * week slider, and handle two in-app update results. Each branch casts its argument to the type it
 * expects and works on fields of the shared MainActivity. Whatever fields a branch uses, such as
 * firestore, auth or the preferences helper, must already be set on that activity.
 */
package app.main.listeners;

import com.google.firebase.firestore.SetOptions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import android.content.IntentSender;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import apps.healthcare.pregnancycompanion.models.Statistics;
import apps.healthcare.pregnancycompanion.models.WeekInfo;
import apps.healthcare.pregnancycompanion.ui.main.MainActivity;

import apps.healthcare.pregnancycompanion.PreferencesHelper;
import app.ui.binding.DashboardBindingImpl;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.dynamiclinks.internal.ShortDynamicLinkImpl;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Objects;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class MainActivityHandler extends Lambda implements Function1 {

    /**
     * Selects the branch in invoke: 0 to 6 each have a case, and any other value falls to the
     * install-status branch.
     */
    public final int id;
    public final MainActivity activity;

    public MainActivityHandler(MainActivity activity, int id) {
        super(1);
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0: {
                // Each id must be paired with a source of the matching type; a mismatch throws
                // ClassCastException at this cast.
                ShortDynamicLinkImpl shortDynamicLink = (ShortDynamicLinkImpl) obj;
                Intrinsics.checkNotNullParameter(shortDynamicLink, "shortDynamicLink");
                Uri link = shortDynamicLink.shortLink;
                // A result without a short link stops here with NullPointerException before
                // anything is written.
                Objects.requireNonNull(link);
                String url = String.valueOf(link);
                MainActivity activity = this.activity;
                // The URL is saved in preferences under "rurl" before Firestore is touched, so a
                // later failure in this branch still leaves the local copy.
                PreferencesHelper sharedHelper = activity.sharedHelper;
                Intrinsics.checkNotNull(sharedHelper);
                ((SharedPreferences.Editor) sharedHelper.editor).putString("rurl", url).apply();
                FirebaseFirestore db = activity.firestore;
                if (db == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                CollectionReference users = db.collection("users");
                // Uses the activity's cached currentUser, whereas case 2 asks auth again; a null
                // user fails the check before the write.
                FirebaseUser user = activity.currentUser;
                Intrinsics.checkNotNull(user);
                // update, unlike the merged set in case 2, changes "ul" only on an existing user
                // document; Firestore fails that write if the document is missing.
                users.document(user.getUid()).update("ul", url);
                return Unit.INSTANCE;
            }
            case 1: {
                QuerySnapshot queryDocumentSnapshots = (QuerySnapshot) obj;
                Intrinsics.checkNotNullParameter(queryDocumentSnapshots, "queryDocumentSnapshots");
                // An empty result leaves weekList and the chart untouched instead of clearing the
                // list.
                if (!queryDocumentSnapshots.isEmpty()) {
                    MainActivity activity = this.activity;
                    // Clearing first keeps the list equal to the latest snapshot, in its document
                    // order, without duplicates from earlier deliveries.
                    activity.weekList.clear();
                    for (Object document : queryDocumentSnapshots.getDocuments()) {
                        Intrinsics.checkNotNullExpressionValue(document, "queryDocumentSnapshots.getDocuments()");
                        WeekInfo weekInfo = (WeekInfo) ((DocumentSnapshot) document).toObject(WeekInfo.class);
                        activity.weekList.add(weekInfo);
                    }
                    // With dueDate 0, treated as not set, the list is filled but refreshWeekData
                    // is skipped.
                    if (activity.dueDate != 0L) {
                        activity.refreshWeekData();
                    }
                    // Hide the loading indicator once the timeline is filled
                    activity.getBinding().weightHeightChart.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                long longValue = ((Number) obj).longValue();
                MainActivity activity = this.activity;
                activity.dueDate = longValue;
                activity.getBinding().setDueDate(activity.dueDate);
                // Sends "udd" and the activity's current pregnancyStartTime as "umd"; with
                // SetOptions.merge other fields of the user document are kept and a missing
                // document is created.
                HashMap map = new HashMap<>();
                map.put("udd", activity.dueDate);
                map.put("umd", activity.pregnancyStartTime);
                FirebaseFirestore db = activity.firestore;
                if (db == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                CollectionReference users = db.collection("users");
                FirebaseAuth mAuth = activity.auth;
                if (mAuth == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAuth");
                    throw null;
                }
                // Reads the user from auth at call time; a signed-out state fails checkNotNull
                // before any write.
                FirebaseUser user = mAuth.getCurrentUser();
                Intrinsics.checkNotNull(user);
                users.document(user.getUid()).set(map, SetOptions.merge());
                return Unit.INSTANCE;
            }
            case 3: {
                Statistics statistics = (Statistics) obj;
                DashboardBindingImpl binding = (DashboardBindingImpl) this.activity.getBinding();
                binding.statsFirst = statistics;
                // Bit 2 marks statsFirst as changed and case 4 uses bit 8 for statsSecond, so the
                // two sources flag their changes independently; the OR runs under the binding's
                // lock so concurrent updates to mDirtyFlags are not lost.
                synchronized (binding) {
                    binding.mDirtyFlags |= 2L;
                }
                binding.l();
                binding.requestRebind();
                return Unit.INSTANCE;
            }
            case 4: {
                Statistics statistics = (Statistics) obj;
                DashboardBindingImpl binding = (DashboardBindingImpl) this.activity.getBinding();
                binding.statsSecond = statistics;
                // Same steps as case 3, with bit 8 for statsSecond.
                synchronized (binding) {
                    binding.mDirtyFlags |= 8L;
                }
                binding.l();
                binding.requestRebind();
                return Unit.INSTANCE;
            }
            case 5: {
                float floatValue = ((Number) obj).floatValue();
                MainActivity activity = this.activity;
                // Example: minWeek 4, weekStepLimit 36 and slider value 0.5 give 36 × 0.5 + 4 =
                // 22, so the bubble shows "22"; the int cast drops any fractional week.
                float sliderMin = activity.minWeek;
                // Map the slider progress onto the week range
                String week = String.valueOf((int) (activity.weekStepLimit * floatValue + sliderMin));
                activity.getBinding().weeksSlider.setBubbleText(week);
                return Unit.INSTANCE;
            }
            case 6: {
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
                Intrinsics.checkNotNullParameter(appUpdateInfo, "appUpdateInfo");
                // Goes on only when an update is reported available and zza returns non-null for
                // the default flexible options.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.zza(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE)) != null) {
                    try {
                        MainActivity activity = this.activity;
                        // This check throws an uninitialized-property exception, not a
                        // SendIntentException, so it escapes the catch below.
                        if (activity.appUpdateManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                            throw null;
                        }
                        AppUpdateOptions options = AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE);
                        // The zzp flag is set before launching, so one info object starts the update
                        // flow at most once, even if the launch then fails.
                        if (appUpdateInfo.zza(options) != null && !appUpdateInfo.zzp) {
                            appUpdateInfo.zzp = true;
                            activity.startIntentSenderForResult(appUpdateInfo.zza(options).getIntentSender(), 122, null, 0, 0, 0, null);
                        }
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for every id other than 0 to 6, so such an id must be fed AppUpdateInfo
                // values.
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
                Intrinsics.checkNotNullParameter(appUpdateInfo, "appUpdateInfo");
                // Only a downloaded install status calls onUpdateDownloaded; any other value is ignored.
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    this.activity.showUpdateSnackbar();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
