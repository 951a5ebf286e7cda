/*
 * Multiplexes many unrelated callback interfaces over one untyped target field. The constructor
 * sets kind, which fixes the role an instance plays and so the type target must hold. Each method
 * casts target to the type it needs, so a method called on an instance built for another role
 * fails with ClassCastException. Callers must pair each method with an instance created for that
 * role. Roles include consent-state encoding, gzip header reading, measurement session tracking,
 * document-change merging, RecyclerView bookkeeping, window-inset handling, content-provider
 * queries, Glide loader factories and overlay event routing. One preference-backed instance is
 * also shared lazily through a static field.
 */
package app.events;

import shared.NamedEventTask;
import io.grpc.Metadata;

import dispatch.AppComponent;
import app.dispatch.MeasurementRuntime;
import dispatch.ConsentStatus;
import app.dispatch.ConsentType;
import dispatch.EventLogger;
import dispatch.EventService;
import dispatch.LogEventTask;
import app.dispatch.AppLogger;
import app.dispatch.Network;
import base.RuntimeComponent;

import stream.DefaultState;
import stream.DispatchTask;
import io.grpc.internal.GzipInflatingBuffer;

import androidx.recyclerview.widget.ViewBoundsCheck;
import androidx.recyclerview.widget.RecyclerView.Recycler;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import androidx.recyclerview.widget.AdapterHelper.UpdateOp;

import overlay.OverlaySession;

import com.google.firebase.firestore.local.SQLitePersistence;

import androidx.core.view.ContentInfoCompat;
import views.FocusTask;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;

import callbacks.OverlayCallback;

import com.bumptech.glide.load.data.AssetPathFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UriLoader;

import network.Digests;
import network.JsonParams;
import network.RequestLog;

import androidx.core.provider.FontProvider;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import tracing.TaskTrace;

import io.grpc.okhttp.OkHttpClientStream;

import com.google.common.io.BaseEncoding;

import text.ByteStrings;

import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.json.JsonValueObjectEncoderContext;

import com.google.firebase.firestore.core.DocumentViewChange;

import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentKey;

import com.google.firebase.firestore.util.Assert;

import com.bumptech.glide.load.model.HttpGlideUrlLoader;

import com.bumptech.glide.load.model.ModelCache;



import com.google.android.gms.ads.internal.client.zzba;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.JsonWriter;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzaqu;
import com.google.android.gms.internal.ads.zzaqz;
import com.google.android.gms.internal.ads.zzbdq;
import com.google.android.gms.internal.ads.zzbdz;
import com.google.android.gms.internal.ads.zzcbr;
import com.google.android.gms.internal.ads.zzcbw;
import com.google.android.gms.internal.ads.zzfvc;
import com.google.android.gms.internal.ads.zzfvd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Objects;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantLock;
import java.util.zip.CRC32;

public class DelegatingHandler implements OnApplyWindowInsetsListener, EventLogger, ViewBoundsCheck.Callback, zzfvd, zzaqu, JsonParams, OverlayCallback, FontProvider.ContentQueryWrapper, AccessibilityViewCommand, ContentInfoCompat.Compat, ModelLoaderFactory, AssetUriLoader.AssetFetcherFactory, UriLoader.LocalUriFetcherFactory {

    // Selects the role of this instance; the type held in target depends on it.
    public final int kind;
    /**
     * Only the constructors assign it, and no method here reassigns it, but it is public and not
     * final, so outside code can replace it with an object of another type.
     */
    public Object target;

    /**
     * Created on the first getInstance call. Both static accessors are synchronized on the class,
     * so concurrent first calls create only one instance.
     */
    public static DelegatingHandler sInstance;

    /**
     * Converts to the application context before delegating, so the shared instance is built from
     * that context whichever context the caller holds.
     */
    public static synchronized DelegatingHandler fromContext(Context context) {
        return getInstance(context.getApplicationContext());
    }

    /**
     * The first call runs the Context constructor, which loads and refreshes the PreferenceStore.
     * Later calls return the cached instance and ignore the context argument.
     */
    public static synchronized DelegatingHandler getInstance(Context context) {
        DelegatingHandler handler;
        if (sInstance != null) {
            handler = sInstance;
        } else {
            handler = new DelegatingHandler(context);
            sInstance = handler;
        }
        return handler;
    }

    /**
     * Expects '1' followed by exactly one character per ConsentType, in declaration order, with
     * any extra trailing characters ignored. A string that does not start with '1', or whose
     * length does not exceed the type count, yields an empty consent map of kind 2. For example,
     * with two types "1x" is rejected and "1xy" maps the first type by 'x' and the second by 'y'.
     * A null string throws NullPointerException on length().
     */
    public static DelegatingHandler parseConsent(String value) {
        EnumMap<ConsentType, ConsentStatus> merged = new EnumMap<>(ConsentType.class);
        if (value.length() <= ConsentType.values().length || value.charAt(0) != '1') {
            return new DelegatingHandler(2);
        }
        int index = 1;
        for (ConsentType type : ConsentType.values()) {
            // The character is compared as its numeric char value against each status code. A
            // character matching no status leaves the type UNSET rather than failing the parse.
            int result = value.charAt(index);
            ConsentStatus status = ConsentStatus.UNSET;
            for (ConsentStatus candidate : ConsentStatus.values()) {
                if (candidate.code == result) {
                    status = candidate;
                    break;
                }
            }
            merged.put(type, status);
            // The length check guarantees this index stays inside the string: with n types the
            // loop reads positions 1 to n, and the length is at least n + 1.
            index++;
        }
        return new DelegatingHandler(merged);
    }

    /**
     * Discards value bytes from the gzip stream, taking them first from the inflater's buffered
     * window and then from gzippedData. Every skipped byte still goes into the CRC. For example,
     * with 3 bytes buffered and value 10, it takes 3 from the buffer and reads 7 from gzippedData
     * in one chunk.
     */
    public static void skipInput(DelegatingHandler callback, int value) {
        GzipInflatingBuffer input = (GzipInflatingBuffer) callback.target;
        int available = input.inflaterInputEnd - input.inflaterInputStart;
        CRC32 crc = input.crc;
        int remaining = value;
        if (available > 0) {
            int take = Math.min(available, value);
            crc.update(input.inflaterInput, input.inflaterInputStart, take);
            input.inflaterInputStart += take;
            remaining = value - take;
        }
        if (remaining > 0) {
            // Bytes that bypass the inflater are read through this 512-byte scratch array, so a
            // long skip takes several reads instead of one large allocation.
            byte[] buffer = new byte[512];
            int index = 0;
            while (index < remaining) {
                int step = Math.min(remaining - index, buffer.length);
                input.gzippedData.readBytes(buffer, 0, step);
                crc.update(buffer, 0, step);
                index += step;
            }
        }
        // Adds the full requested count, covering bytes taken from both sources.
        input.bytesConsumed += value;
    }

    /**
     * Little-endian: the first byte read is the low byte. Java evaluates the left operand first,
     * so bytes 0x34 then 0x12 give 0x1234. Both reads update the CRC and bytesConsumed.
     */
    public int readShort() {
        return readUnsignedByte() | (readUnsignedByte() << 8);
    }

    /**
     * Counts the unread bytes still in the inflater window plus those readable from gzippedData.
     */
    public int available() {
        GzipInflatingBuffer input = (GzipInflatingBuffer) target;
        return input.inflaterInputEnd - input.inflaterInputStart + input.gzippedData.readableBytes;
    }

    /**
     * Runs a DispatchTask built around this handler inside a SQLitePersistence transaction labeled
     * "build overlays". Its work commits or fails as one unit.
     */
    public void buildOverlays() {
        DispatchTask task = new DispatchTask(this, 7);
        SQLitePersistence loader = (SQLitePersistence) target;
        loader.runTransaction("build overlays", task);
    }

    /**
     * An edit-mode or text-editor view takes focus itself. Any other view falls back to whatever
     * already holds focus in its window, and then to the android.R.id.content view. FocusTask is
     * posted only when the chosen view's window has focus, and it runs later on that view's
     * message queue.
     */
    public void requestFocusView() {
        View view = (View) target;
        if (view == null) {
            return;
        }
        View candidate;
        if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            candidate = view.getRootView().findFocus();
        } else {
            view.requestFocus();
            candidate = view;
        }
        if (candidate == null) {
            candidate = view.getRootView().findViewById(android.R.id.content);
        }
        if (candidate != null && candidate.hasWindowFocus()) {
            candidate.post(new FocusTask(candidate, 0));
        }
    }

    /**
     * The path is "/" plus the full method name. With a body, the call switches to GET and appends
     * the body as standard (not URL-safe) base64 query text; body bytes {1,2,3} give "?AQID".
     */
    public void sendRequest(Metadata headers, byte[] body) {
        TaskTrace.start();
        try {
            OkHttpClientStream stream = (OkHttpClientStream) target;
            String path = "/" + stream.method.fullMethodName;
            if (body != null) {
                stream.useGet = true;
                path = path + "?" + BaseEncoding.base64().encode(body);
            }
            // streamReady runs while holding the stream state's own lock, so it is serialized with
            // other code that takes that lock.
            synchronized (stream.state.lock) {
                stream.state.streamReady(headers, path);
            }
        } catch (Throwable th) {
            // Touching TaskTrace.impl throws NullPointerException if it is null. Any such failure
            // is attached as suppressed, so the original throwable is the one rethrown.
            try {
                TaskTrace.impl.getClass();
            } catch (Throwable th1) {
                th.addSuppressed(th1);
            }
            throw th;
        }
        TaskTrace.impl.getClass();
    }

    /**
     * Holds both this handler's monitor and the store's ReentrantLock while removing every key.
     * apply() writes to disk asynchronously. The finally block releases the lock even if the edit
     * throws.
     */
    public synchronized void clearPreferences() {
        PreferenceStore store = (PreferenceStore) target;
        ReentrantLock lock = store.lock;
        lock.lock();
        try {
            store.prefs.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Must run on the worker thread. If the session has expired by wall-clock time, it marks a
     * session as pending. It starts one at once only when the process importance is 100, which is
     * ActivityManager's foreground value. Otherwise the pending flag stays set for onSessionTick
     * to act on later.
     */
    public void checkForeground() {
        RuntimeComponent services = (RuntimeComponent) target;
        services.assertOnWorker();
        Network prefs = services.getStorage();
        MeasurementRuntime app = (MeasurementRuntime) services.runtime;
        // Only checks that the clock is non-null; the time itself comes from
        // System.currentTimeMillis.
        app.clock.getClass();
        if (prefs.isSessionExpired(System.currentTimeMillis())) {
            services.getStorage().sessionPending.set(true);
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            if (info.importance == 100) {
                services.zzj().verbose.log("Detected application was in foreground");
                app.clock.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * Expiry is tested before now is stored as the last activity. A pending flag set here or left
     * by checkForeground causes startSession, which clears it.
     */
    public void onSessionTick(long now, boolean check) {
        RuntimeComponent services = (RuntimeComponent) target;
        services.assertOnWorker();
        services.ensureInit();
        if (services.getStorage().isSessionExpired(now)) {
            services.getStorage().sessionPending.set(true);
            ((MeasurementRuntime) services.runtime).tracker().restart();
        }
        services.getStorage().lastActivity.set(now);
        if (services.getStorage().sessionPending.get()) {
            startSession(now);
        }
    }

    /**
     * Codes outside the listed cases leave UNSET, so 10 stores UNSET. Both -20 and 0 map to API,
     * and 30 maps to INITIALIZATION. The result overwrites any earlier status for the type.
     */
    public void setConsentFromCode(ConsentType type, int code) {
        ConsentStatus status = ConsentStatus.UNSET;
        switch (code) {
            case -30: {
                status = ConsentStatus.TCF;
                break;
            }
            case -20: {
                status = ConsentStatus.API;
                break;
            }
            case -10: {
                status = ConsentStatus.MANIFEST;
                break;
            }
            case 0: {
                status = ConsentStatus.API;
                break;
            }
            case 30: {
                status = ConsentStatus.INITIALIZATION;
                break;
            }
        }
        ((EnumMap) target).put(type, status);
    }

    /**
     * EnumMap accepts a null status; toString later writes a null status as UNSET.
     */
    public void setConsentState(ConsentType type, ConsentStatus status) {
        EnumMap<ConsentType, ConsentStatus> state = (EnumMap) target;
        state.put(type, status);
    }

    /**
     * Returns true only when the runtime's app id is null or empty and its logger, after
     * checkInit, is loggable at level 3.
     */
    public boolean isConsentPending() {
        MeasurementRuntime app = (MeasurementRuntime) target;
        if (TextUtils.isEmpty(app.appId)) {
            AppLogger log = app.logger;
            MeasurementRuntime.checkInit(log);
            if (log.isLoggable(3)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing when the runtime is disabled. Otherwise it sets the "_sid" property, stores the
     * id, clears the pending flag, and logs "_s". It logs "_ssr" carrying "_ffr" only when a
     * stored referrer is non-empty. The logged start time is elapsedRealtime, while the id and
     * events use now.
     */
    public void startSession(long now) {
        RuntimeComponent services = (RuntimeComponent) target;
        services.assertOnWorker();
        MeasurementRuntime app = (MeasurementRuntime) services.runtime;
        if (!app.isEnabled()) {
            return;
        }
        services.getStorage().lastActivity.set(now);
        app.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        services.zzj().verbose.logValue("Session started, time", elapsedRealtime);
        // Integer division truncates milliseconds to whole seconds, so now = 123456 gives session
        // id 123.
        Long sessionId = now / 1000;
        services.events().setProperty(now, sessionId, "auto", "_sid");
        services.getStorage().sessionId.set(sessionId);
        services.getStorage().sessionPending.set(false);
        Bundle params = new Bundle();
        params.putLong("_sid", sessionId);
        services.events().logEvent("auto", "_s", params, now);
        String referrer = services.getStorage().referrer.get();
        if (!TextUtils.isEmpty(referrer)) {
            Bundle extras = new Bundle();
            extras.putString("_ffr", referrer);
            services.events().logEvent("auto", "_ssr", extras, now);
        }
    }

    @Override
    public ClipData getClip() {
        // Like getFlags, getSource and getWrapped, this reads from the ContentInfo that the kind
        // 25 constructor stores.
        return ((ContentInfo) target).getClip();
    }

    @Override
    public void logEvent(String origin, String name, Bundle extras) {
        if (TextUtils.isEmpty(origin)) {
            MeasurementRuntime app = ((EventService) target).app;
            if (app == null) {
                return;
            }
            AppLogger log = app.logger;
            MeasurementRuntime.checkInit(log);
            log.warning.logValue("AppId not known when logging event", name);
        } else {
            ((EventService) target).zzl().post(new LogEventTask(this, origin, name, extras));
        }
    }

    @Override
    public boolean perform(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) target;
        if (behavior.canSwipeDismissView(view)) {
            WeakHashMap layout = ViewCompat.a;
            // View.LAYOUT_DIRECTION_RTL has the value 1.
            boolean rtl = view.getLayoutDirection() == 1;
            int swipe = behavior.swipeDirection;
            // The view is slid one full width left when swipeDirection is 0 in right-to-left layout or 1 in
            // left-to-right, and right otherwise. It is then made transparent before the listener
            // runs.
            boolean move = swipe == 0 && rtl || swipe == 1 && !rtl;
            view.offsetLeftAndRight(move ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0f);
            SwipeDismissBehavior.OnDismissListener listener = behavior.listener;
            if (listener != null) {
                listener.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    @Override
    public void close() {
        ContentProviderClient provider = (ContentProviderClient) target;
        if (provider != null) {
            provider.release();
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String[] args) {
        ContentProviderClient provider = (ContentProviderClient) target;
        if (provider == null) {
            return null;
        }
        try {
            return provider.query(uri, projection, "query = ?", args, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public void writeParams(JsonWriter writer) throws IOException {
        Object params = RequestLog.INSTANCE;
        writer.name("params").beginObject();
        byte[] entity = (byte[]) target;
        int length = entity.length;
        String text = ByteStrings.toText(entity);
        if (length < 10000) {
            writer.name("body").value(text);
        } else {
            String digest = Digests.hash(text, "MD5");
            if (digest != null) {
                writer.name("bodydigest").value(digest);
            }
        }
        writer.name("bodylength").value(length);
        writer.endObject();
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) target).getFlags();
    }

    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) target;
    }

    @Override
    public int getSource() {
        return ((ContentInfo) target).getSource();
    }

    /**
     * Together with getParentStart, getChildStart and getChildEnd, this gives ViewBoundsCheck
     * vertical bounds. A height of 800 with bottom padding 16 gives 784.
     */
    @Override
    public int getParentEnd() {
        LayoutManager layout = (LayoutManager) target;
        return layout.getHeight() - layout.getPaddingBottom();
    }

    @Override
    public DataFetcher buildFetcher(AssetManager assets, String path) {
        return new AssetPathFetcher(assets, path, 0);
    }

    @Override
    public DataFetcher build(Uri uri) {
        return new com.bumptech.glide.load.data.LocalUriFetcher((ContentResolver) target, uri, 1);
    }

    /**
     * Kind 27 builds an asset loader and kind 28 a local-uri loader. Any other kind treats target
     * as a ModelCache, which kind 29 creates.
     */
    @Override
    public ModelLoader build(MultiModelLoaderFactory spec) {
        switch (kind) {
            case 27: {
                // This instance is passed as the fetcher factory, so asset loads come back through
                // buildFetcher.
                return new AssetUriLoader(0, (AssetManager) target, this);
            }
            case 28: {
                // The loader calls back into build(Uri) on this instance, so a kind 28 handler's
                // target must be a ContentResolver.
                return new UriLoader(this);
            }
            default: {
                return new HttpGlideUrlLoader((ModelCache) target);
            }
        }
    }

    @Override
    public int getChildStart(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        LayoutManager layout = (LayoutManager) target;
        layout.getClass();
        return layout.getDecoratedTop(view) - params.topMargin;
    }

    @Override
    public View getChildAt(int index) {
        LayoutManager layout = (LayoutManager) target;
        return layout.getChildAt(index);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (kind) {
            case 1: {
                CoordinatorLayout layout = (CoordinatorLayout) target;
                if (!Objects.equals(layout.mLastInsets, insets)) {
                    layout.mLastInsets = insets;
                    boolean top = insets.getSystemWindowInsetTop() > 0;
                    layout.mDrawStatusBarBackground = top;
                    layout.setWillNotDraw(!top && layout.getBackground() == null);
                    WindowInsetsCompat.Impl properties = insets.mImpl;
                    if (!properties.isConsumed()) {
                        int count = layout.getChildCount();
                        for (int index = 0; index < count; index++) {
                            View child = layout.getChildAt(index);
                            WeakHashMap layoutInfo = ViewCompat.a;
                            if (child.getFitsSystemWindows()
                                    && ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).mBehavior != null
                                    && properties.isConsumed()) {
                                break;
                            }
                        }
                    }
                    layout.requestLayout();
                }
                return insets;
            }
            default: {
                AppBarLayout layout = (AppBarLayout) target;
                WeakHashMap allowed = ViewCompat.a;
                // Insets are recorded only when the bar fits system windows; otherwise null is
                // stored, so toggling that setting also counts as a change.
                WindowInsetsCompat value = layout.getFitsSystemWindows() ? insets : null;
                if (!Objects.equals(layout.lastInsets, value)) {
                    layout.lastInsets = value;
                    // Drawing stays enabled only when a status bar foreground exists and the top
                    // inset is positive.
                    layout.setWillNotDraw(layout.statusBarForeground == null || layout.getTopInset() <= 0);
                    layout.requestLayout();
                }
                return insets;
            }
        }
    }

    @Override
    public int getParentStart() {
        return ((LayoutManager) target).getPaddingTop();
    }

    /**
     * Folds successive changes for one document key into a single net change in the TreeMap, which
     * the kind 20 constructor creates. The first change for a key is stored as is.
     */
    public void mergeChange(DocumentViewChange value) {
        Document key = value.document;
        DocumentKey id = key.key;
        TreeMap<DocumentKey, DocumentViewChange> changes = (TreeMap) target;
        DocumentViewChange current = (DocumentViewChange) changes.get(id);
        if (current == null) {
            changes.put(id, value);
            return;
        }
        DocumentViewChange.Type next = value.type;
        DocumentViewChange.Type last = current.type;
        DocumentViewChange.Type added = DocumentViewChange.Type.ADDED;
        DocumentViewChange.Type metadata = DocumentViewChange.Type.METADATA;
        // When the stored change is METADATA and the new one is not ADDED, the new change simply
        // replaces it; for example, METADATA then MODIFIED gives MODIFIED.
        if (next == added || last != metadata) {
            DocumentViewChange.Type removed = DocumentViewChange.Type.REMOVED;
            // A METADATA update keeps the earlier type but takes the newer document, so ADDED then
            // METADATA stays ADDED.
            if (next == metadata && last != removed) {
                value = new DocumentViewChange(last, key);
            } else {
                DocumentViewChange.Type modified = DocumentViewChange.Type.MODIFIED;
                if (next == modified && last == modified) {
                    value = new DocumentViewChange(modified, key);
                } else if (next == modified && last == added) {
                    value = new DocumentViewChange(added, key);
                } else if (next == removed && last == added) {
                    // A document added and then removed within one batch leaves no entry at all.
                    changes.remove(id);
                    return;
                } else if (next == removed && last == modified) {
                    // Keeps the earlier document, not the one carried by the removal.
                    changes.put(id, new DocumentViewChange(removed, current.document));
                    return;
                } else if (next == added && last == removed) {
                    // Removed then re-added becomes one MODIFIED change.
                    value = new DocumentViewChange(modified, key);
                } else {
                    // Repeated ADDED or REMOVED, ADDED after METADATA, and METADATA after REMOVED
                    // all reach this branch and fail.
                    Assert.fail("Unsupported combination of changes %s after %s", next, last);
                    throw null;
                }
            }
        }
        changes.put(id, value);
    }

    /**
     * Maps the op bits 1, 2, 4 and 8 to the add, remove, update and move callbacks, and ignores
     * other values. For a move, itemCount is passed in the destination slot and the count is fixed
     * at 1.
     */
    public void dispatchUpdate(UpdateOp value) {
        int code = value.cmd;
        RecyclerView recycler = (RecyclerView) target;
        switch (code) {
            case 1: {
                recycler.mLayout.onItemsAdded(recycler, value.positionStart, value.itemCount);
                break;
            }
            case 2: {
                recycler.mLayout.onItemsRemoved(recycler, value.positionStart, value.itemCount);
                break;
            }
            case 4: {
                recycler.mLayout.onItemsUpdated(recycler, value.positionStart, value.itemCount);
                break;
            }
            case 8: {
                recycler.mLayout.onItemsMoved(recycler, value.positionStart, value.itemCount, 1);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public int getChildEnd(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        LayoutManager layout = (LayoutManager) target;
        layout.getClass();
        return layout.getDecoratedBottom(view) + params.bottomMargin;
    }

    @Override
    public String toString() {
        // Kind 2 writes "1" followed by each type's status code in declaration order, with an
        // absent or null status written as UNSET. This is the layout parseConsent reads back.
        switch (kind) {
            case 2: {
                EnumMap<ConsentType, ConsentStatus> states = (EnumMap) target;
                StringBuilder builder = new StringBuilder("1");
                for (ConsentType type : ConsentType.values()) {
                    ConsentStatus status = (ConsentStatus) states.get(type);
                    if (status == null) {
                        status = ConsentStatus.UNSET;
                    }
                    builder.append(status.code);
                }
                return builder.toString();
            }
            case 25: {
                return "ContentInfoCompat{" + ((ContentInfo) target) + "}";
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Builds a fresh encoder context from the builder's encoder maps on each call. maybeUnNest
     * closes any open nesting before the flush, so the returned string holds the complete value.
     */
    public String toJson(Object value) {
        StringWriter buffer = new StringWriter();
        try {
            JsonDataEncoderBuilder config = (JsonDataEncoderBuilder) target;
            JsonValueObjectEncoderContext writer = new JsonValueObjectEncoderContext(buffer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            writer.add(value);
            writer.maybeUnNest();
            writer.jsonWriter.flush();
        } catch (IOException e) {
            // writing to a StringWriter does not fail
        }
        return buffer.toString();
    }

    /**
     * Scans attached children, including hidden ones, and skips invalid holders. The first visible
     * holder at the position is returned. A hidden match is kept in holder, but the closing
     * isHidden test rejects it, so only visible holders are returned.
     */
    public ViewHolder findViewHolderForPosition(int position) {
        RecyclerView recycler = (RecyclerView) target;
        int total = recycler.mChildHelper.getChildCount();
        ViewHolder holder = null;

        for (int index = 0; index < total; index++) {
            ViewHolder candidate = RecyclerView.getChildViewHolderInt(recycler.mChildHelper.getChildAt(index));
            if (candidate != null && !candidate.isInvalid() && candidate.mPosition == position) {
                if (!recycler.mChildHelper.isHidden(candidate.itemView)) {
                    return candidate;
                }
                holder = candidate;
            }
        }

        if (holder == null) {
            return null;
        }
        View child = holder.itemView;
        if (recycler.mChildHelper.isHidden(child)) {
            return null;
        }
        return holder;
    }

    /**
     * Covers the half-open range from start to start + count, so start 5 with count 3 affects
     * positions 5, 6 and 7. Matching attached holders get flag 2 and the payload, and their insets
     * are marked dirty.
     */
    public void notifyItemRangeChanged(int start, int count, Object payload) {
        RecyclerView recycler = (RecyclerView) target;
        int total = recycler.mChildHelper.getChildCount();
        int end = start + count;
        int index = 0;
        while (index < total) {
            View child = recycler.mChildHelper.getChildAt(index);
            ViewHolder holder = RecyclerView.getChildViewHolderInt(child);
            if (holder != null && !holder.shouldIgnore()) {
                int position = holder.mPosition;
                if (position >= start && position < end) {
                    holder.addFlags(2);
                    holder.addChangePayload(payload);
                    ((RecyclerView.LayoutParams) child.getLayoutParams()).mInsetsDirty = true;
                }
            }
            index++;
        }
        Recycler cache = recycler.mRecycler;
        ArrayList<ViewHolder> caches = cache.mCachedViews;
        // Runs backwards because recycleCachedViewAt removes the entry. Walking forward would skip
        // the holder that moves into the freed index.
        for (int index2 = caches.size() - 1; index2 >= 0; index2--) {
            ViewHolder holder2 = (ViewHolder) caches.get(index2);
            if (holder2 != null) {
                int position = holder2.mPosition;
                if (position >= start && position < end) {
                    holder2.addFlags(2);
                    cache.recycleCachedViewAt(index2);
                }
            }
        }
        recycler.mItemsChanged = true;
    }

    /**
     * Shifts every holder at or after start by count, so inserting 2 at position 4 moves a holder
     * at 4 to 6 and leaves one at 3 unchanged. Attached holders pass false as the second argument
     * and cached ones pass true. Ignored attached holders are skipped.
     */
    public void notifyItemRangeInserted(int start, int count) {
        RecyclerView recycler = (RecyclerView) target;
        int total = recycler.mChildHelper.getChildCount();
        int index = 0;
        while (index < total) {
            ViewHolder holder = RecyclerView.getChildViewHolderInt(recycler.mChildHelper.getChildAt(index));
            if (holder != null && !holder.shouldIgnore() && holder.mPosition >= start) {
                holder.offsetPosition(count, false);
                recycler.mState.mStructureChanged = true;
            }
            index++;
        }
        Recycler cache = recycler.mRecycler;
        ArrayList<ViewHolder> caches = cache.mCachedViews;
        for (int index2 = 0; index2 < caches.size(); index2++) {
            ViewHolder holder2 = (ViewHolder) caches.get(index2);
            if (holder2 != null && holder2.mPosition >= start) {
                holder2.offsetPosition(count, true);
            }
        }
        recycler.requestLayout();
        recycler.mItemsAddedOrRemoved = true;
    }

    /**
     * The moved holder jumps straight to the target position, and holders between shift one step
     * toward the old slot. Moving 2 to 5 turns 2 into 5 and 3, 4, 5 into 2, 3, 4. Moving 5 to 2
     * turns 5 into 2 and 2, 3, 4 into 3, 4, 5. Attached holders are shifted without a shouldIgnore
     * check.
     */
    public void moveItem(int fromPosition, int toPosition) {
        RecyclerView recycler = (RecyclerView) target;
        int total = recycler.mChildHelper.getChildCount();
        int first;
        int last;
        int dir;
        if (fromPosition < toPosition) {
            dir = -1;
            first = fromPosition;
            last = toPosition;
        } else {
            dir = 1;
            first = toPosition;
            last = fromPosition;
        }
        for (int index = 0; index < total; index++) {
            ViewHolder holder = RecyclerView.getChildViewHolderInt(recycler.mChildHelper.getChildAt(index));
            if (holder != null) {
                int position = holder.mPosition;
                if (position >= first && position <= last) {
                    if (position == fromPosition) {
                        holder.offsetPosition(toPosition - fromPosition, false);
                    } else {
                        holder.offsetPosition(dir, false);
                    }
                    recycler.mState.mStructureChanged = true;
                }
            }
        }
        Recycler cache = recycler.mRecycler;
        cache.getClass();
        int start;
        int end;
        int offset = -1;
        // The cached holders follow the same rule, but this loop does not set mStructureChanged.
        if (fromPosition < toPosition) {
            start = fromPosition;
            end = toPosition;
        } else {
            start = toPosition;
            end = fromPosition;
            offset = 1;
        }
        ArrayList<ViewHolder> caches = cache.mCachedViews;
        int size = caches.size();
        for (int index2 = 0; index2 < size; index2++) {
            ViewHolder holder2 = (ViewHolder) caches.get(index2);
            if (holder2 != null) {
                int position = holder2.mPosition;
                if (position >= start && position <= end) {
                    if (position == fromPosition) {
                        holder2.offsetPosition(toPosition - fromPosition, false);
                    } else {
                        holder2.offsetPosition(offset, false);
                    }
                }
            }
        }
        recycler.requestLayout();
        recycler.mItemsAddedOrRemoved = true;
    }

    /**
     * Takes from the inflater window first and otherwise from gzippedData. Masking with 255 turns
     * a signed byte such as -1 into 255. Each byte read here is added to the CRC and counted in
     * bytesConsumed.
     */
    public int readUnsignedByte() {
        GzipInflatingBuffer input = (GzipInflatingBuffer) target;
        int value;
        if (input.inflaterInputEnd - input.inflaterInputStart > 0) {
            byte current = input.inflaterInput[input.inflaterInputStart];
            input.inflaterInputStart++;
            value = current & 255;
        } else {
            value = input.gzippedData.readUnsignedByte();
        }
        input.crc.update(value);
        input.bytesConsumed++;
        return value;
    }

    @Override
    public void zza(zzaqz event) {
        ((zzcbw) target).zzd(event);
    }

    @Override
    public void zza(zzfvc message) {
        OverlaySession callback = (OverlaySession) target;
        callback.getClass();
        if (!TextUtils.isEmpty(message.zzb())) {
            zzbdq override = zzbdz.zzlg;
            if (!((Boolean) zzba.zza.zzd.zza(override)).booleanValue()) {
                callback.overlayId = message.zzb();
            }
        }
        int type = message.zza();
        switch (type) {
            case 8152: {
                HashMap<String, String> opened = new HashMap<>();
                zzcbr.zze.execute(new NamedEventTask(callback, "onLMDOverlayOpened", opened, 16, false));
                break;
            }
            case 8153: {
                HashMap<String, String> clicked = new HashMap<>();
                zzcbr.zze.execute(new NamedEventTask(callback, "onLMDOverlayClicked", clicked, 16, false));
                break;
            }
            case 8155: {
                HashMap<String, String> closed = new HashMap<>();
                zzcbr.zze.execute(new NamedEventTask(callback, "onLMDOverlayClose", closed, 16, false));
                break;
            }
            case 8157: {
                callback.overlayId = null;
                callback.pending = null;
                callback.opened = false;
                break;
            }
            case 8160:
            case 8161:
            case 8162: {
                HashMap<String, String> failed = new HashMap<>();
                failed.put("error", String.valueOf(message.zza()));
                zzcbr.zze.execute(new NamedEventTask(callback, "onLMDOverlayFailedToOpen", failed, 16, false));
                break;
            }
            default:
                break;
        }
    }

    /**
     * Does no checking: the caller must supply a target whose type matches what the kind's methods
     * cast it to.
     */
    public DelegatingHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 8 uses the DefaultState singleton, kind 15 leaves target null, kind 20 gets the TreeMap
     * that mergeChange uses, and kind 29 gets a ModelCache. Every other kind, including the 2 that
     * parseConsent uses for an empty map, gets an empty ConsentType EnumMap.
     */
    public DelegatingHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8: {
                this.target = DefaultState.INSTANCE;
                break;
            }
            case 15: {
                break;
            }
            case 20: {
                this.target = new TreeMap();
                break;
            }
            case 29: {
                this.target = new ModelCache(26);
                break;
            }
            default: {
                this.target = new EnumMap<>(ConsentType.class);
                break;
            }
        }
    }

    /**
     * Copies the entries into a new map, so later changes to the argument do not reach this
     * handler.
     */
    public DelegatingHandler(EnumMap values) {
        this.kind = 2;
        this.target = new EnumMap<>(ConsentType.class);
        ((EnumMap) this.target).putAll(values);
    }

    /**
     * Fetches the PreferenceStore singleton, then calls load before refresh, in that order;
     * getInstance uses this constructor.
     */
    public DelegatingHandler(Context context) {
        this.kind = 0;
        this.target = PreferenceStore.getInstance(context);
        ((PreferenceStore) this.target).load();
        ((PreferenceStore) this.target).refresh();
    }

    public DelegatingHandler(ContentInfo value) {
        this.kind = 25;
        // Throws NullPointerException at once for a null argument.
        value.getClass();
        this.target = (ContentInfo) value;
    }

    public DelegatingHandler(AppComponent value) {
        this.kind = 3;
        // Fails fast on null instead of at the first cast of target.
        Preconditions.checkNotNull(value);
        this.target = value;
    }

    public DelegatingHandler(Context context, Uri uri) {
        this.kind = 21;
        // acquireUnstableContentProviderClient returns null when no provider matches the uri,
        // which close and query both handle. The client stays held until close releases it.
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }
}
