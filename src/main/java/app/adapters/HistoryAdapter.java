/*
 * Drives one RecyclerView list that shows either kick-count history rows or pose rows, and the
 * constructor used decides which. The kick constructor sets viewType 0 and takes its listener from
 * the context itself. The pose constructor sets viewType 1 and takes an explicit
 * PoseSelectedListener. Creating, binding and counting all switch on that one field, so each
 * holder type always meets the binding code written for it.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import apps.healthcare.pregnancycompanion.R;
import apps.healthcare.pregnancycompanion.models.KickSession;
import apps.healthcare.pregnancycompanion.models.PoseItem;

import com.bumptech.glide.Glide;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryAdapter extends Adapter<ViewHolder> {
    public final Context context;
    /**
     * Holds a KickHistoryListener in kick mode and a PoseSelectedListener in pose mode, so its
     * static type is Object.
     */
    public final Object listener;
    /**
     * Raw list whose elements must match viewType: KickSession objects for 0 and PoseItem objects
     * for 1, because binding casts each element without checking.
     */
    public final List items;
    // 0 = kick history rows, 1 = pose rows
    public final int viewType;

    @Override
    public int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Switches on the adapter's fixed mode rather than the holder's type. The cast below holds
        // because onCreateViewHolder picks the holder class from the same field.
        switch (this.viewType) {
            case 0:
                KickHistoryViewHolder kickHolder = (KickHistoryViewHolder) holder;
                Object kickItem = this.items.get(position);
                KickSession session = (KickSession) kickItem;
                // Splits elapsed into minutes and seconds with integer division and remainder. For
                // example, 125 gives 125/60 = 2 and 125%60 = 5, shown as "2m 5s".
                kickHolder.elapsedText.setText(String.format(Locale.US, "%dm %ds", (int) (session.getElapsed() / ((long) 60)), (int) (session.getElapsed() % ((long) 60))));
                // Locale.US keeps month names and the AM/PM marker in English whatever the device
                // locale is, giving text such as "05 Mar" and "02:30 PM".
                kickHolder.dateText.setText(new SimpleDateFormat("dd MMM", Locale.US).format(session.getTime()));
                kickHolder.timeText.setText(new SimpleDateFormat("hh:mm a", Locale.US).format(session.getTime()));
                kickHolder.countText.setText(String.format(Locale.US, "%d", session.getCount()));
                // Each bind attaches a fresh listener, which replaces the one left from the
                // previous row this recycled holder showed.
                kickHolder.optionsButton.setOnClickListener(new KickOptionsClickListener(3, this, kickHolder));
                return;
            default:
                PoseHolder poseHolder = (PoseHolder) holder;
                Object poseItem = this.items.get(position);
                PoseItem pose = (PoseItem) poseItem;
                poseHolder.title.setText(pose.getTitle());
                poseHolder.subtitle.setText(pose.getSub());
                // The thumbnail loads asynchronously through Glide, scoped to the context given at
                // construction.
                Glide.with(this.context).load(pose.getThumb()).into(poseHolder.image);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // attachToRoot is false because RecyclerView adds the row view to the parent
                // itself.
                View kickView = LayoutInflater.from(parent.getContext()).inflate(R.layout.kick_history_item, parent, false);
                Intrinsics.checkNotNullExpressionValue(kickView, "view");
                KickHistoryViewHolder kickHolder = new KickHistoryViewHolder(kickView);
                // The five child views are looked up once per holder here, so binding only has to
                // set their contents.
                kickHolder.dateText = (TextView) kickView.findViewById(R.id.date);
                Intrinsics.checkNotNullExpressionValue(kickHolder.dateText, "itemView.findViewById(R.id.date)");
                kickHolder.timeText = (TextView) kickView.findViewById(R.id.time);
                Intrinsics.checkNotNullExpressionValue(kickHolder.timeText, "itemView.findViewById(R.id.time)");
                kickHolder.elapsedText = (TextView) kickView.findViewById(R.id.elapsed);
                Intrinsics.checkNotNullExpressionValue(kickHolder.elapsedText, "itemView.findViewById(R.id.elapsed)");
                kickHolder.countText = (TextView) kickView.findViewById(R.id.count);
                Intrinsics.checkNotNullExpressionValue(kickHolder.countText, "itemView.findViewById(R.id.count)");
                kickHolder.optionsButton = (ImageView) kickView.findViewById(R.id.options);
                Intrinsics.checkNotNullExpressionValue(kickHolder.optionsButton, "itemView.findViewById(R.id.options)");
                return kickHolder;
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View poseView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pose_item, parent, false);
                Intrinsics.checkNotNullExpressionValue(poseView, "view");
                // PoseHolder gets a reference to this adapter along with the inflated view.
                return new PoseHolder(this, poseView);
        }
    }

    /**
     * Kick-history mode. The context doubles as the listener, so it must implement
     * KickHistoryListener or the cast below throws ClassCastException.
     */
    public HistoryAdapter(Context context, ArrayList items) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(items, "kickHistoryList");

        this.viewType = 0;
        new ArrayList();
        this.items = items;
        this.context = context;
        this.listener = (KickHistoryListener) context;
    }

    /**
     * Pose mode. Items and listener are null-checked, but the context is stored unchecked and is
     * later passed to Glide when pose rows bind.
     */
    public HistoryAdapter(ArrayList items, PoseSelectedListener listener, FragmentActivity context) {
        Intrinsics.checkNotNullParameter(items, "posesList");
        Intrinsics.checkNotNullParameter(listener, "mPoseSelected");

        this.viewType = 1;
        this.items = items;
        this.listener = listener;
        this.context = context;
    }
}
