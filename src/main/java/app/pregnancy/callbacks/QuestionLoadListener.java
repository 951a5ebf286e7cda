package app.pregnancy.callbacks;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.AnswerAdapter;
import app.ui.binding.QuestionActivityBinding;

import apps.healthcare.pregnancycompanion.QuestionActivity;

import com.google.android.gms.tasks.OnFailureListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callbacks for QuestionActivity: refresh, load failure and scroll-based paging.
 */
public final class QuestionLoadListener
  implements OnFailureListener, SwipeRefreshLayout.OnRefreshListener, NestedScrollView.OnScrollChangeListener {

  public final QuestionActivity activity;

  public QuestionLoadListener(QuestionActivity activity) {
    this.activity = activity;
  }

  /**
   * Refresh: clears the items and answers and notifies the adapter, then resets both paging flags
   * before reloading. Otherwise the old flags would block paging.
   */
  @Override
  public void onRefresh() {
    QuestionActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    activity.answers.clear();
    AnswerAdapter adapter = activity.adapter;
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
      throw null;
    } else {
      adapter.clearAnswers();
      androidx.recyclerview.widget.RecyclerView.Adapter listAdapter = activity.adapter;
      if (listAdapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
      } else {
        listAdapter.notifyDataSetChanged();
        activity.pagingStopped = false;
        activity.loadingMore = false;
        activity.loadPosts(activity.firstPageQuery, true);
      }
    }
  }

  /**
   * Setting pagingStopped to true stops further scroll paging until a refresh resets it.
   */
  @Override
  public void onFailure(Exception exception) {
    QuestionActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    activity.pagingStopped = true;
    QuestionActivityBinding binding = activity.binding;
    if (binding != null) {
      binding.swipeRefresh.setRefreshing(false);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }

  @Override
  public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    QuestionActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    Intrinsics.checkNotNullParameter(v, "v");
    // Loads the next page once the view is scrolled to the bottom.
    if (
      scrollY ==
        v
          .getChildAt(0)
          .getMeasuredHeight() -
          v.getMeasuredHeight() && !activity.pagingStopped
    ) {
      // loadingMore is set before loading, so repeated scroll events at the bottom start only one
      // load. For example, a child 1800 px tall in a 600 px view triggers at scrollY 1200.
      if (!activity.loadingMore) {
        activity.loadingMore = true;
        activity.loadPosts(activity.nextPageQuery, false);
      }
    }
  }
}
