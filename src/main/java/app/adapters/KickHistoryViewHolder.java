package app.adapters;

import D0.q0_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * All five views start null. HistoryAdapter.j fills each one after inflating.
 */
public final class KickHistoryViewHolder extends q0_2 {
    public TextView countText, dateText, elapsedText, timeText;
    public ImageView optionsButton;

    public KickHistoryViewHolder(View v) { super(v); }
}
