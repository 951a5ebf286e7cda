/*
 * Filters one of two adapters and hands the result back. With filterMode 0 the adapter is an
 * AnswerAdapter whose answers are narrowed to verified ones, and with any other mode it is a
 * SelectableItemAdapter whose category items are matched by type initial. performFiltering builds
 * the list, and publishResults then stores it on the adapter and refreshes the whole list, so both
 * methods must make the same cast for a given filterMode.
 */
package app.adapters

import android.widget.Filter
import apps.healthcare.pregnancycompanion.models.Answer
import apps.healthcare.pregnancycompanion.models.CategoryItem
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

class ListFilter(
    val adapter: RecyclerView.Adapter<*>,
    val filterMode: Int,
) : Filter() {

    override fun performFiltering(constraint: CharSequence): FilterResults {
        when (filterMode) {
            0 -> {
                // Only the exact text "ON" turns on the verified filter, and any other constraint
                // returns the full answers list.
                val verifiedOnly = constraint == "ON"
                val answerAdapter = adapter as AnswerAdapter
                // The result is handed to the adapter on the UI thread in publishResults.
                val filtered = if (verifiedOnly)
                    answerAdapter.answers.filterIsInstance<Answer>().filter {
                        // An answer stays if its key equals selectedKey or its uid equals the
                        // remote config value "verified_id".
                        it.key == answerAdapter.selectedKey || it.uid == answerAdapter.remoteConfig.getString("verified_id")
                    } as ArrayList<Answer>
                else
                    answerAdapter.answers
                return FilterResults().apply {
                    values = filtered
                }
            }

            else -> {
                val filterString = constraint.toString()
                val itemAdapter = adapter as SelectableItemAdapter
                val filtered: ArrayList<CategoryItem>
                // An empty constraint gives an empty list, not the original items.
                if (filterString.isEmpty()) {
                    filtered = ArrayList<CategoryItem>()
                } else {
                    val tempList = mutableListOf<CategoryItem>()
                    for (item in itemAdapter.originalItems as List<CategoryItem>) {
                        // Compare against the first letter of the item's type
                        if (filterString.lowercase(Locale.getDefault()).contains(
                                item.type.name.substring(0, 1).lowercase(Locale.getDefault())
                            )
                        )
                            // For example, the constraint "ab" keeps items whose type name starts
                            // with a or b, in either case.
                            tempList.add(item)
                    }

                    filtered =
                        tempList as ArrayList<CategoryItem>
                }
                return FilterResults().apply { values = filtered }
            }
        }
    }

    override fun publishResults(constraint: CharSequence, results: FilterResults) {
        when (filterMode) {
            0 -> {
                val list = results.values as ArrayList<Answer>
                val answerAdapter = adapter as AnswerAdapter
                // Only filteredAnswers is replaced, and answers stays the unfiltered source for
                // the next run.
                answerAdapter.filteredAnswers = list
                answerAdapter.notifyDataSetChanged()
            }

            else -> {
                val list = results.values as ArrayList<CategoryItem>
                val itemAdapter = adapter as SelectableItemAdapter
                // items is replaced while originalItems stays the source that later filters read.
                itemAdapter.items = list
                itemAdapter.notifyDataSetChanged()
            }
        }
    }
}
