/*
 * Runs one of two background jobs, chosen by which constructor built it. Mode 0 looks up the
 * overlay activity's bitmap in the shared store by key, blurs it with a RenderScript intrinsic
 * when the options allow, and posts the resulting drawable to the main handler. Mode 1 asks the
 * advertising ID client whether the ad ID is fake for debug logging and records the answer in
 * DebugLoggingState under its lock. The target field is cast according to mode, so mode and target
 * type must stay paired.
 */
package ads.overlay;

import adlog.DebugLoggingState;
import adutil.BackgroundJob;
import adutil.MainHandler;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import cache.BitmapStore;

import app.dispatch.TaskRunnable;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

import services.OverlayOptions;
import services.ServiceRegistry;

public final class BackgroundTask extends BackgroundJob {
    public final Object target;
    public final int mode;

    /**
     * Mode 0 pairs with an overlay activity target, which the bitmap branch casts back.
     */
    public BackgroundTask(BaseOverlayActivity activity) {
        super();
        this.mode = 0;
        this.target = activity;
    }

    /**
     * Mode 1 pairs with a plain context, which the debug-logging branch passes to the advertising
     * ID client.
     */
    public BackgroundTask(Context context) {
        super();
        this.mode = 1;
        this.target = context;
    }

    @Override // adutil.BackgroundJob
    public final void execute() {
        // Every mode other than 0 falls into the default branch, so mode 1 and any other value run
        // the debug-logging check.
        switch (this.mode) {
            case 0:
                BitmapStore bitmapStore = ServiceRegistry.instance.bitmapStore;
                BaseOverlayActivity overlayActivity = (BaseOverlayActivity) this.target;
                Integer bitmapKey = overlayActivity.overlayInfo.overlayOptions.bitmapKey;
                // A key with no stored bitmap yields null, and the job then ends without posting
                // anything.
                Bitmap bitmap = (Bitmap) ((ConcurrentHashMap) bitmapStore.map).get(bitmapKey);
                if (bitmap != null) {
                    OverlayOptions options = overlayActivity.overlayInfo.overlayOptions;
                    Context context = overlayActivity.activity;
                    BitmapDrawable bitmapDrawable;
                    float radius;
                    // Blur only when enabled and the radius lies in (0, 25]
                    if (options.blurEnabled && !((radius = options.blurRadius) <= 0.0F) && !(radius > 25.0F)) {
                        RenderScript renderScript = null;
                        try {
                            // Input and output are separate bitmaps of the source's size; the blur
                            // writes into the output allocation and copyTo moves those pixels into
                            // blurred.
                            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
                            Bitmap blurred = Bitmap.createBitmap(scaled);
                            renderScript = RenderScript.create(context);
                            ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
                            Allocation input = Allocation.createFromBitmap(renderScript, scaled);
                            Allocation output = Allocation.createFromBitmap(renderScript, blurred);
                            blur.setRadius(radius);
                            blur.setInput(input);
                            blur.forEach(output);
                            output.copyTo(blurred);
                            bitmapDrawable = new BitmapDrawable(context.getResources(), blurred);
                        } catch (RuntimeException ex) {
                            // Any runtime failure while blurring falls back to the unblurred
                            // bitmap, so a drawable is still posted.
                            bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
                        } finally {
                            // Destroying the context frees the script and both allocations too.
                            if (renderScript != null) {
                                renderScript.destroy();
                            }
                        }
                    } else {
                        bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
                    }
                    // The drawable reaches the main thread through TaskRunnable with code 22 and
                    // this task, so its consumer runs there rather than on the worker thread.
                    MainHandler.handler.post(new TaskRunnable(22, this, bitmapDrawable, false));
                    return;
                }
                return;
            default:
                // Starts false, so any of the caught failures leaves debug logging disabled.
                boolean isFake = false;
                try {
                    isFake = AdvertisingIdClient.getIsAdIdFakeForDebugLogging((Context) this.target);
                } catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
                    zzm.zzh("Fail to get isAdIdFakeForDebugLogging", e);
                }
                // Both flags are set together under the lock, so a reader that holds it never sees
                // initialized set with a stale enabled value.
                synchronized (DebugLoggingState.lock) {
                    DebugLoggingState.initialized = true;
                    DebugLoggingState.enabled = isFake;
                }
                zzm.zzj("Update ad debug logging enablement as " + isFake);
                return;
        }
    }
}
