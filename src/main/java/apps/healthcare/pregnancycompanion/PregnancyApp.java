/*
 * Application class that sets up process-wide services at startup: Firebase with a Play Integrity
 * App Check provider, the premium flag, the ads SDK through AdsInitManager, an AppOpenAdManager
 * and a Firebase Messaging topic subscription. It registers for activity lifecycle callbacks to
 * remember the last started activity. It also observes the process lifecycle, so each ON_START
 * shows an app-open ad on that activity. Of the activity callbacks, only onActivityStarted does
 * work; the others only check their arguments.
 */
package apps.healthcare.pregnancycompanion;

import adsclient.AdsClient;
import adsclient.AdsInitManager;
import adsclient.InitRunnable;
import adsclient.InitStatusListener;

import com.google.firebase.FirebaseApp;

import com.google.firebase.appcheck.AppCheckProvider;

import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;

import app.pregnancy.callbacks.InitCompleteListener;

import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.zzb;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.internal.ads.zzbdz;
import com.google.android.gms.internal.ads.zzbfr;
import com.google.android.gms.internal.ads.zzbqk;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;

import app.pregnancy.callbacks.AppOpenAdManager;

import androidx.preference.PreferenceManager;

import app.pregnancy.callbacks.ShowAdCallback;

import app.pregnancy.callbacks.SubscribeOrRefreshCallback;

public final class PregnancyApp extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Read once at startup from the default preferences; nothing here updates it afterwards.
     */
    public static boolean isPremium;
    public AppOpenAdManager appOpenAdManager;
    /**
     * Target activity for app-open ads; set only in onActivityStarted.
     */
    public Activity currentActivity;

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Activities start only after Application.onCreate returns, and by then appOpenAdManager
        // has been created, so this check passes.
        AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
        Intrinsics.checkNotNull(appOpenAdManager);
        // While an app-open ad is showing, started activities are not recorded, so currentActivity
        // keeps the activity that was in front before the ad.
        if (!appOpenAdManager.isShowing) {
            this.currentActivity = activity;
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Registered first so that no activity start is missed.
        registerActivityLifecycleCallbacks(this);
        FirebaseApp.initializeApp(this);
        DefaultFirebaseAppCheck component = (DefaultFirebaseAppCheck) FirebaseApp.getInstance().get(DefaultFirebaseAppCheck.class);
        Intrinsics.checkNotNullExpressionValue(component, "getInstance()");
        boolean dataCollectionEnabled = component.firebaseApp.isDataCollectionDefaultEnabled();
        // Replaces the App Check provider with Play Integrity; token auto-refresh then follows the
        // app's default data-collection setting.
        component.appCheckProvider = (AppCheckProvider) component.firebaseApp.get(PlayIntegrityAppCheckProvider.class);
        component.tokenRefreshManager.isAutoRefreshEnabled = dataCollectionEnabled;
        // Missing key counts as not premium.
        isPremium = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("premium", false);
        InitCompleteListener initializationStatusListener = new InitCompleteListener();
        AdsInitManager adsManager = AdsInitManager.getInstance();
        // the actual initialization runs after the state lock has been released
        boolean startInitialization = false;
        // Three cases under the lock: already initializing adds the listener to the queue; already
        // initialized calls notifyInitialized; otherwise the manager is marked initializing, the
        // listener is queued and this call starts the work.
        synchronized (adsManager.stateLock) {
            if (adsManager.isInitializing) {
                ((ArrayList) adsManager.listeners).add(initializationStatusListener);
            } else if (adsManager.isInitialized) {
                adsManager.notifyInitialized();
            } else {
                adsManager.isInitializing = true;
                ((ArrayList) adsManager.listeners).add(initializationStatusListener);
                startInitialization = true;
            }
        }
        if (startInitialization) {
            // Connecting and choosing the thread happen under settingsLock, separate from the
            // state lock released above.
            synchronized (adsManager.settingsLock) {
                try {
                    adsManager.connect(this);
                    ((AdsClient) adsManager.client).zzs(new InitStatusListener(adsManager));
                    ((AdsClient) adsManager.client).zzo(new zzbqk());
                    ((RequestConfiguration) adsManager.configuration).getClass();
                    ((RequestConfiguration) adsManager.configuration).getClass();
                } catch (RemoteException e) {
                    // A RemoteException is only logged; initialization still goes on to choose a
                    // thread below.
                    zzm.zzk("MobileAdsSettingManager initialization failed", e);
                }
                zzbdz.zza(this);
                // The path depends on two flag values read from the ads SDK. The first two
                // branches hand an InitRunnable, with 0 or 1, to an executor; the last calls
                // startInitialization on this thread.
                if (((Boolean) zzbfr.zza.zze()).booleanValue() && ((Boolean) zzba.zza.zzd.zza(zzbdz.zzkO)).booleanValue()) {
                    zzm.zze("Initializing on bg thread");
                    zzb.zza.execute(new InitRunnable(adsManager, this, 0));
                } else if (((Boolean) zzbfr.zzb.zze()).booleanValue() && ((Boolean) zzba.zza.zzd.zza(zzbdz.zzkO)).booleanValue()) {
                    zzb.zzb.execute(new InitRunnable(adsManager, this, 1));
                } else {
                    zzm.zze("Initializing on calling thread");
                    adsManager.startInitialization(this);
                }
            }
        }
        // Makes onMoveToForeground run on every process ON_START, which is each time the app comes
        // to the foreground.
        androidx.lifecycle.ProcessLifecycleOwner.sInstance.mRegistry.addObserver(this);
        this.appOpenAdManager = new AppOpenAdManager(this);
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        messaging.getClass();
        // Subscribes to the topic "pregnancy_companion" once the messaging subscriber task has
        // completed successfully.
        messaging.topicsSubscriberTask.onSuccessTask(new SubscribeOrRefreshCallback("pregnancy_companion", 15));
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        // Throws via checkNotNull if no activity has been recorded yet; otherwise the ad is shown
        // over the last activity recorded in onActivityStarted.
        AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
        Intrinsics.checkNotNull(appOpenAdManager);
        Activity currentActivity = this.currentActivity;
        Intrinsics.checkNotNull(currentActivity);
        appOpenAdManager.showAd(currentActivity, new ShowAdCallback(13));
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
