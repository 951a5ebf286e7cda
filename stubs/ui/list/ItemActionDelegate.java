// Stand-in for Material Components NavigationMenuPresenter's row accessibility delegate: plain
// stand-in (the row's position for accessibility; header rows are marked as headings).
package ui.list;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public class ItemActionDelegate extends View.AccessibilityDelegate {
    public final int position;
    public final boolean heading;

    public ItemActionDelegate(androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter, int position, boolean heading) {
        this.position = position;
        this.heading = heading;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(position, 1, 1, 1, heading, host.isSelected()));
    }
}
