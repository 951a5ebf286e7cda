package app.adapters;

import recycler.BaseViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import apps.healthcare.pregnancycompanion.R;


import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.internal.Intrinsics;

import ui.list.ContentAdapter;

/**
 * Holder for an article card with title, banner, abstract, category and a Lottie animation view.
 */
public final class ArticleHolder extends BaseViewHolder {
    public final TextView category;
    public final ImageView banner;
    public final LottieAnimationView premiumAnimation;
    public final TextView summary;
    public final TextView title;

    public ArticleHolder(final ContentAdapter contentAdapter, View view) {
        super(view);
        View findViewById = view.findViewById(R.id.aTitle);
        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // define all five.
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.aTitle)");
        this.title = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.aBanner);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.aBanner)");
        this.banner = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.aAbstract);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.aAbstract)");
        this.summary = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.acat);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.acat)");
        this.category = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.apremium);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.apremium)");
        LottieAnimationView lottieAnimationView = (LottieAnimationView) findViewById5;
        this.premiumAnimation = lottieAnimationView;
        // Row taps go to ItemClickListener with code 1 and the given ContentAdapter.
        view.setOnClickListener(new ItemClickListener(1, contentAdapter, this));
    }
}
