/*
 * Runs one of many small deferred jobs wherever it is posted or started, picking the job from kind
 * and reading its inputs from the untyped target and argument fields, which each branch casts to
 * the types it expects. The jobs cover measurement start-up and consent defaults, trigger, session
 * and screen handling, billing listener replies, ad preference loading, callback and receiver
 * removal, reflective activity stopping, swipe-to-delete of a weight entry, and font delivery. The
 * constructors differ in parameter order, so callers must pass objects in the order the chosen
 * branch casts them. Kinds 0 and 18 can post this same instance again, so a retry reads the same
 * fields.
 */
package app.dispatch;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.security.NetworkSecurityPolicy;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.WeightAdapter;
import app.adapters.WeightHolder;
import com.google.android.gms.ads.internal.util.client.zzm;
import adprefs.AdPreferences;
import com.google.android.gms.ads.internal.util.zze;
import services.ServiceRegistry;
import adview.ViewContainer;
import apps.healthcare.pregnancycompanion.WeightTrackerActivity;
import apps.healthcare.pregnancycompanion.models.WeightEntry;
import com.google.firebase.auth.FirebaseUser;
import base.RuntimeComponent;
import billing.BillingClientCore;
import billing.BillingEventFactory;
import billing.BillingResult;
import billing.BillingResults;
import billing.ConsumeListener;
import billing.PurchaseListener;
import billing.ResponseListener;
import app.ui.binding.TransformAnimator;
import app.pregnancy.callbacks.ItemSwipeCallback;
import chain.ChainNode;
import connectivity.NetworkCallbackImpl;
import connectivity.NetworkWatcher;
import connectivity.ReceiverImpl;
import androidx.core.content.ContextCompat;
import dispatch.ServiceTask;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import androidx.core.content.res.ResourcesCompat.FontCallback;
import ads.overlay.BackgroundTask;
import ads.overlay.BaseOverlayActivity;
import platform.PlatformSupport;
import purchases.HistoryCallback;
import androidx.core.app.ActivityRecreator;
import androidx.core.app.ActivityRecreator.LifecycleCheckCallbacks;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.ItemTouchHelper.RecoverAnimation;
import androidx.recyclerview.widget.RecyclerView.ItemAnimator;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import triggers.TriggerRegistration;
import androidx.core.graphics.TypefaceCompat.ResourcesCallbackAdapter;
import util.FutureUtils;
import util.InterceptorProxy;
import com.google.android.gms.common.wrappers.Wrappers;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.internal.ads.zzcbb;
import com.google.android.gms.internal.ads.zzduh;
import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.internal.measurement.zzdd;
import com.google.android.gms.internal.measurement.zzdl;
import com.google.android.gms.internal.measurement.zznb;
import com.google.android.gms.internal.measurement.zzpd;
import com.google.android.gms.internal.measurement.zzpp;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

// Shared Runnable whose behaviour is selected by kind.
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run and in toString; kinds 0 to 28 have their own cases, and any other
     * value, negative or above 28, falls to the font-delivery default.
     */
    public final int kind;
    /**
     * Main object of the job, cast to whatever type the running kind expects, e.g. the handler
     * host for kind 0, the Future for kind 27 or the RecoverAnimation for kind 18; a wrong type
     * only shows up as a ClassCastException when that branch runs.
     */
    public Object target;
    /**
     * Second input of the job, also cast per kind; only some branches accept null, such as the
     * optional timeout callback of kind 27.
     */
    public Object argument;

    /**
     * Leaves target and argument null, so both must be assigned before run for any kind whose
     * branch dereferences them.
     */
    public TaskRunnable(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 22: reaches the activity through the BackgroundTask in target and that task's own
     * target, then sets the window background to the Drawable held in argument.
     */
    private final void applyWindowBackground() {
        ((BaseOverlayActivity) ((BackgroundTask) this.target).target).activity.getWindow().setBackgroundDrawable((Drawable) this.argument);
    }

    /**
     * Kind 23: answers the ResponseListener in argument with the default billing result and the
     * list from zzai.zzk(), without consulting any billing state; the event is logged before the
     * listener runs, so it is recorded even if the listener throws.
     */
    private final void notifyBillingResult() {
        BillingClientCore client = (BillingClientCore) this.target;
        BillingResult result = BillingResults.DEFAULT_RESULT;
        // Only the second number passed to create differs among kinds 23, 24 and 26 (9, 7 and 3),
        // so that number is what tells their logged events apart; 24 and the default result are
        // shared.
        client.logEvent(BillingEventFactory.create(24, 9, result));
        zzai emptyList = zzai.zzk();
        ((ResponseListener) this.argument).onResponse(result, emptyList);
    }

    /**
     * Kind 24: logs with code 7, then hands the HistoryCallback the default result and a fresh
     * empty ArrayList, so the callback receives no records and can change the list without
     * touching any other state.
     */
    private final void notifyPurchaseHistory() {
        BillingClientCore client = (BillingClientCore) this.target;
        BillingResult result = BillingResults.DEFAULT_RESULT;
        client.logEvent(BillingEventFactory.create(24, 7, result));
        ((HistoryCallback) this.argument).onHistoryResponse(result, new ArrayList());
    }

    /**
     * Kind 25: forwards the BillingResult held in argument, not the default one, to the purchase
     * listener registered on the client's broadcast manager, with a null purchase list; without a
     * registered listener it only passes a message to zzb.zzk.
     */
    private final void notifyListenerResult() {
        BillingClientCore client = (BillingClientCore) this.target;
        BillingResult result = (BillingResult) this.argument;
        if ((PurchaseListener) client.broadcastManager.listener != null) {
            ((PurchaseListener) client.broadcastManager.listener).onPurchase(result, null);
        } else {
            zzb.zzk("BillingClient", "No valid listener is set in BroadcastManager");
        }
    }

    /**
     * Kind 26: logs code 3 and calls the ConsumeListener with the default result; unlike kinds 23
     * and 24 it delivers no list.
     */
    private final void notifyBillingConsume() {
        BillingClientCore client = (BillingClientCore) this.target;
        BillingResult result = BillingResults.DEFAULT_RESULT;
        client.logEvent(BillingEventFactory.create(24, 3, result));
        ((ConsumeListener) this.argument).onConsumeResponse(result);
    }

    /**
     * Kind 27: a timeout watchdog for the Future in target. A task already done or cancelled is
     * left alone; otherwise it is cancelled and the optional Runnable in argument runs, so the
     * timeout callback fires at most once per run and never for a task that finished in time.
     */
    private final void cancelOverdueTask() {
        Future task = (Future) this.target;
        if (!task.isDone() && !task.isCancelled()) {
            // Passing true lets cancel interrupt the worker thread when the task is already
            // running, not only stop one that has not started.
            task.cancel(true);
            zzb.zzk("BillingClient", "Async task is taking too long, cancel it!");
            Runnable callback = (Runnable) this.argument;
            // The callback is optional; with a null argument the task is still cancelled and only
            // the callback is skipped.
            if (callback != null) {
                callback.run();
            }
        }
    }

    /**
     * Kind 28: binds the AdPreferences in target to the "admob" preferences of the Context in
     * argument, copies the stored keys into its fields under prefs.lock, then calls notifyLoaded.
     * Each read falls back to the field's current value, so a missing key keeps the in-memory
     * default instead of resetting it, e.g. an absent version_code leaves versionCode as it was.
     */
    private final void loadAdSettings() {
        AdPreferences prefs = (AdPreferences) this.target;
        Context context = (Context) this.argument;
        // Mode 0 is Context.MODE_PRIVATE, so the file belongs to this app alone.
        SharedPreferences sharedPreferences = context.getSharedPreferences("admob", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        try {
            // Assigning prefs and editor and loading every field inside the same lock means code
            // that also synchronizes on prefs.lock sees either the old state or the fully loaded
            // one.
            synchronized (prefs.lock) {
                prefs.prefs = sharedPreferences;
                prefs.editor = editor;
                NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
                prefs.useHttps = prefs.prefs.getBoolean("use_https", prefs.useHttps);
                prefs.contentUrlOptedOut = prefs.prefs.getBoolean("content_url_opted_out", prefs.contentUrlOptedOut);
                prefs.contentUrlHashes = prefs.prefs.getString("content_url_hashes", prefs.contentUrlHashes);
                prefs.gadIdless = prefs.prefs.getBoolean("gad_idless", prefs.gadIdless);
                prefs.contentVerticalOptedOut = prefs.prefs.getBoolean("content_vertical_opted_out", prefs.contentVerticalOptedOut);
                prefs.contentVerticalHashes = prefs.prefs.getString("content_vertical_hashes", prefs.contentVerticalHashes);
                prefs.versionCode = prefs.prefs.getInt("version_code", prefs.versionCode);
                // The app settings object is rebuilt from two keys at once, the JSON string and
                // its last-update time, each defaulting to the value the current object returns
                // from zzc() and zza().
                prefs.appSettings = new zzcbb(prefs.prefs.getString("app_settings_json", prefs.appSettings.zzc()), prefs.prefs.getLong("app_settings_last_update_ms", prefs.appSettings.zza()));
                prefs.lastBackgroundTimeMs = prefs.prefs.getLong("app_last_background_time_ms", prefs.lastBackgroundTimeMs);
                prefs.requestInSessionCount = prefs.prefs.getInt("request_in_session_count", prefs.requestInSessionCount);
                prefs.firstAdRequestTimeMs = prefs.prefs.getLong("first_ad_req_time_ms", prefs.firstAdRequestTimeMs);
                prefs.neverPoolSlots = prefs.prefs.getStringSet("never_pool_slots", prefs.neverPoolSlots);
                prefs.displayCutout = prefs.prefs.getString("display_cutout", prefs.displayCutout);
                prefs.appMeasurementNpa = prefs.prefs.getInt("app_measurement_npa", prefs.appMeasurementNpa);
                prefs.sdAppMeasureNpa = prefs.prefs.getInt("sd_app_measure_npa", prefs.sdAppMeasureNpa);
                prefs.sdAppMeasureNpaTs = prefs.prefs.getLong("sd_app_measure_npa_ts", prefs.sdAppMeasureNpaTs);
                prefs.inspectorInfo = prefs.prefs.getString("inspector_info", prefs.inspectorInfo);
                prefs.linkedDevice = prefs.prefs.getBoolean("linked_device", prefs.linkedDevice);
                prefs.linkedAdUnit = prefs.prefs.getString("linked_ad_unit", prefs.linkedAdUnit);
                prefs.inspectorUiStorage = prefs.prefs.getString("inspector_ui_storage", prefs.inspectorUiStorage);
                prefs.gdprApplies = prefs.prefs.getString("IABTCF_gdprApplies", prefs.gdprApplies);
                prefs.purposeConsents = prefs.prefs.getString("IABTCF_PurposeConsents", prefs.purposeConsents);
                prefs.tcString = prefs.prefs.getString("IABTCF_TCString", prefs.tcString);
                prefs.hasConsentForCookies = prefs.prefs.getInt("gad_has_consent_for_cookies", prefs.hasConsentForCookies);
                try {
                    // A missing key parses as the empty object "{}", so only a malformed stored
                    // string reaches the catch, which keeps the previous nativeAdvancedSettings
                    // and still continues to notifyLoaded.
                    prefs.nativeAdvancedSettings = new JSONObject(prefs.prefs.getString("native_advanced_settings", "{}"));
                } catch (JSONException exception) {
                    zzm.zzk("Could not convert native advanced settings to json object", exception);
                }
                // Reached only when every read above completed inside the lock; an earlier
                // throwable skips it and goes to the outer catch.
                prefs.notifyLoaded();
            }
        } catch (Throwable throwable) {
            // Any failure, including one thrown by notifyLoaded, is reported to the registry's
            // error reporter with a fixed location label and passed to zze.zzb; nothing is
            // rethrown, so the thread running this task carries on.
            ServiceRegistry.instance.errorReporter.zzw(throwable, "AdSharedPreferenceManagerImpl.initializeOnBackgroundThread");
            zze.zzb("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread, errorMessage = ", throwable);
        }
    }

    /**
     * Every case casts target and argument to the types its kind needs and returns on its own;
     * kinds 22 to 28 delegate to the private helpers above, and all other unlisted kinds deliver a
     * font.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0: a throttled action. After zzd() on the host, when
            // PlatformSupport.shouldDefer() is true this same instance is posted again through
            // what the host's zzl() returns and retried later with the same fields.
            case 0: {
                ((ServiceHost) this.target).zzd();
                if (PlatformSupport.shouldDefer()) {
                    ((ServiceHost) this.target).zzl().post(this);
                    return;
                }
                // The pending value is read and then cleared before execute, so a nonzero value
                // runs execute once and 0 runs nothing, e.g. pending 1500 executes and leaves 0,
                // and a second run with nothing new pending returns at once.
                boolean wasPending = ((Throttle) this.argument).pending != 0L;
                ((Throttle) this.argument).pending = 0L;
                if (wasPending) {
                    ((Throttle) this.argument).execute();
                    return;
                }
                return;
            }

            // Kind 1: asks the install referrer service in target about the package named in the
            // ReferrerRequest in argument. The reply from zza is only checked for null; a null
            // reply, a thrown exception or a null target each lead to one log line and no retry.
            case 1: {
                ReferrerRequest request = (ReferrerRequest) this.argument;
                ReferrerClient referrerClient = request.client;
                MeasurementRuntime runtime = referrerClient.service;
                ComponentGuard guard = runtime.guard;
                // The runtime's guard is checked on entry and again before returning, so this kind
                // requires an initialized guard at both points.
                MeasurementRuntime.checkInit(guard);
                guard.ensureInit();
                zzbz referrerService = (zzbz) this.target;
                AppLogger logger = runtime.logger;
                // The warning text treats a null target as a service that is not yet initialized.
                if (referrerService != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("package_name", request.packageName);
                    try {
                        if (referrerService.zza(bundle) == null) {
                            MeasurementRuntime.checkInit(logger);
                            logger.error.log("Install Referrer Service returned a null response");
                        }
                    } catch (Exception exception) {
                        MeasurementRuntime.checkInit(logger);
                        String message = exception.getMessage();
                        logger.error.log("Exception occurred while retrieving the Install Referrer", message);
                    }
                } else {
                    MeasurementRuntime.checkInit(logger);
                    logger.warning.log("Attempting to use Install Referrer Service while it is not initialized");
                }
                ComponentGuard guard1 = referrerClient.service.guard;
                MeasurementRuntime.checkInit(guard1);
                guard1.ensureInit();
                return;
            }

            // Kind 2: start-up of the measurement runtime in argument using the ConfigData in
            // target. It creates and initializes storage, client config, sessions and events,
            // finishes lifecycle, network and client config, logs, then settles default consent,
            // DMA consent and TCF listening, records first open, checks upload prerequisites or
            // reconciles stored app ids, starts session tracking, optionally starts trigger
            // handling, and marks appStarted. Because each finishing step throws when already
            // initialized, running this kind twice on one runtime fails.
            case 2: {
                MeasurementRuntime c = (MeasurementRuntime) this.argument;
                ComponentGuard guard = c.guard;
                MeasurementRuntime.checkInit(guard);
                guard.ensureInit();
                StorageInit storageInit = new StorageInit(c);
                storageInit.start();
                c.storageInit = storageInit;
                ConfigData configData = (ConfigData) this.target;
                long version = configData.version;
                ClientConfig clientConfig = new ClientConfig(c);
                // The new client config starts with no tag, reset time 0 and the version from the
                // config data; kind 5 later compares incoming tags against this currentTag.
                clientConfig.lastResetTime = 0L;
                clientConfig.currentTag = null;
                clientConfig.version = version;
                clientConfig.initialize();
                c.clientConfig = clientConfig;
                Sessions sessions = new Sessions(c);
                sessions.initialize();
                c.sessions = sessions;
                Events events = new Events(c);
                events.initialize();
                c.events = events;
                Lifecycle lifecycle = c.lifecycle;
                // Lifecycle, network and client config each follow the same order: throw if
                // already initialized, run their setup, increment the shared counter, mark
                // initialized; the counter is compared with expectedComponents further down.
                if (lifecycle.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                lifecycle.prepare();
                ((MeasurementRuntime) lifecycle.runtime).counter.incrementAndGet();
                lifecycle.initialized = true;
                Network network = c.network;
                if (network.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                network.open();
                ((MeasurementRuntime) network.runtime).counter.incrementAndGet();
                network.initialized = true;
                ClientConfig clientConfig1 = c.clientConfig;
                if (clientConfig1.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                clientConfig1.setUp();
                ((MeasurementRuntime) clientConfig1.runtime).counter.incrementAndGet();
                clientConfig1.initialized = true;
                AppLogger logger = c.logger;
                MeasurementRuntime.checkInit(logger);
                // The version logged here is a fixed literal, not read from the package.
                Long versionCode = 95001L;
                MessageLog messageLog = logger.info;
                messageLog.log("App measurement initialized, version", versionCode);
                MeasurementRuntime.checkInit(logger);
                messageLog.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String packageName = clientConfig.getPackageName();
                // Debug-mode hints are logged only when the runtime has no appId, and the text
                // depends on whether lifecycle matches the package against flags.debugPackage.
                boolean empty = TextUtils.isEmpty(c.appId);
                FeatureFlags flags = c.flags;
                if (empty) {
                    String message;
                    if (lifecycle.isDebugPackage(packageName, flags.debugPackage)) {
                        MeasurementRuntime.checkInit(logger);
                        message = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
                    } else {
                        MeasurementRuntime.checkInit(logger);
                        message = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + packageName;
                    }
                    messageLog.log(message);
                }
                MeasurementRuntime.checkInit(logger);
                logger.debug.log("Debug-level message logging enabled");
                int expected = c.expectedComponents;
                AtomicInteger integer = c.counter;
                // A mismatch is only logged with both numbers and start-up continues, e.g.
                // expectedComponents 5 with a counter of 4 logs 5 and 4.
                if (expected != integer.get()) {
                    MeasurementRuntime.checkInit(logger);
                    Integer integer1 = c.expectedComponents;
                    Integer integer2 = integer.get();
                    logger.error.log(integer1, "Not all components initialized", integer2);
                }
                // started is set before consent and upload setup run, so those later steps see a
                // runtime already flagged as started.
                c.started = true;
                zzdl initParams = configData.initParams;
                ComponentGuard guard2 = c.guard;
                MeasurementRuntime.checkInit(guard2);
                guard2.ensureInit();
                // The trigger receiver is registered only when zzpd.zza() is true, the
                // TRIGGER_RECEIVER flag is on and lifecycle reports trigger mode 1; the same three
                // tests guard the trigger thread near the end of this case.
                if (zzpd.zza() && flags.isEnabled(null, Flags.TRIGGER_RECEIVER)) {
                    MeasurementRuntime.checkComponent(lifecycle);
                    lifecycle.ensureInit();
                    if (lifecycle.getTriggerMode() == 1L) {
                        lifecycle.ensureInit();
                        IntentFilter filter = new IntentFilter();
                        filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        MeasurementRuntime owner = (MeasurementRuntime) lifecycle.runtime;
                        TriggerReceiver receiver = new TriggerReceiver(owner);
                        ContextCompat.registerReceiver(owner.context, receiver, filter, 2);
                        lifecycle.zzj().debug.log("Registered app receiver");
                    }
                }
                MeasurementRuntime.checkComponent(network);
                // Picks a default consent state. Values from the flags are proposed with source
                // -10 and values from the init params with source 30, and network.acceptsSource
                // decides whether a given source may be used over the stored one.
                ConsentState storedState = network.getConsentState();
                boolean defaultsSupported = zznb.zza();
                ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
                ConsentStatus uninitialized = ConsentStatus.UNINITIALIZED;
                long startTime = c.startTime;
                Consent consent = c.consent;
                int storedSource = storedState.source;
                ConsentState consentState;
                // In the status-based path, both flag statuses uninitialized, or source -10 not
                // accepted, falls through to the app-id and stored-source checks; otherwise the
                // two statuses at source -10 become the candidate.
                if (defaultsSupported && flags.isEnabled(null, Flags.DEFAULT_CONSENT_STATUS)) {
                    ConsentStatus adStorageStatus = flags.getConsentStatus("google_analytics_default_allow_ad_storage");
                    ConsentStatus analyticsStorageStatus = flags.getConsentStatus("google_analytics_default_allow_analytics_storage");
                    if (adStorageStatus == uninitialized && analyticsStorageStatus == uninitialized || !network.acceptsSource(-10)) {
                        // With a GMP app id and a stored source of 0, 10, 30 or 40, an empty -10
                        // state is applied at once with false as the third argument, and no
                        // candidate is left for the step below.
                        if (!TextUtils.isEmpty(c.getClientConfig().getGmpAppId())
                                && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30 || storedSource == 30 || storedSource == 40)) {
                            MeasurementRuntime.checkSub(consent);
                            ConsentState emptyState = new ConsentState(null, null, -10);
                            consent.applyConsent(emptyState, startTime, false);
                            consentState = null;
                        } else if (!TextUtils.isEmpty(c.getClientConfig().getGmpAppId()) || initParams == null || initParams.zzg == null || !network.acceptsSource(30)
                                || !(consentState = ConsentState.parse(30, initParams.zzg)).hasValues()) {
                            consentState = null;
                        }
                    } else {
                        EnumMap enumMap = new EnumMap<>(ConsentType.class);
                        enumMap.put(ConsentType.AD_STORAGE, adStorageStatus);
                        enumMap.put(analyticsStorage, analyticsStorageStatus);
                        consentState = new ConsentState(enumMap, -10);
                    }
                } else {
                    // The Boolean-based path proposes a -10 state when either flag Boolean is set
                    // and source -10 is accepted.
                    Boolean adStorage = flags.getBoolean("google_analytics_default_allow_ad_storage");
                    Boolean analyticsStorageAllowed = flags.getBoolean("google_analytics_default_allow_analytics_storage");
                    if ((adStorage != null || analyticsStorageAllowed != null) && network.acceptsSource(-10)) {
                        consentState = new ConsentState(adStorage, analyticsStorageAllowed, -10);
                    } else if (TextUtils.isEmpty(c.getClientConfig().getGmpAppId())
                            || storedSource != 0 && storedSource != 30 && storedSource != 10 && storedSource != 30 && storedSource != 30 && storedSource != 40) {
                        // Same parse-in-condition pattern as the status-based path: the source-30
                        // state from zzg is kept only when every test passes.
                        if (!TextUtils.isEmpty(c.getClientConfig().getGmpAppId()) || initParams == null || initParams.zzg == null || !network.acceptsSource(30)
                                || !(consentState = ConsentState.parse(30, initParams.zzg)).hasValues()) {
                            consentState = null;
                        }
                    } else {
                        // Reached with a GMP app id and a stored source of 0, 10, 30 or 40, the
                        // same case that applies an empty -10 state in the status-based path.
                        MeasurementRuntime.checkSub(consent);
                        ConsentState emptyState = new ConsentState(null, null, -10);
                        consent.applyConsent(emptyState, startTime, false);
                        consentState = null;
                    }
                }
                // A candidate is applied with the APPLY_DEFAULT_CONSENT flag as its third
                // argument; with none, the state read from storage at the start is what setConsent
                // receives.
                if (consentState != null) {
                    MeasurementRuntime.checkSub(consent);
                    consent.applyConsent(consentState, startTime, flags.isEnabled(null, Flags.APPLY_DEFAULT_CONSENT));
                } else {
                    consentState = storedState;
                }
                MeasurementRuntime.checkSub(consent);
                consent.setConsent(consentState);
                network.ensureInit();
                // The stored DMA source is read once and every DMA default below is weighed
                // against it through isHigherPrecedence.
                int dmaSource = DmaConsent.parse(network.getPreferences().getString("dma_consent_settings", null)).source;
                // Each branch that applies a default leaves the block with break, so at most one
                // DMA consent is applied per run: one from the flags, the one from init-param
                // settings, or the empty -10 one; the allow_personalized_ads user property can
                // follow the settings one.
                dmaDefaults: {
                    DmaConsent dmaConsent;
                    boolean applyDefaults;
                    if (zznb.zza() && flags.isEnabled(null, Flags.DEFAULT_CONSENT_STATUS)) {
                        ConsentStatus adUserDataStatus = flags.getConsentStatus("google_analytics_default_allow_ad_user_data");
                        // The flag status for ad user data is used only when it is set and -10
                        // outranks the stored DMA source; otherwise control drops to the app-id
                        // test below.
                        if (adUserDataStatus != uninitialized && ConsentState.isHigherPrecedence(-10, dmaSource)) {
                            MeasurementRuntime.checkSub(consent);
                            EnumMap enumMap = new EnumMap<>(ConsentType.class);
                            enumMap.put(ConsentType.AD_USER_DATA, adUserDataStatus);
                            consent.applyDmaConsent(new DmaConsent(enumMap, -10, null, null), flags.isEnabled(null, Flags.APPLY_DEFAULT_CONSENT));
                            break dmaDefaults;
                        }
                    } else {
                        Boolean adUserData = flags.getBoolean("google_analytics_default_allow_ad_user_data");
                        if (adUserData != null && ConsentState.isHigherPrecedence(-10, dmaSource)) {
                            MeasurementRuntime.checkSub(consent);
                            dmaConsent = new DmaConsent(-10, null, adUserData, null);
                            applyDefaults = flags.isEnabled(null, Flags.APPLY_DEFAULT_CONSENT);
                            consent.applyDmaConsent(dmaConsent, applyDefaults);
                            break dmaDefaults;
                        }
                    }
                    // Without a GMP app id, or with a stored DMA source other than 0 and 30,
                    // init-param settings are considered; with an app id and a stored source of 0
                    // or 30, an empty -10 DMA consent is applied instead.
                    if (TextUtils.isEmpty(c.getClientConfig().getGmpAppId()) || dmaSource != 0 && dmaSource != 30) {
                        settingsDefaults: {
                            if (TextUtils.isEmpty(c.getClientConfig().getGmpAppId()) && initParams != null && initParams.zzg != null && ConsentState.isHigherPrecedence(30, dmaSource)) {
                                DmaConsent settingsConsent = DmaConsent.fromSettings(30, initParams.zzg);
                                Iterator iterator = settingsConsent.statuses.values().iterator();
                                // Apply only when at least one status is set.
                                do {
                                    // The loop walks past UNINITIALIZED statuses; running out of
                                    // statuses leaves the block without applying, e.g. two
                                    // uninitialized statuses apply nothing, while the first set
                                    // status ends the loop and falls through to apply.
                                    if (!iterator.hasNext()) {
                                        break settingsDefaults;
                                    }
                                } while ((ConsentStatus) iterator.next() == uninitialized);
                                MeasurementRuntime.checkSub(consent);
                                consent.applyDmaConsent(settingsConsent, flags.isEnabled(null, Flags.APPLY_DEFAULT_CONSENT));
                            }
                        }
                        // The allow_personalized_ads user property is set only when there is no
                        // GMP app id, the params carry zzg, and no adPersonalization value is
                        // stored yet, so a stored value is never replaced here.
                        if (TextUtils.isEmpty(c.getClientConfig().getGmpAppId()) && initParams != null && initParams.zzg != null && network.adPersonalization.get() == null) {
                            Boolean personalizedAds = DmaConsent.parseAllowPersonalizedAds(initParams.zzg);
                            if (personalizedAds != null) {
                                MeasurementRuntime.checkSub(consent);
                                consent.setUserProperty(initParams.zze, "allow_personalized_ads", personalizedAds.toString(), false);
                            }
                        }
                    } else {
                        MeasurementRuntime.checkSub(consent);
                        dmaConsent = new DmaConsent(-10, null, null, null);
                        applyDefaults = flags.isEnabled(null, Flags.APPLY_DEFAULT_CONSENT);
                        consent.applyDmaConsent(dmaConsent, applyDefaults);
                    }
                }
                // TCF handling needs zzpp.zza(), the TCF_SUPPORT flag, and
                // google_analytics_tcf_data_enabled unset or true; an unset value counts as
                // enabled.
                if (zzpp.zza() && flags.isEnabled(null, Flags.TCF_SUPPORT)) {
                    Boolean tcfEnabled = flags.getBoolean("google_analytics_tcf_data_enabled");
                    if (tcfEnabled == null ? true : tcfEnabled.booleanValue()) {
                        MeasurementRuntime.checkInit(logger);
                        logger.debug.log("TCF client enabled.");
                        MeasurementRuntime.checkSub(consent);
                        consent.ensureInit();
                        consent.zzj().debug.log("Register tcfPrefChangeListener.");
                        // The listener and its task are created only once per consent object;
                        // later runs register the existing listener again.
                        if (consent.tcfPreferenceListener == null) {
                            MeasurementRuntime owner = (MeasurementRuntime) consent.runtime;
                            consent.tcfTask = new TcfListener(consent, owner, 1);
                            TcfHolder holder = new TcfHolder();
                            holder.consent = consent;
                            consent.tcfPreferenceListener = holder;
                        }
                        consent.getStorage().getDefaultPreferences().registerOnSharedPreferenceChangeListener(consent.tcfPreferenceListener);
                        MeasurementRuntime.checkSub(consent);
                        // refreshTcf runs right after registration so the current stored TCF
                        // values are applied without waiting for a preference change.
                        consent.refreshTcf();
                    }
                }
                FirstOpen firstOpen = network.firstOpen;
                // First open is recorded only while the stored value is 0, so later starts keep
                // the original time; the app-id change path below overwrites it.
                if (firstOpen.get() == 0L) {
                    MeasurementRuntime.checkInit(logger);
                    Long firstOpenTime = startTime;
                    logger.verbose.log("Persisting first open", firstOpenTime);
                    firstOpen.set(startTime);
                }
                MeasurementRuntime.checkSub(consent);
                ReferrerClient referrerClient = consent.referrerClient;
                // When the referrer client is ready and reports that it needs a reset, the stored
                // session data is set to null.
                if (referrerClient.isReady() && referrerClient.needsReset()) {
                    Network storage = referrerClient.service.network;
                    MeasurementRuntime.checkComponent(storage);
                    storage.sessionData.set(null);
                }
                // Upload setup. When uploading is impossible and measurement is enabled, this only
                // logs the missing prerequisites; a disabled runtime logs nothing. Otherwise
                // stored app ids are reconciled, the instance id and rollouts are checked, and
                // collection and sessions start, leaving the block early when neither app id
                // exists.
                uploadSetup: {
                    if (!c.canUpload()) {
                        if (c.isEnabled()) {
                            MeasurementRuntime.checkComponent(lifecycle);
                            if (!lifecycle.hasPermission("android.permission.INTERNET")) {
                                MeasurementRuntime.checkInit(logger);
                                logger.error.log("App is missing INTERNET permission");
                            }
                            if (!lifecycle.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                                MeasurementRuntime.checkInit(logger);
                                logger.error.log("App is missing ACCESS_NETWORK_STATE permission");
                            }
                            Context context = c.context;
                            // The receiver and service checks are skipped for instant apps and
                            // when the flags report a standalone setup.
                            if (!Wrappers.packageManager(context).isCallerInstantApp() && !flags.isStandalone()) {
                                if (!Lifecycle.isReceiverEnabled(context)) {
                                    MeasurementRuntime.checkInit(logger);
                                    logger.error.log("AppMeasurementReceiver not registered/enabled");
                                }
                                if (!Lifecycle.isServiceEnabled(context)) {
                                    MeasurementRuntime.checkInit(logger);
                                    logger.error.log("AppMeasurementService not registered/enabled");
                                }
                            }
                            MeasurementRuntime.checkInit(logger);
                            // This final error is logged whenever the enabled-but-cannot-upload
                            // branch runs, regardless of which prerequisites were found missing.
                            logger.error.log("Uploading is not possible. App measurement disabled");
                        }
                    } else {
                        boolean isEmpty = TextUtils.isEmpty(c.getClientConfig().getGmpAppId());
                        ProfileStore profileStore = network.appInstanceId;
                        // Reconciliation is skipped only when both the GMP app id and admobAppId
                        // are empty; one non-empty id is enough to continue.
                        appIdCheck: {
                            if (isEmpty) {
                                ClientConfig clientConfig2 = c.getClientConfig();
                                clientConfig2.checkInitialized();
                                if (TextUtils.isEmpty(clientConfig2.admobAppId)) {
                                    break appIdCheck;
                                }
                            }
                            c.ensureConfigured();
                            String gmpAppId = c.getClientConfig().getGmpAppId();
                            network.ensureInit();
                            String storedGmpAppId = network.getPreferences().getString("gmp_app_id", null);
                            ClientConfig clientConfig3 = c.getClientConfig();
                            clientConfig3.checkInitialized();
                            String admobAppId = clientConfig3.admobAppId;
                            network.ensureInit();
                            // When hasAppIdChanged reports a change from the ids saved last time,
                            // every stored preference is cleared except measurement_enabled, which
                            // is read first and written back, and local data, events, first open
                            // and the instance id are reset; e.g. a stored false survives the
                            // clear as false, while an absent key stays absent.
                            if (Lifecycle.hasAppIdChanged(gmpAppId, storedGmpAppId, admobAppId, network.getPreferences().getString("admob_app_id", null))) {
                                MeasurementRuntime.checkInit(logger);
                                logger.info.log("Rechecking which service to use due to a GMP App Id change");
                                network.ensureInit();
                                network.ensureInit();
                                Boolean measurementEnabled;
                                if (network.getPreferences().contains("measurement_enabled")) {
                                    measurementEnabled = network.getPreferences().getBoolean("measurement_enabled", true);
                                } else {
                                    measurementEnabled = null;
                                }
                                SharedPreferences.Editor editor = network.getPreferences().edit();
                                editor.clear();
                                editor.apply();
                                if (measurementEnabled != null) {
                                    network.ensureInit();
                                    SharedPreferences.Editor editor1 = network.getPreferences().edit();
                                    editor1.putBoolean("measurement_enabled", measurementEnabled);
                                    editor1.apply();
                                }
                                // Local data and event state are cleared and events reconnect, so
                                // nothing recorded under the old app id continues after the
                                // switch.
                                c.getDataStore().clearData();
                                c.events.resetState();
                                c.events.connect();
                                firstOpen.set(startTime);
                                profileStore.set(null);
                            }
                            // The current ids are saved every time this block runs, so the next
                            // start compares against them.
                            String currentGmpAppId = c.getClientConfig().getGmpAppId();
                            network.ensureInit();
                            SharedPreferences.Editor editor = network.getPreferences().edit();
                            editor.putString("gmp_app_id", currentGmpAppId);
                            editor.apply();
                            ClientConfig clientConfig4 = c.getClientConfig();
                            clientConfig4.checkInitialized();
                            String currentAdmobAppId = clientConfig4.admobAppId;
                            network.ensureInit();
                            SharedPreferences.Editor editor2 = network.getPreferences().edit();
                            editor2.putString("admob_app_id", currentAdmobAppId);
                            editor2.apply();
                        }
                        // Without analytics storage consent the instance id is cleared first, so
                        // consent is handed null.
                        if (!network.getConsentState().isGranted(analyticsStorage)) {
                            profileStore.set(null);
                        }
                        MeasurementRuntime.checkSub(consent);
                        consent.setAppInstanceId(profileStore.get());
                        MeasurementRuntime.checkComponent(lifecycle);
                        boolean isRemoteConfigAvailable = false;
                        // Whether the remote config class exists is probed through the app's class
                        // loader; when it is absent and rollouts are stored, they are cleared with
                        // a warning.
                        try {
                            ((MeasurementRuntime) lifecycle.runtime).context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                            isRemoteConfigAvailable = true;
                        } catch (ClassNotFoundException e) {
                            isRemoteConfigAvailable = false;
                        }
                        if (!isRemoteConfigAvailable) {
                            ProfileStore remoteConfig = network.rollouts;
                            if (!TextUtils.isEmpty(remoteConfig.get())) {
                                MeasurementRuntime.checkInit(logger);
                                logger.warning.log("Remote config removed with active feature rollouts");
                                remoteConfig.set(null);
                            }
                        }
                        if (TextUtils.isEmpty(c.getClientConfig().getGmpAppId())) {
                            ClientConfig clientConfig7 = c.getClientConfig();
                            clientConfig7.checkInitialized();
                            if (TextUtils.isEmpty(clientConfig7.admobAppId)) {
                                break uploadSetup;
                            }
                        }
                        boolean enabled = c.isEnabled();
                        SharedPreferences preferences = network.sharedPreferences;
                        // deferred_analytics_collection is set only when it was never stored, or
                        // preferences are null, and collection is not flagged deactivated; it
                        // receives the inverse of isEnabled, e.g. enabled true passes false.
                        if (preferences == null ? true : !preferences.contains("deferred_analytics_collection")) {
                            Boolean deactivated = flags.getBoolean("firebase_analytics_collection_deactivated");
                            if (!(deactivated != null && deactivated.booleanValue())) {
                                network.setDeferredCollection(!enabled);
                            }
                        }
                        if (enabled) {
                            MeasurementRuntime.checkSub(consent);
                            consent.onCollectionEnabled();
                        }
                        SessionTracker sessionTracker = c.sessionTracker;
                        MeasurementRuntime.checkSub(sessionTracker);
                        // Session tracking starts, then events request the app instance id and
                        // send app info built with false plus the default parameter bundle as
                        // ServiceTask kind 9.
                        sessionTracker.manager.start();
                        c.getEvents().requestAppInstanceId(new AtomicReference<>());
                        Events events1 = c.getEvents();
                        Bundle bundle = network.defaultParameters.getBundle();
                        events1.ensureInit();
                        events1.checkInitialized();
                        AppInfo appInfo = events1.buildAppInfo(false);
                        events1.runOnService(new ServiceTask(events1, appInfo, bundle, 9));
                    }
                }
                if (zzpd.zza() && flags.isEnabled(null, Flags.TRIGGER_RECEIVER)) {
                    MeasurementRuntime.checkComponent(lifecycle);
                    lifecycle.ensureInit();
                    if (lifecycle.getTriggerMode() == 1L) {
                        MeasurementRuntime.checkSub(consent);
                        // Trigger handling runs on a new plain Thread with ThreadTask kind 0 and
                        // consent as target, so this start-up run does not wait for it.
                        ThreadTask task = new ThreadTask(0);
                        task.target = consent;
                        new Thread(task).start();
                    }
                }
                // appStarted is set last, only after every step above ran without throwing.
                network.appStarted.set(true);
                return;
            }

            // Kind 3: a null property value removes the conditional property, any other value sets
            // it. Both paths require a non-null package name and do nothing when the manager has
            // no AppInfo for that package.
            case 3: {
                ServiceBinder binder = (ServiceBinder) this.argument;
                binder.manager.checkStarted();
                ConditionalProperty property = (ConditionalProperty) this.target;
                Object value = property.property.getValue();
                ServiceManager manager = binder.manager;
                if (value == null) {
                    String packageName = property.packageName;
                    com.google.android.gms.common.internal.Preconditions.checkNotNull(packageName);
                    AppInfo appInfo = manager.getAppInfo(packageName);
                    if (appInfo != null) {
                        manager.removeConditionalProperty(property, appInfo);
                    }
                } else {
                    String packageName = property.packageName;
                    com.google.android.gms.common.internal.Preconditions.checkNotNull(packageName);
                    AppInfo appInfo = manager.getAppInfo(packageName);
                    if (appInfo != null) {
                        manager.setConditionalProperty(property, appInfo);
                    }
                }
                return;
            }

            // Kind 4: queues trigger URIs from argument, skipping any whose source already has a
            // stored timestamp at or after the trigger's own, e.g. a stored 500 drops triggers at
            // 400 and 500 but keeps one at 600. Below API 30 nothing happens; otherwise
            // processTriggers runs even when nothing was queued.
            case 4: {
                Consent consent = (Consent) this.target;
                consent.ensureInit();
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray triggers = consent.getStorage().getTriggerTimestamps();
                    for (TriggerUri trigger : (List<TriggerUri>) this.argument) {
                        if (triggers.contains(trigger.source) && (Long) triggers.get(trigger.source) >= trigger.timestamp) {
                            continue;
                        }
                        consent.getPendingTriggers().add(trigger);
                    }
                    consent.processTriggers();
                }
                return;
            }

            // Kind 5: stores the tag from argument as currentTag and resets the config only when a
            // previous non-null tag differs, e.g. null to "a" stores without reset, "a" to "b"
            // resets, "a" to "a" does neither.
            case 5: {
                MeasurementRuntime runtime = (MeasurementRuntime) ((Consent) this.target).runtime;
                ClientConfig clientConfig = runtime.getClientConfig();
                String current = clientConfig.currentTag;
                String tag = (String) this.argument;
                boolean changed = current != null && !current.equals(tag);
                clientConfig.currentTag = tag;
                if (changed) {
                    runtime.getClientConfig().reset();
                }
                return;
            }

            // Kind 6: answers a session id request. The stored id is sent only with analytics
            // storage consent, a session not expired at the current wall-clock time and a nonzero
            // id; otherwise zza is called on the receiver with null, and a RemoteException from
            // that call is logged.
            case 6: {
                Consent consent = (Consent) this.argument;
                RuntimeComponent helper = consent.getSessionHelper();
                Long sessionId;
                if (!helper.getStorage().getConsentState().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    helper.zzj().notice.log("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    Network storage = helper.getStorage();
                    // A stored id of 0 counts as no session, so 0 is never sent.
                    if (!storage.isSessionExpired(System.currentTimeMillis()) && helper.getStorage().sessionId.get() != 0L) {
                        sessionId = helper.getStorage().sessionId.get();
                    } else {
                        sessionId = null;
                    }
                }
                MeasurementRuntime runtime = (MeasurementRuntime) consent.runtime;
                zzdd receiver = (zzdd) this.target;
                if (sessionId != null) {
                    Lifecycle lifecycle = runtime.lifecycle;
                    MeasurementRuntime.checkComponent(lifecycle);
                    lifecycle.sendLong(receiver, sessionId);
                } else {
                    try {
                        receiver.zza(null);
                    } catch (RemoteException remoteException) {
                        AppLogger logger = runtime.logger;
                        MeasurementRuntime.checkInit(logger);
                        logger.error.log("getSessionId failed with exception", remoteException);
                    }
                }
                return;
            }

            // Kind 7: applies the Boolean in target as the measurement-enabled setting, passing
            // true as the second argument.
            case 7:
                ((Consent) this.argument).setMeasurementEnabled((Boolean) this.target, true);
                return;

            // Kind 8: stores a proposed DMA consent when its source outranks the stored one per
            // isHigherPrecedence, then pushes it out; lower-precedence proposals are only logged.
            // With DMA_CONSENT_SERVICE on and either no remote service or a service version of at
            // least 241200, EventsTask kind 1 runs on the service instead of
            // sendConsentSettings(false).
            case 8: {
                RuntimeComponent component = (Consent) this.argument;
                Network storage = component.getStorage();
                storage.ensureInit();
                storage.ensureInit();
                DmaConsent stored = DmaConsent.parse(storage.getPreferences().getString("dma_consent_settings", null));
                DmaConsent proposed = (DmaConsent) this.target;
                if (ConsentState.isHigherPrecedence(proposed.source, stored.source)) {
                    SharedPreferences.Editor editor = storage.getPreferences().edit();
                    editor.putString("dma_consent_settings", proposed.settings);
                    editor.apply();
                    component.zzj().verbose.log("Setting DMA consent. consent", proposed);
                    MeasurementRuntime runtime = (MeasurementRuntime) component.runtime;
                    if (runtime.flags.isEnabled(null, Flags.DMA_CONSENT_SERVICE)) {
                        Events events = runtime.getEvents();
                        events.ensureInit();
                        events.checkInitialized();
                        if (!events.usesRemoteService() || events.getUtils().getServiceVersion() >= 241200) {
                            Events events1 = runtime.getEvents();
                            events1.ensureInit();
                            events1.checkInitialized();
                            EventsTask task = new EventsTask(1);
                            task.events = events1;
                            events1.runOnService(task);
                            return;
                        }
                    }
                    runtime.getEvents().sendConsentSettings(false);
                } else {
                    AppLogger logger = component.zzj();
                    Integer source = proposed.source;
                    logger.info.log("Lower precedence consent source ignored, proposed source", source);
                }
                return;
            }

            // Kind 9: installs the interceptor from target on the runtime's consent. Replacing an
            // existing, different interceptor fails checkState, while setting the same one again
            // or null passes, so null clears it.
            case 9: {
                Consent consent = ((AppMeasurementDynamiteService) this.argument).zza.consent;
                MeasurementRuntime.checkSub(consent);
                consent.ensureInit();
                consent.checkInitialized();
                InterceptorProxy interceptor = (InterceptorProxy) this.target;
                if (interceptor != null) {
                    EventInterceptor current = consent.interceptor;
                    if (interceptor != current) {
                        com.google.android.gms.common.internal.Preconditions.checkState(current == null, "EventInterceptor already set.");
                    }
                }
                consent.interceptor = interceptor;
                return;
            }

            // Kind 10: sends the current screen to the bound service; a null ScreenInfo sends id 0
            // with null names. With no service bound it logs and returns without retrying, and
            // onScreenSent runs only after a successful call.
            case 10: {
                Events c = (Events) this.argument;
                MeasurementService service = c.service;
                if (service == null) {
                    c.zzj().error.log("Failed to send current screen to service");
                    return;
                }
                try {
                    ScreenInfo screen = (ScreenInfo) this.target;
                    if (screen == null) {
                        service.setCurrentScreen(0L, (String) null, (String) null, ((MeasurementRuntime) c.runtime).context.getPackageName());
                    } else {
                        service.setCurrentScreen(screen.id, screen.name, screen.className, ((MeasurementRuntime) c.runtime).context.getPackageName());
                    }
                    c.onScreenSent();
                    return;
                } catch (RemoteException remoteException) {
                    c.zzj().error.log("Failed to send current screen to the service", remoteException);
                    return;
                }
            }

            // Kind 11: on disconnect, drops the service reference and reconnects, but only if a
            // service was set; a second disconnect notice finds it null and does nothing, so one
            // disconnect triggers one reconnect.
            case 11: {
                Events c = ((MeasurementConnection) this.argument).events;
                c.ensureInit();
                if (c.service != null) {
                    c.service = null;
                    c.zzj().verbose.log("Disconnected from device MeasurementService", (ComponentName) this.target);
                    c.ensureInit();
                    c.connect();
                    return;
                }
                return;
            }

            // Kind 12: appends the Runnable from argument to the manager's pending list, creating
            // the list on first use, and then asks the manager to run its pending tasks.
            case 12: {
                ServiceManager manager = (ServiceManager) this.target;
                manager.checkStarted();
                manager.zzl().ensureInit();
                if (manager.pendingTasks == null) {
                    manager.pendingTasks = new ArrayList<>();
                }
                manager.pendingTasks.add((Runnable) this.argument);
                manager.runPendingTasks();
                return;
            }

            // Kind 13: unregisters the callback in target from the watcher's ConnectivityManager,
            // which throws IllegalArgumentException for a callback that is not registered.
            case 13:
                ((NetworkWatcher) this.argument).connectivityManager.unregisterNetworkCallback((NetworkCallbackImpl) this.target);
                return;

            // Kind 14: unregisters the receiver in target from the watcher's context;
            // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is
            // not registered, so this must run once per registration.
            case 14:
                ((NetworkWatcher) this.argument).context.unregisterReceiver((ReceiverImpl) this.target);
                return;

            // Kind 15: records argument as the callbacks' currentlyRecreatingToken; any object,
            // including null, is accepted.
            case 15:
                ((LifecycleCheckCallbacks) this.target).currentlyRecreatingToken = this.argument;
                return;

            // Kind 16: removes the callbacks in argument from the Application in target.
            case 16:
                ((Application) this.target).unregisterActivityLifecycleCallbacks((LifecycleCheckCallbacks) this.argument);
                return;

            // Kind 17: stops an activity by reflection, invoking the stored method on target with
            // argument and false, plus a reason string when the three-parameter form exists. Any
            // other Throwable is logged and swallowed, and a RuntimeException is rethrown only
            // under the test below.
            case 17: {
                RuntimeException exception;
                try {
                    Method method = ActivityRecreator.performStopActivity3ParamsMethod;
                    // The three-parameter method is preferred and takes an extra reason string. The
                    // two-parameter one is the fallback without it.
                    if (method != null) {
                        method.invoke(this.target, this.argument, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityRecreator.performStopActivity2ParamsMethod.invoke(this.target, this.argument, Boolean.FALSE);
                    }
                    return;
                } catch (RuntimeException runtimeException) {
                    exception = runtimeException;
                } catch (Throwable throwable) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", throwable);
                    return;
                }
                // The class is compared exactly, not with instanceof, so subclasses are swallowed,
                // e.g. a NullPointerException when neither method exists is dropped, while a plain
                // RuntimeException starting "Unable to stop" propagates.
                if (exception.getClass() == RuntimeException.class && exception.getMessage() != null
                        && exception.getMessage().startsWith("Unable to stop")) {
                    throw exception;
                }
                return;
            }

            // Kind 18: finishes a swipe once recovery animations settle, deleting the weight entry
            // behind the swiped row. It proceeds only while the RecyclerView is attached, the
            // animation was not overridden and the holder still has a position; while the item
            // animator runs or any recover animation is unfinished, this instance is posted back
            // to the RecyclerView and checked again later.
            case 18: {
                ItemTouchHelper controller = (ItemTouchHelper) this.argument;
                RecyclerView recyclerView = controller.mRecyclerView;
                if (recyclerView != null && recyclerView.mIsAttached) {
                    RecoverAnimation state = (RecoverAnimation) this.target;
                    if (!state.mOverridden) {
                        ViewHolder holder = state.mViewHolder;
                        // -1 is RecyclerView.NO_POSITION, meaning the holder no longer maps to an
                        // item; the swipe is then dropped without a retry.
                        if (holder.getAdapterPosition() != -1) {
                            ItemAnimator animator = controller.mRecyclerView.getItemAnimator();
                            if (animator == null || !animator.isRunning()) {
                                ArrayList animations = controller.mRecoverAnimations;
                                int size = animations.size();
                                int i = 0;
                                // Scans every recover animation; an unfinished one breaks to the
                                // repost below, and the deletion runs only once i reaches size
                                // with all of them ended.
                                while (true) {
                                    if (i >= size) {
                                        ItemSwipeCallback callback = (ItemSwipeCallback) controller.mCallback;
                                        // The position is captured before the adapter removes the
                                        // item. Once notifyItemRemoved runs, the holder's adapter
                                        // position may no longer be valid, and userEntries is
                                        // trimmed with this saved value.
                                        int position = holder.getAdapterPosition();
                                        WeightTrackerActivity weightTrackerActivity = (WeightTrackerActivity) callback.listener;
                                        // A holder of any other type ends the task without
                                        // deleting anything.
                                        if (holder instanceof WeightHolder) {
                                            ArrayList weightList = weightTrackerActivity.history;
                                            ViewHolder weightHolder = (WeightHolder) holder;
                                            // The entry is fetched from history at the holder's
                                            // position before the adapter removal, since its date
                                            // names the remote document deleted below.
                                            Object obj = weightList.get(weightHolder.getAdapterPosition());
                                            WeightEntry entry = (WeightEntry) obj;
                                            WeightAdapter adapter = weightTrackerActivity.adapter;
                                            int adapterPosition = weightHolder.getAdapterPosition();
                                            // Removing from weights and then notifying that same
                                            // index keeps the adapter's count in step with the
                                            // rows shown.
                                            adapter.weights.remove(adapterPosition);
                                            adapter.notifyItemRemoved(adapterPosition);
                                            FirebaseAuth authInstance = weightTrackerActivity.auth;
                                            FirebaseUser user = authInstance.getCurrentUser();
                                            // The remote document under weights, then the user's
                                            // uid, then ct, then the date as text is deleted only
                                            // for a signed-in user with a non-null uid; the
                                            // returned task is not observed, so the local removal
                                            // stands either way.
                                            if (user != null) {
                                                String uid = user.getUid();
                                                if (uid != null) {
                                                    FirebaseFirestore firestore = weightTrackerActivity.firestore;
                                                    firestore.collection("weights").document(uid).collection("ct").document("" + entry.getDate()).delete();
                                                }
                                            }
                                            // userEntries is indexed one past the row position,
                                            // e.g. row 0 removes index 1 and row 3 removes index
                                            // 4.
                                            weightTrackerActivity.userEntries.remove(position + 1);
                                            // The chart in binding.scale is told its data changed
                                            // and then redrawn, so the removed entry disappears
                                            // from the line.
                                            TransformAnimator binding = weightTrackerActivity.binding;
                                            ((LineChart) binding.scale).notifyDataSetChanged();
                                            TransformAnimator binding2 = weightTrackerActivity.binding;
                                            ((LineChart) binding2.scale).invalidate();
                                            return;
                                        }
                                        return;
                                    }
                                    if (!((RecoverAnimation) animations.get(i)).mEnded) {
                                        break;
                                    }
                                    i++;
                                }
                            }
                            controller.mRecyclerView.post(this);
                        }
                    }
                }
                return;
            }

            // Kind 19: logs the time elapsed since the start value in argument under the event
            // type "cld_r"; argument must be an elapsedRealtime reading for the difference to be
            // meaningful, e.g. a start of 10000 read at 10350 logs 350.
            case 19: {
                long time2 = SystemClock.elapsedRealtime();
                long time1 = (Long) this.argument;
                long duration = time2 - time1;
                zzduh eventTracker = (zzduh) this.target;
                String eventType = "cld_r";
                AdEventLogger.logDuration(eventTracker, eventType, duration);
                return;
            }

            // Kind 20: completion handler for a trigger registration future. An ExecutionException
            // reports its cause, while a RuntimeException or Error is reported itself, each
            // through onFailure and with no further work.
            case 20: {
                TriggerRegistration registration = (TriggerRegistration) this.argument;
                Future future = (Future) this.target;
                try {
                    FutureUtils.getDone(future);
                } catch (ExecutionException executionException) {
                    Throwable cause = executionException.getCause();
                    registration.onFailure(cause);
                    return;
                } catch (RuntimeException runtimeException) {
                    Throwable cause = runtimeException;
                    registration.onFailure(cause);
                    return;
                } catch (Error error) {
                    Throwable cause = error;
                    registration.onFailure(cause);
                    return;
                }
                Consent consent = (Consent) registration.consent;
                consent.ensureInit();
                boolean timestampsEnabled = ((MeasurementRuntime) consent.runtime).flags.isEnabled(null, Flags.TRIGGER_TIMESTAMPS);
                TriggerUri trigger = (TriggerUri) registration.trigger;
                // With TRIGGER_TIMESTAMPS on, the trigger's timestamp is saved under its source,
                // which is what kind 4 checks to skip older triggers; both paths clear registering
                // and call processTriggers, but only this one sets triggerState to 1.
                if (timestampsEnabled) {
                    SparseArray timestamps = consent.getStorage().getTriggerTimestamps();
                    timestamps.put(trigger.source, trigger.timestamp);
                    consent.getStorage().setTriggerTimestamps(timestamps);
                    consent.registering = false;
                    consent.triggerState = 1;
                    consent.zzj().debug.log("Successfully registered trigger URI", trigger.uri);
                    consent.processTriggers();
                } else {
                    consent.registering = false;
                    consent.processTriggers();
                    AppLogger logger = consent.zzj();
                    String uri = trigger.uri;
                    logger.debug.log("registerTriggerAsync ran. uri", uri);
                }
                return;
            }

            // Kind 21: unwraps the View carried in the IObjectWrapper argument and adds it to the
            // container's layout; a View that already has a parent makes addView throw
            // IllegalStateException.
            case 21: {
                ViewContainer c = (ViewContainer) this.target;
                Object obj = ObjectWrapper.unwrap((IObjectWrapper) this.argument);
                View view = (View) obj;
                c.layout.addView(view);
                return;
            }

            case 22:
                applyWindowBackground();
                return;

            case 23:
                notifyBillingResult();
                return;

            case 24:
                notifyPurchaseHistory();
                return;

            case 25:
                notifyListenerResult();
                return;

            case 26:
                notifyBillingConsume();
                return;

            case 27:
                cancelOverdueTask();
                return;

            case 28:
                loadAdSettings();
                return;

            // Every kind without its own case is treated as font delivery: the Typeface in
            // argument goes to the adapter's FontCallback when one is set, and otherwise it is
            // dropped.
            default: {
                FontCallback callback = ((ResourcesCallbackAdapter) this.target).mFontCallback;
                if (callback != null) {
                    callback.onFontRetrieved((Typeface) this.argument);
                }
                return;
            }
        }
    }

    /**
     * Only kind 20 gets its own text: a new node holding the trigger registration is linked after
     * the chain's current tail and becomes the tail, so the printed chain includes the
     * registration; every other kind uses the default Object text.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 20: {
                ProfileStore chain = FutureUtils.toStringHelper(this);
                ChainNode newNode = new ChainNode(27, false);
                ((ChainNode) chain.tail).next = newNode;
                chain.tail = newNode;
                newNode.value = (TriggerRegistration) this.argument;
                return chain.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Parameters come as kind, argument, target, the reverse of the field order; passing them in
     * field order would swap the two and make run cast the wrong object.
     */
    public TaskRunnable(int kind, Object argument, Object target) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Takes target before argument, the opposite order from the three-argument form.
     */
    public TaskRunnable(int kind, Object target, Object argument, boolean swapped) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Builds a kind 1 task with the referrer service as target and the request as argument,
     * matching the casts in that case.
     */
    public TaskRunnable(ReferrerRequest request, zzbz referrerService, ServiceConnection connection) {
        this.kind = 1;
        this.target = referrerService;
        this.argument = request;
    }

    /**
     * Builds a kind 18 task; run reads positions from the animation's holder when it fires, not
     * from this constructor.
     */
    public TaskRunnable(ItemTouchHelper controller, RecoverAnimation state, int position) {
        this.kind = 18;
        this.argument = controller;
        this.target = state;
    }
}
