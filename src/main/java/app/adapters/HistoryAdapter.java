package app.adapters;

import D0.S_2;
import D0.q0_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import apps.healthcare.pregnancycompanion.R;
import apps.healthcare.pregnancycompanion.models.KickSession;
import apps.healthcare.pregnancycompanion.models.PoseItem;

import com.bumptech.glide.Glide;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves one of two row kinds, fixed by the constructor: kick history rows (viewType 0) or pose
 * rows (viewType 1). Every method switches on this field, never on an argument.
 */
public final class HistoryAdapter extends S_2 {
    public final Context context;
    /**
     * Holds either a KickHistoryListener or a PoseSelectedListener, depending on the constructor,
     * hence the Object type.
     */
    public final Object listener;
    public final List items;
    // 0 = kick history rows, 1 = pose rows
    public final int viewType;

    @Override
    public int a() {
        // Both branches give the same list size.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public void h(q0_2 holder, int position) {
        switch (this.viewType) {
            case 0:
                KickHistoryViewHolder holder0 = (KickHistoryViewHolder) holder;
                Object item0 = this.items.get(position);
                KickSession kickHistoryItem0 = (KickSession) item0;
                // Splits elapsed by 60 into whole and remaining units, e.g. 125 gives "2m 5s".
                holder0.elapsedText.setText(String.format(Locale.US, "%dm %ds", (int) (kickHistoryItem0.getElapsed() / ((long) 60)), (int) (kickHistoryItem0.getElapsed() % ((long) 60))));
                // Locale.US keeps month names and digits fixed whatever the device locale, e.g.
                // "07 Mar" and, below, the 12-hour "03:45 PM".
                holder0.dateText.setText(new SimpleDateFormat("dd MMM", Locale.US).format(kickHistoryItem0.getTime()));
                holder0.timeText.setText(new SimpleDateFormat("hh:mm a", Locale.US).format(kickHistoryItem0.getTime()));
                holder0.countText.setText(String.format(Locale.US, "%d", kickHistoryItem0.getCount()));
                holder0.optionsButton.setOnClickListener(new KickOptionsClickListener(3, this, holder0));
                return;
            default:
                // Pose rows load the thumbnail through Glide, using the stored context.
                PoseHolder holder1 = (PoseHolder) holder;
                Object item1 = this.items.get(position);
                PoseItem poseItem1 = (PoseItem) item1;
                holder1.title.setText(poseItem1.getTitle());
                holder1.subtitle.setText(poseItem1.getSub());
                Glide.with(this.context).load(poseItem1.getThumb()).into(holder1.image);
        }
    }

    @Override
    public q0_2 j(RecyclerView parent, int viewType) {
        // The viewType argument is ignored; the row kind comes from this.viewType.
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                Object view0 = LayoutInflater.from(parent.getContext()).inflate(R.layout.kick_history_item, parent, false);
                Intrinsics.checkNotNullExpressionValue(view0, "view");
                KickHistoryViewHolder holder0 = new KickHistoryViewHolder((View) view0);
                // Views are looked up once per holder here, so binding only sets values.
                holder0.dateText = (TextView) ((View) view0).findViewById(R.id.date);
                Intrinsics.checkNotNullExpressionValue(holder0.dateText, "itemView.findViewById(R.id.date)");
                holder0.timeText = (TextView) ((View) view0).findViewById(R.id.time);
                Intrinsics.checkNotNullExpressionValue(holder0.timeText, "itemView.findViewById(R.id.time)");
                holder0.elapsedText = (TextView) ((View) view0).findViewById(R.id.elapsed);
                Intrinsics.checkNotNullExpressionValue(holder0.elapsedText, "itemView.findViewById(R.id.elapsed)");
                holder0.countText = (TextView) ((View) view0).findViewById(R.id.count);
                Intrinsics.checkNotNullExpressionValue(holder0.countText, "itemView.findViewById(R.id.count)");
                holder0.optionsButton = (ImageView) ((View) view0).findViewById(R.id.options);
                Intrinsics.checkNotNullExpressionValue(holder0.optionsButton, "itemView.findViewById(R.id.options)");
                return (q0_2) holder0;
            default:
                Intrinsics.checkNotNullParameter((Object) parent, "parent");
                Object view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.pose_item, parent, false);
                Intrinsics.checkNotNullExpressionValue(view1, "view");
                return (q0_2) new PoseHolder(this, (View) view1);
        }
    }

    public HistoryAdapter(Context context, ArrayList items) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(items, "kickHistoryList");

        this.viewType = 0;
        new ArrayList();
        this.items = items;
        this.context = context;
        // The context must also implement KickHistoryListener, or this cast throws
        // ClassCastException.
        this.listener = (KickHistoryListener) context;
    }

    public HistoryAdapter(ArrayList items, PoseSelectedListener listener, FragmentActivity context) {
        Intrinsics.checkNotNullParameter(items, "posesList");
        Intrinsics.checkNotNullParameter(listener, "mPoseSelected");

        // This constructor accepts any FragmentActivity as context; it is used later for Glide
        // loads.
        this.viewType = 1;
        this.items = items;
        this.listener = listener;
        this.context = context;
    }
}
