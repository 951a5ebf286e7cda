package app.adapters;

import recycler.BaseViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import apps.healthcare.pregnancycompanion.R;


import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for a pose row with title, subtitle and image, all resolved once at construction.
 */
public final class PoseHolder extends BaseViewHolder {
    public final ImageView image;
    public final TextView subtitle;
    public final TextView title;

    public PoseHolder(final HistoryAdapter historyAdapter, View view) {
        super(view);
        View findViewById = view.findViewById(R.id.poseTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.poseTitle)");
        this.title = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.poseSub);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.poseSub)");
        this.subtitle = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.poseImage);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.poseImage)");
        this.image = (ImageView) findViewById3;
        // Row taps go to ItemClickListener with code 6 and the given HistoryAdapter.
        view.setOnClickListener(new ItemClickListener(6, historyAdapter, this));
    }
}
