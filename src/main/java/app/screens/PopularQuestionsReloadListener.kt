/*
 * Handles the popular-questions list both as the failure listener of a question load and as its
 * pull-to-refresh listener. A failure stops the spinner, marks loading finished, and shows the
 * empty view only when the fragment holds no items. A refresh empties the fragment's and the
 * adapter's lists, resets finished and loading, and calls loadQuestions with the fragment's query.
 * It shares items, adapter, binding and both flags with PopularQuestionsFragment.
 */
package app.screens

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import android.view.View
import android.widget.LinearLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import apps.healthcare.pregnancycompanion.models.Question
import com.google.android.gms.tasks.OnFailureListener

class PopularQuestionsReloadListener(val fragment: PopularQuestionsFragment): OnFailureListener, OnRefreshListener {

    override fun onFailure(exception: Exception) {
        // finished becomes true on failure, and onRefresh() sets it back to false before reloading.
        fragment.finished = true
        val binding = fragment.binding
        (binding.swipeRefresh as SwipeRefreshLayout).setRefreshing(false)
        // If earlier results exist, they stay visible after a failed request and the empty view
        // stays hidden.
        if(fragment.items
                        .isEmpty()) {
            (binding.emptyView as LinearLayout)
                    .setVisibility(View.VISIBLE)
        }
    }

    override fun onRefresh() {
        // Clearing fragment.items first empties both lists at once when the adapter shares it; the
        // loop then runs zero times.
        fragment.items
                .clear()
        val adapter = fragment.adapter
        adapter.updating = false
        while(adapter.items
                        .size > 0) {
            // The cast assumes every adapter row is a Question; another type throws
            // ClassCastException.
            val currentItem = adapter.items[0] as Question
            // currentItem is row 0, so indexOf returns 0 and each pass removes the head; the list
            // shrinks every pass, so the loop ends, and three rows give three removals at index 0.
            val indexToRemove = adapter.items.indexOf(currentItem)
            if(indexToRemove > -1) {
                adapter.items
                        .removeAt(indexToRemove)
                adapter.notifyItemRemoved(indexToRemove)
            }
        }
        // The full rebind after the per-row notices also covers the case where clearing
        // fragment.items already emptied the adapter and no row was removed here.
        adapter.notifyDataSetChanged()
        // The flags are reset before loadQuestions, so the reload is not taken as already finished
        // or still loading.
        fragment.finished = false
        fragment.loading = false
        // The query is reused as held by the fragment, so the reload starts from the same query
        // the fragment already had.
        fragment.loadQuestions(fragment.query, true)
    }
}
