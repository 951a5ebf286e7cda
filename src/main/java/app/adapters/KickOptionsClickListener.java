/*
 * Opens a one-item options popup for a kick history row each time its icon is tapped, and hands
 * the choice to MenuItemClickListener along with the adapter and holder.
 */
package app.adapters;

import android.view.View;
import android.widget.PopupMenu;

import apps.healthcare.pregnancycompanion.R;

/**
 * The options icon of a kick history row (R8-merged click lambda, kind 3): a popup with "Delete",
 * handled by MenuItemClickListener mode 0 for the same adapter and row.
 */
public final class KickOptionsClickListener implements View.OnClickListener {
    public final int kind;
    public final HistoryAdapter adapter;
    public final KickHistoryViewHolder holder;

    public KickOptionsClickListener(int kind, HistoryAdapter adapter, KickHistoryViewHolder holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // A new popup is built for every tap, anchored to the tapped view and using the adapter's
        // context.
        PopupMenu popupMenu = new PopupMenu(this.adapter.context, view);
        popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(this.adapter, this.holder, 0));
        popupMenu.inflate(R.menu.menu_answer_delete);
        popupMenu.show();
    }
}
