/*
 * Drives the recent-questions list's swipe-to-refresh and load failures by writing straight into a
 * RecentQuestionsFragment's fields. onRefresh empties the fragment's items and the adapter's
 * items, resets the finished and loading flags and then calls loadQuestions with the current query
 * and refresh set to true. onFailure marks the fragment finished and settles the views. The
 * fragment's loading code shares the finished and loading flags, so both must be reset before
 * loadQuestions runs again.
 */
package app.screens

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import android.view.View
import android.widget.LinearLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import apps.healthcare.pregnancycompanion.models.Question
import com.google.android.gms.tasks.OnFailureListener

class RecentQuestionsReloadListener(val fragment: RecentQuestionsFragment): OnFailureListener, OnRefreshListener {

    override fun onFailure(exception: Exception) {
        // On failure the spinner always stops, even on a first load with nothing shown.
        fragment.finished = true
        val binding = fragment.binding
        (binding.swipeRefresh as SwipeRefreshLayout).setRefreshing(false)
        // The empty view appears only if no items were loaded earlier; earlier results are left in
        // place.
        if(fragment.items
                        .isEmpty()) {
            (binding.emptyView as LinearLayout)
                    .setVisibility(View.VISIBLE)
        }
    }

    override fun onRefresh() {
        // When the adapter shares fragment.items, clearing it here leaves the loop nothing to do.
        fragment.items
                .clear()
        val adapter = fragment.adapter
        adapter.updating = false
        while(adapter.items
                        .size > 0) {
            // adapter.items[0] is always found again by indexOf, so index 0 is removed on every
            // pass until the list is empty.
            val currentItem = adapter.items[0] as Question
            val indexToRemove = adapter.items.indexOf(currentItem)
            if(indexToRemove > -1) {
                adapter.items
                        .removeAt(indexToRemove)
                adapter.notifyItemRemoved(indexToRemove)
            }
        }
        // A full redraw after the per-row removal notices, so the list view matches the now empty
        // adapter before the new load starts.
        adapter.notifyDataSetChanged()
        // Reset before loadQuestions with refresh=true, so the new request starts from a clean
        // state.
        fragment.finished = false
        fragment.loading = false
        fragment.loadQuestions(fragment.query, true)
    }
}
