package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * All five views start null. HistoryAdapter.onCreateViewHolder fills each one after inflating.
 */
public final class KickHistoryViewHolder extends ViewHolder {
    public TextView countText, dateText, elapsedText, timeText;
    public ImageView optionsButton;

    public KickHistoryViewHolder(View v) { super(v); }
}
