/*
 * Holds the kick counter screen's views in final fields that only the constructor sets. It takes
 * seventeen views and derives the last six fields from them rather than from extra arguments. Each
 * alias and its source name therefore always refer to the same view object.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import apps.healthcare.pregnancycompanion.views.MyCircularProgressIndicator;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of the kick counter screen (activity_kick_counter). The listeners read some views
 * under a second name: kickCountText is the instruction text, kickProgress the progress ring,
 * sessionList the session times list, startTimeText the second text view, and
 * emptyHistoryView / emptyView the first text view (shown while there is no saved session).
 */
public final class ActivityKickCounterBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adViewContainer;
    public final LinearLayout contentLayout;
    public final TextView firstTextView;
    public final TextView firstTextView2;
    public final ImageView guideArrow;
    public final RecyclerView historyList;
    public final MaterialButton iMovedButton;
    public final TextView instructionTextview;
    public final ConstraintLayout mainLayout;
    public final MyCircularProgressIndicator progressIndicator;
    public final RecyclerView sessionRecyclerView;
    public final TextView timerView;
    public final MaterialButton undoButton;
    public final MaterialButton viewChartButton;
    public final LinearLayout viewChartButtonParent;
    public final Toolbar toolbar;
    public final TextView kickCountText;
    public final MyCircularProgressIndicator kickProgress;
    public final RecyclerView sessionList;
    public final TextView startTimeText;
    public final TextView emptyHistoryView;
    public final TextView emptyView;

    /**
     * Arguments follow the field order down to toolbar. Several share a type (four TextViews,
     * three MaterialButtons, two RecyclerViews), so a swapped pair still compiles and also moves
     * the matching alias to the wrong view.
     */
    public ActivityKickCounterBinding(ConstraintLayout rootView, FrameLayout adViewContainer, LinearLayout contentLayout, TextView firstTextView, TextView firstTextView2, ImageView guideArrow, RecyclerView historyList, MaterialButton iMovedButton, TextView instructionTextview, ConstraintLayout mainLayout, MyCircularProgressIndicator progressIndicator, RecyclerView sessionRecyclerView, TextView timerView, MaterialButton undoButton, MaterialButton viewChartButton, LinearLayout viewChartButtonParent, Toolbar toolbar) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.contentLayout = contentLayout;
        this.firstTextView = firstTextView;
        this.firstTextView2 = firstTextView2;
        this.guideArrow = guideArrow;
        this.historyList = historyList;
        this.iMovedButton = iMovedButton;
        this.instructionTextview = instructionTextview;
        this.mainLayout = mainLayout;
        this.progressIndicator = progressIndicator;
        this.sessionRecyclerView = sessionRecyclerView;
        this.timerView = timerView;
        this.undoButton = undoButton;
        this.viewChartButton = viewChartButton;
        this.viewChartButtonParent = viewChartButtonParent;
        this.toolbar = toolbar;
        // The aliases copy references and are not separate views: a change made through
        // kickCountText is seen through instructionTextview, and likewise for each pair.
        this.kickCountText = instructionTextview;
        this.kickProgress = progressIndicator;
        this.sessionList = sessionRecyclerView;
        this.startTimeText = firstTextView2;
        // emptyHistoryView and emptyView both point at firstTextView, so showing or hiding either
        // name changes the same text view.
        this.emptyHistoryView = firstTextView;
        this.emptyView = firstTextView;
    }
}
