package app.pregnancy.callbacks;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;
import apps.healthcare.pregnancycompanion.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Swipe callback for weight rows: only the holder's foreground view moves, and its elevation is
 * raised during a drag and restored afterwards.
 */
public final class ItemSwipeCallback extends ItemTouchHelper.Callback {
    public final ItemSwipeListener listener;

    public ItemSwipeCallback(ItemSwipeListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.mCachedMaxScrollSpeed = -1;
        this.listener = listener;
    }

    /**
     * Undoes a drag: restores the saved elevation if there is one, clears the tag and zeroes both
     * translations.
     */
    @Override
    public final void clearView(RecyclerView recyclerView, ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        View view = ((app.adapters.WeightHolder) viewHolder).foreground;
        // Tag R.id.item_touch_helper_previous_elevation holds the elevation the view had before it was lifted
        Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            float floatValue = ((Number) tag).floatValue();
            // Reads ViewCompat.a so that class is initialized before the elevation is set
            WeakHashMap weakHashMap = ViewCompat.a;
            ViewCompat.setElevation(view, floatValue);
        }
        // Clearing the tag lets onChildDraw save and lift again on the next drag; with a stale tag that
        // drag would neither save nor lift.
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
    }

    @Override
    public final int convertToAbsoluteDirection(int flags, int layoutDirection) {
        // Maps the relative direction bits onto the absolute ones for the layout direction
        int relativeFlags = 0x303030 & flags;
        if (relativeFlags != 0) {
            flags &= ~relativeFlags;
            // For direction 0 each relative bit moves two places down. Otherwise the bits first
            // shift by one: those then outside the mask are kept, and those still inside it shift
            // down two more.
            if (layoutDirection == 0) {
                flags |= relativeFlags >> 2;
            } else {
                int shifted = relativeFlags >> 1;
                flags |= (~0x303030) & shifted;
                flags |= (shifted & 0x303030) >> 2;
            }
        }
        return flags;
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        View view = ((app.adapters.WeightHolder) viewHolder).foreground;
        // The saved elevation is captured once per drag, on the first active call, while the tag
        // is still empty.
        if (isCurrentlyActive && view.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            WeakHashMap weakHashMap = ViewCompat.a;
            Float originalZ = ViewCompat.getElevation(view);
            int childCount = recyclerView.getChildCount();
            float maxZ = 0.0f;
            // The dragged view is skipped. With no other children maxZ stays 0, so the view is
            // lifted to elevation 1.
            for (int i = 0; i < childCount; i++) {
                View child = recyclerView.getChildAt(i);
                if (child != view) {
                    WeakHashMap tags = ViewCompat.a;
                    float childZ = ViewCompat.getElevation(child);
                    if (childZ > maxZ) {
                        maxZ = childZ;
                    }
                }
            }
            // Lift the dragged view above all of its siblings
            ViewCompat.setElevation(view, maxZ + 1f);
            view.setTag(R.id.item_touch_helper_previous_elevation, originalZ);
        }
        // Translation is applied on every call, whether or not the drag is active.
        view.setTranslationX(dX);
        view.setTranslationY(dY);
    }
}
