/*
 * Turns each page of Firestore query results into list rows for one of six screens, then prepares
 * the query for the page after it. Every branch follows the same cycle. On refresh it clears the
 * screen's list. On a follow-up page it first removes the placeholder footer row that the previous
 * full page appended. It then converts documents to model objects, toggles the empty view and
 * notifies the adapter. Finally it either marks paging as done or appends a new footer and stores
 * a next-page query. The screen owns all the state touched here (lists, adapter, loading flags,
 * start index, nextPageQuery), so the screen must run nextPageQuery and pass the result back with
 * refresh false for the cycle to continue.
 */
package app.pregnancy.callbacks

import android.text.format.DateFormat
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import apps.healthcare.pregnancycompanion.ArticleListActivity
import apps.healthcare.pregnancycompanion.LocaleHelper
import apps.healthcare.pregnancycompanion.NotificationActivity
import apps.healthcare.pregnancycompanion.QuestionActivity
import apps.healthcare.pregnancycompanion.models.Answer
import apps.healthcare.pregnancycompanion.models.Article
import apps.healthcare.pregnancycompanion.models.Note as Notification
import apps.healthcare.pregnancycompanion.models.Question
import com.google.common.collect.ImmutableList
import com.google.firebase.firestore.Filter
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Lambda
import app.screens.PopularQuestionsFragment
import app.screens.QuestionsFragment
import app.screens.RecentQuestionsFragment
import app.screens.YogaListFragment
import ui.list.ContentAdapter

/**
 * Handles one page of Firestore results for six list screens. branch picks the screen, and screen
 * must have the matching type or the cast throws: 0 articles, 1 notifications, 2 answers, 3 yoga,
 * 4 the user's questions, 5 popular questions, and any other value recent questions. refresh true
 * rebuilds the list from this page; false appends the page after the loading footer left by the
 * previous page.
 */
class QuerySnapshotHandler(
    val refresh: Boolean,
    val screen: Any,
    val branch: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Receives the snapshot as an untyped value so the handler can serve as a one-argument
     * callback. The cast on the next line throws ClassCastException if anything other than a
     * QuerySnapshot arrives, and branch alone decides which screen type screen is cast to.
     */
    override fun invoke(value: Any?) {
        val result = value as QuerySnapshot
        when (branch) {
            // Article list branch. A full page leaves a placeholder Article row at the end of
            // adapter.items with updating true, and the next non-refresh call starts by taking
            // that row away.
            0 -> {
                val activity = screen as ArticleListActivity
                if (!result.isEmpty) {
                    // On refresh the held articles are discarded so this page replaces them, and
                    // the pull-to-refresh spinner stops. On an append the footer goes first so new
                    // rows land where it stood.
                    if (refresh) {
                        activity.binding.swipeRefresh.isRefreshing = false
                        activity.articles.clear()
                    } else {
                        // drop the loading footer placeholder
                        val adapter = activity.adapter!!
                        adapter.updating = false
                        // The footer is the last adapter item, so with 21 rows it sits at index
                        // 20. The cast on the following line throws if that row is not an Article,
                        // before anything is removed.
                        val position = adapter.items.size - 1
                        adapter.items[position] as Article
                        adapter.items.removeAt(position)
                        adapter.notifyItemRemoved(position)
                        activity.isLoading = false
                        // pageStart is the index where this page's rows begin. It is read again
                        // below to tell the adapter which range was inserted.
                        activity.pageStart = activity.articles.size
                    }
                    // Documents that fail to convert (toObject returning null) are skipped, so a
                    // page may add fewer rows than it has documents. Each kept article receives
                    // its Firestore document id.
                    for (document in result.documents) {
                        val article = document.toObject(Article::class.java)
                        val id = document.id
                        article?.setId(id)
                        if (article != null) {
                            activity.articles.add(article)
                        }
                    }
                    // The header view acts as the empty-state indicator and is shown only when no
                    // articles are held.
                    activity.binding.listHeader.visibility =
                        if (activity.articles.size > 0) View.GONE else View.VISIBLE
                    // Example: with pageStart 20 and a page of 10 articles, articles.size becomes
                    // 30, so rows 20 through 29 are reported as inserted.
                    if (refresh) {
                        activity.adapter!!.notifyDataSetChanged()
                    } else {
                        activity.adapter!!.notifyItemRangeInserted(activity.pageStart, activity.articles.size - activity.pageStart)
                    }
                    // The last document of the page is the cursor for the next query. Indexing is
                    // valid here because this branch only runs on a non-empty result.
                    val lastVisible = result.documents[result.size() - 1]
                    val pageSize = activity.pageSize
                    // A page shorter than pageSize ends paging. With pageSize 10, a page of 7 sets
                    // endReached. A page of exactly 10 adds a footer and a next query even when
                    // nothing follows, and that query's empty result is handled in the else branch
                    // below.
                    if (result.documents.size < pageSize) {
                        activity.endReached = true
                    } else {
                        val adapter = activity.adapter!!
                        adapter.updating = true
                        // An empty Article serves as the footer row. updating records that it is
                        // present so the next call removes it.
                        adapter.items.add(Article())
                        adapter.notifyItemInserted(adapter.items.size - 1)
                        val query = activity.firestore.collection("articles").whereEqualTo("active", true)
                        // Uses the first application locale set through AppCompatDelegate, or the
                        // device default when none is set. Articles in that language or in English
                        // are matched.
                        val locale = AppCompatDelegate.getApplicationLocales().get(0) ?: Locale.getDefault()
                        val languages = ImmutableList.of(locale.language, Locale.US.language)
                        // The next-page query repeats the first page's filters and ordering by
                        // last so that startAfter resumes at the right document.
                        activity.nextPageQuery = query.where(Filter.inArray("language", languages))
                            .orderBy("last")
                            .startAfter(lastVisible)
                            .limit(pageSize.toLong())
                    }
                } else {
                    // Empty result. On refresh the existing articles stay in place and only the
                    // spinner stops. On an append the footer is removed and paging ends.
                    activity.binding.swipeRefresh.isRefreshing = false
                    if (!refresh) {
                        dropFooter(activity.adapter!!)
                        activity.isLoading = false
                        activity.endReached = true
                    }
                    if (activity.articles.isEmpty()) {
                        activity.binding.listHeader.visibility = View.VISIBLE
                    }
                }
            }

            // Notification branch. Its list mixes day header strings with Note objects, so indices
            // count both kinds of rows.
            1 -> {
                val activity = screen as NotificationActivity
                if (!result.isEmpty) {
                    if (refresh) {
                        activity.binding.swipeRefresh.isRefreshing = false
                        activity.notes.clear()
                    } else {
                        // Footer removal here is delegated to the adapter's removeFooter rather
                        // than done inline.
                        activity.adapter.removeFooter()
                        activity.loadingMore = false
                        activity.pageStart = activity.notes.size
                    }
                    activity.binding.listHeader.visibility = View.GONE
                    val notes = activity.notes
                    for (document in result.documents) {
                        val notification = document.toObject(Notification::class.java)
                        if (notification != null) {
                            // Each notification's time, in epoch milliseconds, is formatted as
                            // day, month and year. lastDayHeader carries over between pages, so a
                            // page starting on the previous page's last day adds no second header.
                            // Example: two notifications on one day followed by one on the day
                            // before give five rows: header, note, note, header, note.
                            val calendar = Calendar.getInstance(Locale.ENGLISH)
                            calendar.timeInMillis = notification.getTime()
                            // a date header precedes the first notification of each day
                            if (activity.lastDayHeader != DateFormat.format("dd MMM yyyy", calendar).toString()) {
                                val dayCalendar = Calendar.getInstance(Locale.ENGLISH)
                                dayCalendar.timeInMillis = notification.getTime()
                                val day = DateFormat.format("dd MMM yyyy", dayCalendar).toString()
                                activity.lastDayHeader = day
                                notes.add(day)
                            }
                            notes.add(notification)
                        }
                    }
                    if (notes.size > 0) {
                        activity.binding.listHeader.visibility = View.GONE
                    } else {
                        activity.binding.listHeader.visibility = View.VISIBLE
                    }
                    if (refresh) {
                        activity.adapter.notifyDataSetChanged()
                    } else {
                        // pageStart was taken after the footer was removed, so the inserted range
                        // covers both the header strings and the notifications this page added.
                        activity.adapter.notifyItemRangeInserted(activity.pageStart, notes.size - activity.pageStart)
                    }
                    val lastVisible = result.documents[result.size() - 1]
                    val pageSize = activity.pageSize
                    if (result.documents.size < pageSize) {
                        activity.endReached = true
                    } else {
                        val adapter = activity.adapter
                        // hasFooter tells the adapter that a placeholder Note sits at the end, and
                        // removeFooter on the next append relies on it.
                        adapter.hasFooter = true
                        val items = adapter.items!!
                        items.add(Notification())
                        adapter.notifyItemInserted(items.size - 1)
                        // The next page reads the signed-in user's nt subcollection under
                        // notifications, newest first. currentUser!! throws if nobody is signed in
                        // at this point.
                        activity.nextPageQuery = activity.db.collection("notifications")
                            .document(activity.auth.currentUser!!.uid)
                            .collection("nt")
                            .orderBy("time", Query.Direction.DESCENDING)
                            .startAfter(lastVisible)
                            .limit(pageSize.toLong())
                    }
                } else if (!refresh) {
                    activity.adapter.removeFooter()
                    activity.loadingMore = false
                    activity.endReached = true
                } else {
                    activity.binding.swipeRefresh.isRefreshing = false
                    activity.binding.listHeader.visibility = View.VISIBLE
                }
            }

            // Answer branch for a single question. showTopAnswer serves as the footer flag and
            // pagingStopped as the end flag.
            2 -> {
                val activity = screen as QuestionActivity
                if (!result.isEmpty) {
                    if (refresh) {
                        activity.binding.swipeRefresh.isRefreshing = false
                        activity.answers.clear()
                    } else {
                        // drop the loading footer placeholder
                        val adapter = activity.adapter
                        adapter.showTopAnswer = false
                        val answers = adapter.answers
                        val position = answers.size - 1
                        answers[position] as Answer
                        answers.removeAt(position)
                        adapter.notifyItemRemoved(position)
                        activity.loadingMore = false
                        // pageIndex marks where this page's answers begin, for the range
                        // notification below.
                        activity.pageIndex = activity.answers.size
                    }
                    for (document in result.documents) {
                        val id = document.id
                        // lastAnswerKey briefly holds the document id so it can be set as the answer's
                        // key.
                        activity.lastAnswerKey = id
                        val answer = document.toObject(Answer::class.java)
                        if (answer != null) {
                            answer.setKey(activity.lastAnswerKey)
                            activity.answers.add(answer)
                        }
                    }
                    // mark the answer with the most votes
                    val adapter = activity.adapter
                    val list = activity.answers
                    val size = list.size
                    // The scan covers every held answer, not just this page, so the top answer can
                    // change as pages arrive. Only answers with more than zero votes qualify, and
                    // the strict comparison keeps the earliest of equal counts: votes 3, 5, 5
                    // select the first answer with 5. If none has a positive count, selectedKey
                    // keeps its previous value.
                    var topVotes = Integer.MIN_VALUE
                    for (i in 0 until size) {
                        if (list[i] is Answer) {
                            val answer = list[i] as Answer
                            if (answer.getVotes() > topVotes && answer.getVotes() > 0L) {
                                topVotes = (list[i] as Answer).getVotes().toInt()
                                adapter.selectedKey = (list[i] as Answer).getKey()
                            }
                        }
                    }
                    if (refresh) {
                        activity.adapter.notifyDataSetChanged()
                    } else {
                        activity.adapter.notifyItemRangeInserted(activity.pageIndex, list.size - activity.pageIndex)
                    }
                    val lastVisible = result.documents[result.size() - 1]
                    val pageSize = activity.pageSize
                    if (result.documents.size < pageSize) {
                        activity.pagingStopped = true
                    } else {
                        val footerAdapter = activity.adapter
                        footerAdapter.showTopAnswer = true
                        val answers = footerAdapter.answers
                        // An empty Answer becomes the footer row, with showTopAnswer recording
                        // that it is present.
                        answers.add(Answer())
                        footerAdapter.notifyItemInserted(answers.size - 1)
                        // The next page must follow the ordering the screen uses: post time
                        // ascending, or votes descending when sortByVotes is set.
                        val query = if (!activity.sortByVotes) {
                            activity.db.collection("questions").document(activity.questionKey).collection("answers")
                                .orderBy("postime", Query.Direction.ASCENDING)
                        } else {
                            activity.db.collection("questions").document(activity.questionKey).collection("answers")
                                .orderBy("votes", Query.Direction.DESCENDING)
                        }
                        activity.nextPageQuery = query.startAfter(lastVisible).limit(pageSize.toLong())
                    }
                } else {
                    // An empty result ends paging on both refresh and append, and the held answers
                    // are not cleared.
                    activity.pagingStopped = true
                    activity.binding.swipeRefresh.isRefreshing = false
                    // An empty next page drops the loading footer left by the previous full page.
                    val adapter = activity.adapter
                    // Example: 11 rows with the footer at index 10. After the removal the size is
                    // 10, which equals the removed index reported to the adapter.
                    if (!refresh && adapter.showTopAnswer) {
                        adapter.showTopAnswer = false
                        adapter.answers.removeAt(adapter.answers.size - 1)
                        adapter.notifyItemRemoved(adapter.answers.size)
                        activity.loadingMore = false
                    }
                }
            }

            // Yoga branch. Its next query uses startAt, so each follow-up page begins with the
            // last document already shown. pageOffset counts documents within the page so that
            // first one can be skipped.
            3 -> {
                val fragment = screen as YogaListFragment
                if (!result.isEmpty) {
                    if (refresh) {
                        fragment.swipeRefresh!!.isRefreshing = false
                        fragment.items.clear()
                    } else {
                        // drop the loading footer placeholder
                        val adapter = fragment.adapter!!
                        adapter.updating = false
                        val position = adapter.items.size - 1
                        adapter.items[position] as Article
                        adapter.items.removeAt(position)
                        adapter.notifyItemRemoved(position)
                        fragment.isLoading = false
                        fragment.loadedCount = fragment.items.size
                    }
                    for (document in result.documents) {
                        val article = document.toObject(Article::class.java)
                        // pageOffset is incremented before the skip test, so the page's first
                        // document has pageOffset 1. It is reset to 0 after the loop so the next
                        // page counts from the start.
                        fragment.pageOffset++
                        val id = document.id
                        article?.setId(id)
                        // the next page starts at the last document already shown, so skip it
                        if (fragment.pageOffset == 1 && !refresh || article == null) {
                            continue
                        }
                        fragment.items.add(article)
                    }
                    // Example: an appended page of 10 documents adds at most 9 items, because its
                    // first document repeats the previous page's last.
                    if (fragment.items.size > 0) {
                        fragment.emptyView!!.visibility = View.GONE
                    } else {
                        fragment.emptyView!!.visibility = View.VISIBLE
                    }
                    fragment.pageOffset = 0
                    if (refresh) {
                        fragment.adapter!!.notifyDataSetChanged()
                    } else {
                        fragment.adapter!!.notifyItemRangeInserted(fragment.loadedCount, fragment.items.size - fragment.loadedCount)
                    }
                    val lastVisible = result.documents[result.size() - 1]
                    val pageSize = fragment.pageSize
                    if (result.documents.size < pageSize) {
                        // hasMore is set to true both when a short page arrives and when an empty
                        // page arrives.
                        fragment.hasMore = true
                    } else {
                        val adapter = fragment.adapter!!
                        adapter.updating = true
                        adapter.items.add(Article())
                        adapter.notifyItemInserted(adapter.items.size - 1)
                        // Paging reads the whole yoga collection ordered by last, pageSize
                        // documents at a time.
                        fragment.nextPageQuery = fragment.firestore!!
                            .collection("yoga")
                            .orderBy("last")
                            .startAt(lastVisible)
                            .limit(pageSize.toLong())
                    }
                } else {
                    // Empty result: the spinner stops. On an append, dropFooter removes a row only
                    // when updating is set.
                    fragment.swipeRefresh!!.isRefreshing = false
                    if (!refresh) {
                        dropFooter(fragment.adapter)
                        fragment.isLoading = false
                        fragment.hasMore = true
                    }
                    if (fragment.items.isEmpty()) {
                        fragment.emptyView!!.visibility = View.VISIBLE
                    }
                }
            }

            // Branch for questions filtered by the current user's uid. The swipe refresh is
            // reached by casting a binding field, and that cast throws if the field is not a
            // SwipeRefreshLayout.
            4 -> {
                val fragment = screen as QuestionsFragment
                if (!result.isEmpty) {
                    if (refresh) {
                        (fragment.binding.swipeRefresh as SwipeRefreshLayout).isRefreshing = false
                        fragment.items.clear()
                    } else {
                        // drop the loading footer placeholder
                        val adapter = fragment.adapter
                        adapter.updating = false
                        val position = adapter.items.size - 1
                        adapter.items[position] as Question
                        adapter.items.removeAt(position)
                        adapter.notifyItemRemoved(position)
                        fragment.isLoading = false
                        fragment.pageIndex = fragment.items.size
                    }
                    for (document in result.documents) {
                        val id = document.id
                        // lastQuestionKey briefly holds the document id so it can be set as the
                        // question's key.
                        fragment.lastQuestionKey = id
                        val question = document.toObject(Question::class.java)
                        if (question != null) {
                            question.setKey(fragment.lastQuestionKey)
                            fragment.items.add(question)
                        }
                    }
                    fragment.binding.emptyView.visibility =
                        if (fragment.items.size > 0) View.GONE else View.VISIBLE
                    if (refresh) {
                        fragment.adapter.notifyDataSetChanged()
                    } else {
                        fragment.adapter.notifyItemRangeInserted(fragment.pageIndex, fragment.items.size - fragment.pageIndex)
                    }
                    val lastVisible = result.documents[result.size() - 1]
                    // This branch takes its page size from PAGE_SIZE, while the other question
                    // branches use pageSize.
                    val pageSize = fragment.PAGE_SIZE
                    if (result.documents.size < pageSize) {
                        fragment.hasMore = true
                    } else {
                        val adapter = fragment.adapter
                        adapter.updating = true
                        adapter.items.add(Question())
                        adapter.notifyItemInserted(adapter.items.size - 1)
                        // The next page repeats the uid filter with postime ascending. user?.uid
                        // passes null to the filter when no user is set.
                        fragment.nextPageQuery = fragment.firestore.collection("questions")
                            .whereEqualTo("uid", fragment.user?.uid)
                            .orderBy("postime")
                            .startAfter(lastVisible)
                            .limit(pageSize.toLong())
                    }
                } else {
                    // hasMore is set on every empty result, whether from refresh or append.
                    fragment.hasMore = true
                    (fragment.binding.swipeRefresh as SwipeRefreshLayout).isRefreshing = false
                    if (!refresh) {
                        dropFooter(fragment.adapter)
                        fragment.isLoading = false
                    }
                    if (fragment.items.isEmpty()) {
                        fragment.binding.emptyView.visibility = View.VISIBLE
                    }
                }
            }

            // Branch ordered by answer count.
            5 -> {
                val fragment = screen as PopularQuestionsFragment
                if (!result.isEmpty) {
                    if (refresh) {
                        (fragment.binding.swipeRefresh as SwipeRefreshLayout).isRefreshing = false
                        fragment.items.clear()
                    } else {
                        // drop the loading footer placeholder
                        val adapter = fragment.adapter
                        adapter.updating = false
                        val position = adapter.items.size - 1
                        adapter.items[position] as Question
                        adapter.items.removeAt(position)
                        adapter.notifyItemRemoved(position)
                        fragment.loading = false
                        fragment.pageNumber = fragment.items.size
                    }
                    for (document in result.documents) {
                        val id = document.id
                        // As in the branch above, the document id passes through lastQuestionKey
                        // before becoming the question's key.
                        fragment.lastQuestionKey = id
                        val question = document.toObject(Question::class.java)
                        if (question != null) {
                            question.setKey(fragment.lastQuestionKey)
                            fragment.items.add(question)
                        }
                    }
                    fragment.binding.emptyView!!.visibility =
                        if (fragment.items.size > 0) View.GONE else View.VISIBLE
                    if (refresh) {
                        fragment.adapter.notifyDataSetChanged()
                    } else {
                        fragment.adapter.notifyItemRangeInserted(fragment.pageNumber, fragment.items.size - fragment.pageNumber)
                    }
                    val lastVisible = result.documents[result.size() - 1]
                    val pageSize = fragment.pageSize
                    if (result.documents.size < pageSize) {
                        fragment.finished = true
                    } else {
                        val adapter = fragment.adapter
                        adapter.updating = true
                        adapter.items.add(Question())
                        adapter.notifyItemInserted(adapter.items.size - 1)
                        // When communityFilter returns 0 the query covers all questions. Any other
                        // value restricts it to documents whose ucc equals the country code from
                        // LocaleHelper.
                        val questions = if (LocaleHelper.communityFilter(fragment.getContext()) == 0) {
                            fragment.firestore.collection("questions")
                        } else {
                            fragment.firestore.collection("questions")
                                .whereEqualTo("ucc", LocaleHelper.countryCode(fragment.requireActivity()))
                        }
                        // Ordering by answers and then postime gives equal answer counts a fixed
                        // order, so startAfter on the last document resumes at the same place.
                        fragment.nextPageQuery = questions
                            .orderBy("answers", Query.Direction.DESCENDING)
                            .orderBy("postime", Query.Direction.DESCENDING)
                            .startAfter(lastVisible)
                            .limit(pageSize.toLong())
                    }
                } else {
                    // An empty page sets finished whether it came from refresh or append.
                    fragment.finished = true
                    (fragment.binding.swipeRefresh as SwipeRefreshLayout).isRefreshing = false
                    if (!refresh) {
                        dropFooter(fragment.adapter)
                        fragment.loading = false
                    }
                    if (fragment.items.isEmpty()) {
                        fragment.binding.emptyView!!.visibility = View.VISIBLE
                    }
                }
            }

            else -> {
                // Any branch value other than 0 to 5 lands here, so screen must then be a
                // RecentQuestionsFragment.
                val fragment = screen as RecentQuestionsFragment
                if (!result.isEmpty) {
                    if (refresh) {
                        (fragment.binding.swipeRefresh as SwipeRefreshLayout).isRefreshing = false
                        fragment.items.clear()
                    } else {
                        // drop the loading footer placeholder
                        val adapter = fragment.adapter
                        adapter.updating = false
                        val position = adapter.items.size - 1
                        adapter.items[position] as Question
                        adapter.items.removeAt(position)
                        adapter.notifyItemRemoved(position)
                        fragment.loading = false
                        fragment.pageNumber = fragment.items.size
                    }
                    for (document in result.documents) {
                        val id = document.id
                        fragment.lastQuestionKey = id
                        val question = document.toObject(Question::class.java)
                        if (question != null) {
                            question.setKey(fragment.lastQuestionKey)
                            fragment.items.add(question)
                        }
                    }
                    fragment.binding.emptyView!!.visibility =
                        if (fragment.items.size > 0) View.GONE else View.VISIBLE
                    if (refresh) {
                        fragment.adapter.notifyDataSetChanged()
                    } else {
                        fragment.adapter.notifyItemRangeInserted(fragment.pageNumber, fragment.items.size - fragment.pageNumber)
                    }
                    val lastVisible = result.documents[result.size() - 1]
                    val pageSize = fragment.pageSize
                    if (result.documents.size < pageSize) {
                        fragment.finished = true
                    } else {
                        val adapter = fragment.adapter
                        adapter.updating = true
                        adapter.items.add(Question())
                        adapter.notifyItemInserted(adapter.items.size - 1)
                        val questions = if (LocaleHelper.communityFilter(fragment.getContext()) == 0) {
                            fragment.firestore.collection("questions")
                        } else {
                            fragment.firestore.collection("questions")
                                .whereEqualTo("ucc", LocaleHelper.countryCode(fragment.requireActivity()))
                        }
                        // Pages newest first by postime alone, with the same community filter as
                        // the popular branch.
                        fragment.nextPageQuery = questions
                            .orderBy("postime", Query.Direction.DESCENDING)
                            .startAfter(lastVisible)
                            .limit(pageSize.toLong())
                    }
                } else {
                    fragment.finished = true
                    (fragment.binding.swipeRefresh as SwipeRefreshLayout).isRefreshing = false
                    if (!refresh) {
                        dropFooter(fragment.adapter)
                        fragment.loading = false
                    }
                    if (fragment.items.isEmpty()) {
                        fragment.binding.emptyView!!.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /** An empty next page: the loading footer row left by the previous full page is removed. */
    private fun dropFooter(adapter: ContentAdapter) {
        // updating marks that a footer row is present. Without this check, an empty result
        // following a short page would remove a real item. After the removal the list size equals
        // the removed row's old index, so that value is the position passed to notifyItemRemoved.
        if (adapter.updating) {
            adapter.updating = false
            adapter.items.removeAt(adapter.items.size - 1)
            adapter.notifyItemRemoved(adapter.items.size)
        }
    }
}
