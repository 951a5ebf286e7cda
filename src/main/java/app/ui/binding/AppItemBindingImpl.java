/*
 * Binds one AppPromo to a list row. executeBindings loads the icon with Glide, sets the title and
 * subtitle, and attaches a ClickDispatcher to the root layout. onClick records a like in Firestore
 * and opens the app's store page. The constructor maps the inflated views into slots, marks bit 4
 * dirty and requests a rebind. mDirtyFlags is only read or cleared under this object's lock.
 */
package app.ui.binding;

import com.google.firebase.firestore.FieldValue;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ads.overlay.ClickDispatcher;

import app.main.listeners.RewardListener;

import apps.healthcare.pregnancycompanion.R;
import apps.healthcare.pregnancycompanion.models.AppPromo;
import apps.healthcare.pregnancycompanion.ui.main.MainActivity;

import callback.ClickHandler;

import com.bumptech.glide.Glide;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class AppItemBindingImpl extends AppItemBinding implements ClickHandler {
    /**
     * app_arrow has an id but no bound value, so mapBindings still stores it, in slot 4 of the
     * five-slot array.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    public final ClickDispatcher clickCallback;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_arrow, 4);
    }

    public AppItemBindingImpl(View view) {
        this(view, mapBindings(view));
    }

    private AppItemBindingImpl(View view, Object[] adjacentMap) {
        // Slot order is 0 root, 1 icon, 2 title, 3 subtitle, and the super constructor takes
        // subtitle before title.
        super(view, (ImageView) adjacentMap[1], (TextView) adjacentMap[3], (TextView) adjacentMap[2]);
        this.mDirtyFlags = -1;
        imageView.setTag(null);
        subtitleView.setTag(null);
        titleView.setTag(null);
        (this.rootLayout = (ConstraintLayout) adjacentMap[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickCallback = new ClickDispatcher(this, 7);
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    private static Object[] mapBindings(View view) {
        Object[] mapBindings = new Object[5];
        ViewDataBinding.mapBindings(view, mapBindings, sViewsWithIds, true);
        return mapBindings;
    }

    /**
     * Does nothing while handler is null, and needs a non-null activity and item or
     * checkNotNullParameter throws. The Firestore update sets last to the click time in
     * milliseconds and raises likes by one through FieldValue.increment. It is skipped when the
     * item has no key, but the store page still opens.
     */
    @Override
    public final void onClick() {
        AppPromo item = this.item;
        final RewardListener listener = this.handler;
        if (listener != null) {
            final MainActivity mainActivity = listener.activity;
            Intrinsics.checkNotNullParameter(mainActivity, "this$0");
            Intrinsics.checkNotNullParameter(item, "item");
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("last", System.currentTimeMillis());
            map.put("likes", FieldValue.increment(1L));
            String key = item.getKey();
            if (key != null) {
                FirebaseFirestore firebaseFirestore = mainActivity.firestore;
                if (firebaseFirestore == null) {
                    // Throws when the activity's firestore field was never assigned; the throw
                    // null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                firebaseFirestore.collection("apps").document(key).update(map);
            }
            String appId = item.getAppId();
            try {
                // The market URI needs a store app to handle it; if none does,
                // ActivityNotFoundException leads to the web details page for the same appId.
                mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + appId)));
            } catch (ActivityNotFoundException ex) {
                mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + appId)));
            }
        }
    }

    /**
     * Copies and clears the flags under the lock, so a bit set during the pass is kept for the
     * next one. Mask 5 is bits 1 and 4: with the constructor's 4, 5 & 4 = 4, so the icon, texts
     * and click listener are all set.
     */
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String title = null;
        String abs = null;
        String url = null;
        AppPromo appPromo = this.item;
        if ((5L & mDirtyFlags) != 0 && appPromo != null) {
            title = appPromo.getTitle();
            url = appPromo.getAppIcon();
            abs = appPromo.getSub();
        }
        if ((5L & mDirtyFlags) != 0) {
            ImageView imageView = this.imageView;
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            // Requires a non-null icon URL; checkNotNullParameter throws on null.
            Intrinsics.checkNotNullParameter(url, "image");
            Glide.with(imageView.getContext()).load(url).into(imageView);
            TextViewBindingAdapter.setText(this.subtitleView, abs);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((mDirtyFlags & 4L) != 0) {
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
