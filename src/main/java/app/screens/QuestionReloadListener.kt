/*
 * Handles pull-to-refresh and load failures for QuestionsFragment. A refresh empties both the
 * fragment's list and the adapter's list, resets the paging flags and requests the first page
 * again. A failure stops the spinner and shows the empty view when nothing has been loaded.
 */
package app.screens

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import android.view.View
import android.widget.LinearLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import apps.healthcare.pregnancycompanion.models.Question
import com.google.android.gms.tasks.OnFailureListener

class QuestionReloadListener(val fragment: QuestionsFragment): OnRefreshListener, OnFailureListener {

    override fun onRefresh() {
        fragment.items
                .clear()
        val adapter = fragment.adapter
        adapter.updating = false
        // Each pass removes the head item and notifies the adapter of that removal; an element
        // that is not a Question fails the cast with ClassCastException.
        while(adapter.items.size > 0) {
            val currentItem = adapter.items[0] as Question
            val indexToRemove = adapter.items.indexOf(currentItem)
            if(indexToRemove > -1) {
                adapter.items.removeAt(indexToRemove)
                adapter.notifyItemRemoved(indexToRemove)
            }
        }
        adapter.notifyDataSetChanged()
        fragment.hasMore = false
        fragment.isLoading = false
        fragment.fetchQuestions(fragment.firstPageQuery, true)
    }

    override fun onFailure(exception: Exception) {
        fragment.hasMore = true
        val binding = fragment.binding
        (binding.swipeRefresh as SwipeRefreshLayout).setRefreshing(false)
        if(fragment.items.isEmpty()) {
            (binding.emptyView as LinearLayout).setVisibility(View.VISIBLE)
        }
    }
}
