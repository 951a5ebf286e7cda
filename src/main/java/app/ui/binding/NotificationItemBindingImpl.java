/*
 * Shows one Feedback entry as a row with its title, its body text and its creation date relative
 * to now. When the body is null or empty, the row shows the device manufacturer and model instead.
 * The constructor marks bit 2 dirty and requests a rebind. executeBindings works from a local copy
 * of the flags and adds bits to it to choose the body source.
 */
package app.ui.binding;

import android.text.format.DateUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import apps.healthcare.pregnancycompanion.R;
import apps.healthcare.pregnancycompanion.models.Feedback;

import com.google.android.material.card.MaterialCardView;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationItemBindingImpl extends NotificationItemBinding {
    /**
     * event_layout has an id but no bound value; mapBindings places it in slot 4.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_layout, 4);
    }

    public NotificationItemBindingImpl(View view) {
        this(view, mapBindings(view));
    }

    private NotificationItemBindingImpl(View view, Object[] adjacentMap) {
        // Slots: 0 card root, 1 title, 2 date, 3 body, 4 event layout.
        super(view, (TextView)adjacentMap[3], (TextView)adjacentMap[2], (TextView)adjacentMap[1]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout)adjacentMap[4];
        this.bodyView.setTag(null);
        ((MaterialCardView) adjacentMap[0]).setTag(null);
        this.dateView.setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    private static Object[] mapBindings(View view) {
        Object[] mapBindings = new Object[5];
        ViewDataBinding.mapBindings(view, mapBindings, sViewsWithIds, true);
        return mapBindings;
    }

    /**
     * The local flags gain bit 32 for a null body or bit 16 for a non-null one. Bit 16 lets
     * showDevice test for an empty body, and bit 8 or bit 4 then records whether device text
     * replaces it. Example: body "" sets 16, showDevice is true, then 8 is set, so the device
     * string is shown; body "Hi" sets 16 and 4 and shows Hi.
     */
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        String title = null;
        String desc = null;
        String device = null;
        boolean bodyMissing = false;
        String body = null;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Date date = null;
        Feedback feedback = this.item;
        if ((mDirtyFlags & 3L) != 0) {
            if (feedback != null) {
                title = feedback.getTitle();
                date = feedback.getCreated();
                desc = feedback.getBody();
            }
            bodyMissing = desc == null;
            if ((mDirtyFlags & 3L) != 0) {
                if (bodyMissing) {
                    mDirtyFlags |= 32L;
                } else {
                    mDirtyFlags |= 16L;
                }
            }
        }
        final boolean showDevice = (mDirtyFlags & 16L) != 0L && desc != null && desc.isEmpty();

        // Device info replaces a missing or empty body.
        boolean deviceShow = false;
        if ((mDirtyFlags & 3L) != 0) {
            final boolean b3 = deviceShow = (bodyMissing || showDevice);
            if ((mDirtyFlags & 3L) != 0) {
                if (b3) {
                    mDirtyFlags |= 8L;
                } else {
                    mDirtyFlags |= 4L;
                }
            }
        }
        if ((mDirtyFlags & 8L) != 0L) {
            String deviceManufacturer = null;
            String deviceModel = null;
            if (feedback != null) {
                deviceManufacturer = feedback.getDeviceManufacturer();
                deviceModel = feedback.getDeviceModel();
            }
            // Plain concatenation, so a null manufacturer or model appears as the text null; parts
            // A and B give "A B".
            device = deviceManufacturer + " " + deviceModel;
        }
        if ((mDirtyFlags & 3L) != 0) {
            if (deviceShow) {
                body = device;
            } else {
                body = desc;
            }
        }
        if ((mDirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.bodyView, body);

            TextView textView = this.dateView;
            Intrinsics.checkNotNullParameter(textView, "textView");
            // The creation date must be non-null, or the check throws before the date text is set.
            Intrinsics.checkNotNullParameter(date, "date");
            // Formats the creation time against now with a minimum resolution of 60000 ms, one
            // minute; the last argument holds the format flags.
            CharSequence relativeTimeSpanString = DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(), 60000L, 524288);
            textView.setText(relativeTimeSpanString);

            TextViewBindingAdapter.setText(this.titleView, title);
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
