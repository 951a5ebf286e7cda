/*
 * Plain holder for the five views of a swipe-to-refresh list screen, with no data-binding
 * behavior. The two constructors assign the same fields and differ only in the order of the
 * RecyclerView and LinearLayout parameters.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRecyclerBinding {
  public final FrameLayout frameContainer;

  public final LinearLayout listHeader;

  public final RecyclerView recycler;

  public final SwipeRefreshLayout swipeRefresh;

  public final Toolbar toolbar;

  public SwipeRecyclerBinding(ConstraintLayout parent, FrameLayout frameContainer,
      LinearLayout listHeader, RecyclerView recycler, SwipeRefreshLayout swipeRefresh,
      Toolbar toolbar) {
    this.frameContainer = frameContainer;
    this.listHeader = listHeader;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  /**
   * Because the two types differ, overload resolution picks the constructor from the argument
   * order, and both end with identical field values.
   */
  public SwipeRecyclerBinding(ConstraintLayout parent, FrameLayout frameContainer,
      RecyclerView recycler, LinearLayout listHeader, SwipeRefreshLayout swipeRefresh,
      Toolbar toolbar) {
    this.frameContainer = frameContainer;
    this.listHeader = listHeader;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }
}
