/*
 * Applies each Firestore snapshot to the activity in host, with mode choosing the branch. Mode 0
 * rebuilds the tracker's history and chart points from a query, then refreshes the progress ring.
 * Mode 1 copies profile fields into the tracker and either fills the weight, height and BMI texts,
 * sets chartRange and redraws, or opens the edit dialog. The default branch copies the profile
 * dates into MainActivity, toggles the missing-dates view and either caches the stored link or
 * requests a short dynamic link. The error argument is not read, and each branch copes with a null
 * value itself.
 */
package app.pregnancy.callbacks;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apps.healthcare.pregnancycompanion.PreferencesHelper;
import apps.healthcare.pregnancycompanion.R;
import apps.healthcare.pregnancycompanion.WeightTrackerActivity;
import apps.healthcare.pregnancycompanion.models.UserProfile;
import apps.healthcare.pregnancycompanion.models.WeightEntry;
import apps.healthcare.pregnancycompanion.ui.main.MainActivity;
import apps.healthcare.pregnancycompanion.views.MyCircularProgressIndicator;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinksImpl;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.ui.binding.TransformAnimator;
import app.main.listeners.MainActivityHandler;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * Snapshot callback. Mode 0 handles the weight history, mode 1 the weight tracker's profile, and
 * any other mode the main screen's profile. host must be the activity type that its mode casts to.
 */
public final class SnapshotListener implements EventListener {
    /**
     * Fixed at construction, so one instance always takes the same branch of onEvent.
     */
    public final int mode;
    /**
     * Cast in every branch to the activity type that the mode needs, so a mismatch throws
     * ClassCastException on the first event, not at construction.
     */
    public final BaseAdActivity host;

    public SnapshotListener(BaseAdActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onEvent(Object obj, FirebaseFirestoreException error) {
        switch (this.mode) {
            case 0:
                // Mode 0 receives a query over weight documents, or null when the listen reported
                // an error.
                QuerySnapshot weightsSnapshot = (QuerySnapshot) obj;
                WeightTrackerActivity weightTrackerActivity = (WeightTrackerActivity) this.host;
                // Throws at once if host is null, before any field is touched.
                Intrinsics.checkNotNullParameter(weightTrackerActivity, "this$0");
                // A null or empty result leaves the history and chart as they were, but the
                // progress ring below is still updated.
                if (weightsSnapshot != null && !weightsSnapshot.isEmpty()) {
                    // history receives the WeightEntry objects that the adapter is notified about
                    // below.
                    ArrayList history = weightTrackerActivity.history;
                    // Both lists are rebuilt from scratch, so reloading does not duplicate
                    // entries.
                    history.clear();
                    // userEntries receives the chart points in the display unit, starting with the
                    // week-0 point.
                    ArrayList chartEntries = weightTrackerActivity.userEntries;
                    chartEntries.clear();
                    // startWeight is the profile weight in the unit shown: kilograms when
                    // useMetric is true, pounds otherwise.
                    double startWeight;
                    if (weightTrackerActivity.useMetric) {
                        startWeight = weightTrackerActivity.weight;
                    } else {
                        // Throws if unitConverter is null, so the pounds path needs it set before
                        // the first event.
                        Intrinsics.checkNotNull(weightTrackerActivity.unitConverter);
                        // 2.205 pounds per kilogram
                        startWeight = weightTrackerActivity.weight * 2.205;
                    }
                    // The first chart point is the starting weight at week 0; for example 60 kg
                    // plots as 132.3 when not metric.
                    chartEntries.add(new Entry(0.0f, (float) startWeight));
                    // Documents are read in the order the query returned them, and each mapped one
                    // adds exactly one history row and one chart point.
                    for (DocumentSnapshot document : (ArrayList<DocumentSnapshot>) weightsSnapshot.getDocuments()) {
                        // A document that maps to null is skipped, so it adds neither a row nor a
                        // point and leaves latestWeight unchanged.
                        WeightEntry weightEntry = (WeightEntry) document.toObject(WeightEntry.class);
                        if (weightEntry != null) {
                            Intrinsics.checkNotNull(weightTrackerActivity.unitConverter);
                            // Example: an entry 20 days after the start gives 20 / 7 ≈ 2.86,
                            // truncated to week 2. Entries on or before the start get week 0.
                            long start = weightTrackerActivity.lastCycleDate;
                            // start and date are both in milliseconds, which the day length in the
                            // divisor below assumes.
                            long date = weightEntry.getDate();
                            // Whole weeks between the start date and the entry
                            weightEntry.setWeek(start < date ? (int) ((float) (date - start) / 86400000 / 7) : 0);
                            // The week is set on the entry before the entry is added, so history
                            // holds the computed week instead of any stored one.
                            history.add(weightEntry);
                            // Entries in the same week share one x value, so they stack vertically
                            // on the chart.
                            float week = weightEntry.getWeek();
                            double entryWeight;
                            if (weightTrackerActivity.useMetric) {
                                entryWeight = weightEntry.getWeight();
                            } else {
                                Intrinsics.checkNotNull(weightTrackerActivity.unitConverter);
                                entryWeight = weightEntry.getWeight() * 2.205;
                            }
                            // The y value uses the same unit as the first point, so the whole line
                            // is in one unit.
                            chartEntries.add(new Entry(week, (float) entryWeight));
                            // latestWeight ends as the stored, unconverted weight of the last entry
                            // in snapshot order.
                            weightTrackerActivity.latestWeight = weightEntry.getWeight();
                        }
                    }
                    // The adapter must exist before the first event; the check throws otherwise.
                    RecyclerView.Adapter adapter = weightTrackerActivity.adapter;
                    Intrinsics.checkNotNull(adapter);
                    // The adapter and chart are notified only once all entries are added.
                    adapter.notifyDataSetChanged();
                    // binding is read afresh for each use, and if it is still unset, Kotlin's
                    // uninitialized-property exception is thrown.
                    TransformAnimator chartBinding = weightTrackerActivity.binding;
                    if (chartBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LineChart) chartBinding.scale).notifyDataSetChanged();
                    // notifyDataSetChanged makes the chart recompute its ranges from the rebuilt
                    // entries, and invalidate then schedules the redraw; without the first call,
                    // new points could fall outside the old axes.
                    TransformAnimator redrawBinding = weightTrackerActivity.binding;
                    if (redrawBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LineChart) redrawBinding.scale).invalidate();
                }
                TransformAnimator progressBinding = weightTrackerActivity.binding;
                if (progressBinding != null) {
                    // All values are unconverted. Example: start 60, latest 63 and average 72 pass
                    // (3, 12).
                    double lastWeight = weightTrackerActivity.latestWeight;
                    double baseWeight = weightTrackerActivity.weight;
                    // targetRange is the gain from weight up to expectedWeight, in the same stored
                    // unit as the gain.
                    double targetRange = weightTrackerActivity.expectedWeight - baseWeight;
                    ((MyCircularProgressIndicator) progressBinding.endOpacity).setProgress(lastWeight - baseWeight, targetRange);
                    // Returning here keeps mode 0 from falling into mode 1's code.
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                // Mode 1 receives the user's profile document. A null snapshot, as on a listen
                // error, or a document that maps to null leaves every field as it was.
                DocumentSnapshot profileSnapshot = (DocumentSnapshot) obj;
                WeightTrackerActivity trackerActivity = (WeightTrackerActivity) this.host;
                Intrinsics.checkNotNullParameter(trackerActivity, "this$0");
                if (profileSnapshot != null) {
                    UserProfile userProfile = (UserProfile) profileSnapshot.toObject(UserProfile.class);
                    if (userProfile != null) {
                        // height holds uwh, which is shown below as the height in cm and used
                        // as the height in the BMI.
                        trackerActivity.weight = (float) userProfile.getUwt();
                        trackerActivity.height = (float) userProfile.getUwh();
                        // lastCycleDate takes the last-period date (umd), from which mode 0 counts
                        // weeks; dueDate takes the due date (udd).
                        trackerActivity.lastCycleDate = userProfile.getUmd();
                        trackerActivity.dueDate = userProfile.getUdd();
                        // Progress reads 0 until weight entries load.
                        trackerActivity.latestWeight = trackerActivity.weight;
                        // A weight or height of 0 opens the edit dialog instead, so the BMI below
                        // is never computed with a zero height.
                        if (trackerActivity.latestWeight == 0.0d || trackerActivity.height == 0.0d) {
                            // The dialog replaces the whole display update, so the texts,
                            // chartRange and the chart keep their earlier values.
                            trackerActivity.showEditDialog();
                        } else {
                            TransformAnimator weightBinding = trackerActivity.binding;
                            if (weightBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Locale.US fixes only the format strings; the numbers come from
                            // decimalFormat.
                            Locale locale = Locale.US;
                            // decimalFormat must be set before the profile arrives; each of its
                            // checks throws otherwise.
                            NumberFormat numberFormat = trackerActivity.decimalFormat;
                            Intrinsics.checkNotNull(numberFormat);
                            // unitLabel is appended as given after a space, so it must match the
                            // unit of displayWeight.
                            String unitLabel = trackerActivity.unitLabel;
                            // Only this text converts to pounds; weight stays in kilograms for the
                            // BMI below.
                            double displayWeight;
                            if (trackerActivity.useMetric) {
                                displayWeight = trackerActivity.weight;
                            } else {
                                Intrinsics.checkNotNull(trackerActivity.unitConverter);
                                displayWeight = 2.205 * trackerActivity.weight;
                            }
                            // Example: 60 kg when not metric gives 132.3, shown as "132.3 lbs" if
                            // decimalFormat keeps one decimal and unitLabel is "lbs".
                            String weightText = String.format(locale, "%s %s", Arrays.copyOf(new Object[]{numberFormat.format(displayWeight), unitLabel}, 2));
                            ((TextView) weightBinding.position).setText(weightText);
                            TransformAnimator heightBinding = trackerActivity.binding;
                            if (heightBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            NumberFormat heightFormat = trackerActivity.decimalFormat;
                            Intrinsics.checkNotNull(heightFormat);
                            // Height is always shown in cm, even when not metric.
                            String heightText = String.format(locale, "%s cm", Arrays.copyOf(new Object[]{heightFormat.format(trackerActivity.height)}, 1));
                            ((TextView) heightBinding.anchorPoint).setText(heightText);
                            // Example: 60 kg at 165 cm gives 600000 / 27225 ≈ 22.0.
                            double weightKg = trackerActivity.weight;
                            double heightCm = trackerActivity.height;
                            // Body mass index: kilograms over the squared height in metres
                            float bmi = (float) (weightKg * 100 * 100 / (heightCm * heightCm));
                            TransformAnimator bmiBinding = trackerActivity.binding;
                            if (bmiBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // bmi_value is used as a format string with one argument, the BMI as
                            // decimalFormat renders it.
                            String bmiFormat = trackerActivity.getString(R.string.bmi_value);
                            Intrinsics.checkNotNullExpressionValue(bmiFormat, "getString(R.string.bmi_value)");
                            NumberFormat bmiNumberFormat = trackerActivity.decimalFormat;
                            Intrinsics.checkNotNull(bmiNumberFormat);
                            // Widening the float to double is exact, so the band checks give the
                            // same answer whether they read bmi or bmiValue.
                            double bmiValue = bmi;
                            String bmiText = String.format(locale, bmiFormat, Arrays.copyOf(new Object[]{bmiNumberFormat.format(bmiValue)}, 1));
                            ((TextView) bmiBinding.skewMatrix).setText(bmiText);
                            // Bands are below 18.5, 18.5 up to 25, 25 up to 30, and everything
                            // else; chartRange records the band as 1 to 4.
                            if (bmiValue < 18.5d) {
                                // Example: 45 kg at 165 cm gives about 16.5, so chartRange is 1
                                // and the underweight text shows.
                                trackerActivity.chartRange = 1;
                                TransformAnimator categoryBinding = trackerActivity.binding;
                                if (categoryBinding != null) {
                                    ((TextView) categoryBinding.skewRotationMatrix).setText(trackerActivity.getResources().getString(R.string.bmi_underweight));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else if (bmiValue >= 18.5d && bmi < 25.0f) {
                                // Example: 60 kg at 165 cm, about 22.0, gets chartRange 2 and the
                                // normal text.
                                trackerActivity.chartRange = 2;
                                TransformAnimator categoryBinding = trackerActivity.binding;
                                if (categoryBinding != null) {
                                    ((TextView) categoryBinding.skewRotationMatrix).setText(trackerActivity.getResources().getString(R.string.bmi_normal));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else if (bmi >= 25.0f && bmi < 30.0f) {
                                // Example: 75 kg at 165 cm gives about 27.5, so chartRange is 3.
                                trackerActivity.chartRange = 3;
                                TransformAnimator categoryBinding = trackerActivity.binding;
                                if (categoryBinding != null) {
                                    ((TextView) categoryBinding.skewRotationMatrix).setText(trackerActivity.getResources().getString(R.string.bmi_overweight));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                // Reached for a BMI of 30 or more, for example 85 kg at 165 cm,
                                // about 31.2.
                                trackerActivity.chartRange = 4;
                                TransformAnimator categoryBinding = trackerActivity.binding;
                                if (categoryBinding != null) {
                                    ((TextView) categoryBinding.skewRotationMatrix).setText(trackerActivity.getResources().getString(R.string.bmi_obese));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            // Called only after chartRange has been set.
                            trackerActivity.updateChart();
                        }
                    }
                }
                // Mode 1 ends here whether the profile was applied, skipped or sent to the edit
                // dialog.
                return;
            default:
                // The default branch receives the profile document and expects host to be
                // MainActivity.
                DocumentSnapshot mainSnapshot = (DocumentSnapshot) obj;
                MainActivity mainActivity = (MainActivity) this.host;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // A null snapshot or a document that maps to null changes nothing on the main
                // screen.
                if (mainSnapshot != null) {
                    UserProfile userProfile = (UserProfile) mainSnapshot.toObject(UserProfile.class);
                    if (userProfile != null) {
                        // dueDate takes the due date (udd) and pregnancyStartTime the
                        // last-period date (umd).
                        mainActivity.dueDate = userProfile.getUdd();
                        mainActivity.pregnancyStartTime = userProfile.getUmd();
                        // Week data is refreshed only when weekItems already holds items.
                        if (!mainActivity.weekList.isEmpty()) {
                            // refreshWeekData runs after both new dates are stored, so it reads
                            // this snapshot's values.
                            mainActivity.refreshWeekData();
                        }
                        // If either date is 0, the missing-dates view is shown.
                        // Otherwise both dates are bound and the view is hidden.
                        if (mainActivity.dueDate == 0 || mainActivity.pregnancyStartTime == 0) {
                            mainActivity.getBinding().missingDatesView.setVisibility(View.VISIBLE);
                        } else {
                            // Both dates reach the binding only when neither is 0, so this branch
                            // never passes it a zero date.
                            mainActivity.getBinding().setBirthDate(mainActivity.pregnancyStartTime);
                            mainActivity.getBinding().setDueDate(mainActivity.dueDate);
                            // Hiding the view here also clears it if an earlier snapshot had shown
                            // it.
                            mainActivity.getBinding().missingDatesView.setVisibility(View.GONE);
                        }
                        // With no stored link (null or empty), a dynamic link is requested. A
                        // stored link is only cached under rurl.
                        if (userProfile.getUl() == null || Intrinsics.areEqual(userProfile.getUl(), "")) {
                            // With no remote config instance, Kotlin's uninitialized-property
                            // exception is thrown and no link is requested.
                            FirebaseRemoteConfig remoteConfig = mainActivity.remoteConfig;
                            if (remoteConfig != null) {
                                String linkBase = remoteConfig.getString("ild");
                                FirebaseUser currentUser = mainActivity.currentUser;
                                // currentUser must be non-null; the check throws otherwise.
                                Intrinsics.checkNotNull(currentUser);
                                // Built from the remote-config value ild and the user's id.
                                String link = linkBase + currentUser.getUid();
                                FirebaseDynamicLinks dynamicLinks;
                                // The instance for the default FirebaseApp is fetched while the
                                // class lock is held.
                                synchronized (FirebaseDynamicLinks.class) {
                                    dynamicLinks = FirebaseDynamicLinks.getInstance(FirebaseApp.getInstance());
                                }
                                // The cast exposes the implementation's FirebaseApp and API
                                // client, which the request below needs.
                                FirebaseDynamicLinksImpl dynamicLinksImpl = (FirebaseDynamicLinksImpl) dynamicLinks;
                                dynamicLinksImpl.getClass();
                                // bundle is the complete request: the API key, the link
                                // parameters, the domain prefix and the suffix option.
                                Bundle bundle = new Bundle();
                                FirebaseApp firebaseApp = dynamicLinksImpl.firebaseApp;
                                // Throws if the FirebaseApp was deleted, before its options are
                                // read.
                                firebaseApp.checkNotDeleted();
                                bundle.putString("apiKey", firebaseApp.options.apiKey);
                                // parameters carries the deep link and, through putAll below, the
                                // Android package and version keys.
                                Bundle parameters = new Bundle();
                                bundle.putBundle("parameters", parameters);
                                parameters.putParcelable("link", Uri.parse(link));
                                // The domain key is added only when the prefix ends in .app.goo.gl
                                // or .page.link.
                                if ("https://applinks.example".matches("(https:\\/\\/)?[a-z0-9]{3,}\\.app\\.goo\\.gl$") || "https://applinks.example".matches("(https:\\/\\/)?[a-z0-9]{3,}\\.page\\.link$")) {
                                    bundle.putString("domain", "https://applinks.example".replace("https://", ""));
                                }
                                // The domain prefix is always set, so the missing-domain check
                                // below does not throw.
                                bundle.putString("domainUriPrefix", "https://applinks.example");
                                // The app's own package name becomes apn, which ties the link to
                                // this app.
                                String packageName = mainActivity.getPackageName();
                                Bundle androidParameters = new Bundle();
                                // apn and amv go straight into parameters, not into a nested
                                // bundle.
                                androidParameters.putString("apn", packageName);
                                androidParameters.putInt("amv", 125);
                                parameters.putAll(androidParameters);
                                // A null apiKey throws here, before any request is made.
                                if (bundle.getString("apiKey") == null) {
                                    throw new IllegalArgumentException("Missing API key. Set with setApiKey().");
                                }
                                bundle.putInt("suffix", 2);
                                // No dynamicLink entry is ever put into bundle here, so uri is
                                // null and the domain prefix alone passes the check.
                                Uri uri = (Uri) bundle.getParcelable("dynamicLink");
                                if (TextUtils.isEmpty(bundle.getString("domainUriPrefix")) && uri == null) {
                                    throw new IllegalArgumentException("FDL domain is missing. Set with setDomainUriPrefix() or setDynamicLinkDomain().");
                                }
                                // Only success is handled here, by MainActivityHandler mode 0.
                                Task task = dynamicLinksImpl.googleApi.doWrite(new FirebaseDynamicLinksImpl.CreateShortDynamicLinkImpl(bundle));
                                // SuccessListenerAdapter kind 29 hands the success result to the
                                // handler. No failure listener is added, so a failed request has
                                // no effect here.
                                task.addOnSuccessListener(new SuccessListenerAdapter(new MainActivityHandler(mainActivity, 0), 29));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mFirebaseRemoteConfig");
                                throw null;
                            }
                        } else {
                            // sharedHelper must be non-null; the check throws otherwise.
                            PreferencesHelper preferences = mainActivity.sharedHelper;
                            Intrinsics.checkNotNull(preferences);
                            // Every snapshot that has a link writes it again, so rurl follows the
                            // latest stored value.
                            String url = userProfile.getUl();
                            ((SharedPreferences.Editor) preferences.editor).putString("rurl", url).apply();
                        }
                    }
                }
                return;
        }
    }
}
