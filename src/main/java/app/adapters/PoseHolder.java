/*
 * Caches the title, subtitle and image of one pose row and sends taps on the row to an
 * ItemClickListener built with code 6, the HistoryAdapter and this holder.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import apps.healthcare.pregnancycompanion.R;


import kotlin.jvm.internal.Intrinsics;

public final class PoseHolder extends ViewHolder {
    public final ImageView image;
    public final TextView subtitle;
    public final TextView title;

    /**
     * The adapter is not stored and is reachable only through the listener. A layout missing
     * poseTitle, poseSub or poseImage fails here at the null check.
     */
    public PoseHolder(final HistoryAdapter adapter, View view) {
        super(view);
        View titleView = view.findViewById(R.id.poseTitle);
        Intrinsics.checkNotNullExpressionValue(titleView, "itemView.findViewById(R.id.poseTitle)");
        this.title = (TextView) titleView;
        View subtitleView = view.findViewById(R.id.poseSub);
        Intrinsics.checkNotNullExpressionValue(subtitleView, "itemView.findViewById(R.id.poseSub)");
        this.subtitle = (TextView) subtitleView;
        View imageView = view.findViewById(R.id.poseImage);
        Intrinsics.checkNotNullExpressionValue(imageView, "itemView.findViewById(R.id.poseImage)");
        this.image = (ImageView) imageView;
        view.setOnClickListener(new ItemClickListener(6, adapter, this));
    }
}
