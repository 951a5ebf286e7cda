package app.adapters;

import recycler.BaseViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import apps.healthcare.pregnancycompanion.R;


import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for an extra item with a title and an image.
 */
public final class ExtraHolder extends BaseViewHolder {
    public final ImageView image;
    public final TextView title;

    public ExtraHolder(final SelectableItemAdapter selectableItemAdapter, View view) {
        super(view);
        View findViewById = view.findViewById(R.id.extraTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.extraTitle)");
        this.title = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.extraImage);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.extraImage)");
        this.image = (ImageView) findViewById2;
        // Row taps go to ItemClickListener with code 2 and the given SelectableItemAdapter.
        view.setOnClickListener(new ItemClickListener(2, selectableItemAdapter, this));
    }
}
