/*
 * Caches the title and image views of one extra row and sends taps on the row to an
 * ItemClickListener built with code 2, the SelectableItemAdapter and this holder. A layout missing
 * either id makes construction fail at the null check.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import apps.healthcare.pregnancycompanion.R;


import kotlin.jvm.internal.Intrinsics;

public final class ExtraHolder extends ViewHolder {
    public final ImageView image;
    public final TextView title;

    public ExtraHolder(final SelectableItemAdapter selectableItemAdapter, View view) {
        super(view);
        View titleView = view.findViewById(R.id.extraTitle);
        Intrinsics.checkNotNullExpressionValue(titleView, "itemView.findViewById(R.id.extraTitle)");
        this.title = (TextView) titleView;
        View imageView = view.findViewById(R.id.extraImage);
        Intrinsics.checkNotNullExpressionValue(imageView, "itemView.findViewById(R.id.extraImage)");
        this.image = (ImageView) imageView;
        view.setOnClickListener(new ItemClickListener(2, selectableItemAdapter, this));
    }
}
