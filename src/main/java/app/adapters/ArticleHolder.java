/*
 * Caches the child views of one article row and routes taps on that row to an ItemClickListener
 * built with code 1, the owning ContentAdapter and this holder. Each lookup is checked for null
 * before the cast, so a layout missing any of the five ids fails when the holder is constructed
 * rather than later when it is bound.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import apps.healthcare.pregnancycompanion.R;


import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.internal.Intrinsics;

import ui.list.ContentAdapter;

public final class ArticleHolder extends ViewHolder {
    public final TextView category;
    public final ImageView banner;
    public final LottieAnimationView premiumAnimation;
    public final TextView summary;
    public final TextView title;

    /**
     * The contentAdapter is not kept in a field; it reaches the click path only through the
     * listener created at the end.
     */
    public ArticleHolder(final ContentAdapter contentAdapter, View view) {
        super(view);
        View titleView = view.findViewById(R.id.aTitle);
        Intrinsics.checkNotNullExpressionValue(titleView, "itemView.findViewById(R.id.aTitle)");
        this.title = (TextView) titleView;
        View bannerView = view.findViewById(R.id.aBanner);
        Intrinsics.checkNotNullExpressionValue(bannerView, "itemView.findViewById(R.id.aBanner)");
        this.banner = (ImageView) bannerView;
        View summaryView = view.findViewById(R.id.aAbstract);
        Intrinsics.checkNotNullExpressionValue(summaryView, "itemView.findViewById(R.id.aAbstract)");
        this.summary = (TextView) summaryView;
        View categoryView = view.findViewById(R.id.acat);
        Intrinsics.checkNotNullExpressionValue(categoryView, "itemView.findViewById(R.id.acat)");
        this.category = (TextView) categoryView;
        View premiumView = view.findViewById(R.id.apremium);
        Intrinsics.checkNotNullExpressionValue(premiumView, "itemView.findViewById(R.id.apremium)");
        // The premium view is held as a LottieAnimationView, so a view of another type at apremium
        // makes this cast throw ClassCastException.
        LottieAnimationView lottieAnimationView = (LottieAnimationView) premiumView;
        this.premiumAnimation = lottieAnimationView;
        view.setOnClickListener(new ItemClickListener(1, contentAdapter, this));
    }
}
