/*
 * Shows yoga articles from Firestore, ordered by the "last" field, in a vertical list whose first
 * query is limited to pageSize, 10 documents. onActivityCreated builds that query, wires up the
 * RecyclerView, scroll listener, adapter and refresh spinner, and then calls loadQuery. loadQuery
 * passes the result to QuerySnapshotHandler or QueryFailureHandler along with the refresh flag.
 * The public items, isLoading, hasMore and nextPageQuery fields are open for other classes to read
 * and write. Tapping a row opens ArticleActivity with that article's fields as extras.
 */
package app.screens

import androidx.recyclerview.widget.DefaultItemAnimator
import com.google.firebase.firestore.Query
import android.os.Bundle
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapters.ArticleSelector
import app.pregnancy.callbacks.EndlessScrollListener
import app.pregnancy.callbacks.QuerySnapshotHandler
import apps.healthcare.pregnancycompanion.ArticleActivity
import apps.healthcare.pregnancycompanion.R
import apps.healthcare.pregnancycompanion.models.Article
import com.google.firebase.firestore.FirebaseFirestore
import app.pregnancy.callbacks.QueryFailureHandler
import app.pregnancy.callbacks.SuccessListenerAdapter
import androidx.preference.PreferenceManager
import ui.list.ContentAdapter

class YogaListFragment: Fragment(), ArticleSelector {

    lateinit var firestore: FirebaseFirestore
    lateinit var query: Query
    /**
     * ContentAdapter receives this same list instance, and onArticleSelected indexes into it by
     * the tapped position.
     */
    @JvmField val items: ArrayList<Article> = arrayListOf()
    lateinit var emptyView: LinearLayout
    lateinit var recyclerView: RecyclerView
    lateinit var layoutManager: LinearLayoutManager
    lateinit var adapter: ContentAdapter
    lateinit var swipeRefresh: SwipeRefreshLayout
    /**
     * pageSize is passed to limit() when onActivityCreated builds the first query.
     */
    val pageSize = 10
    var loadedCount = 0
    var pageOffset = 0
    @JvmField var isLoading = false
    @JvmField var hasMore = false
    lateinit var rootView: View
    lateinit var hostActivity: FragmentActivity
    @JvmField var nextPageQuery: Query? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.screen_article_list, container, false)
        return rootView
    }

    /**
     * The success and failure listeners carry the same refresh flag, so each side knows whether
     * this load was a refresh. A null query throws NullPointerException at the !! before any
     * request is sent.
     */
    fun loadQuery(query: Query?, refresh: Boolean) {
        query!!
                .get()
                .addOnSuccessListener(SuccessListenerAdapter(QuerySnapshotHandler(refresh, this, 3), 20))
                .addOnFailureListener(QueryFailureHandler(refresh, this, 3))
    }

    /**
     * itemId is used directly as an index into items, so a value outside 0 until items.size throws
     * IndexOutOfBoundsException.
     */
    override fun onArticleSelected(itemId: Int) {
        val intent = Intent(hostActivity, ArticleActivity::class.java)
        val item = items[itemId]
        intent.putExtra("id", item.id)
        // Fixed to "yoga", matching the collection queried in onActivityCreated.
        intent.putExtra("collection", "yoga")
        intent.putExtra("url", item.url)
        intent.putExtra("deeplink", item.deeplink)
        intent.putExtra("title", item.title)
        startActivity(intent)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        mCalled = true
        hostActivity = getActivity()
        hostActivity.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(hostActivity), Context.MODE_PRIVATE)
        firestore = FirebaseFirestore.getInstance()
        // query is built before the views are set up, and loadQuery is only called at the end of
        // onActivityCreated.
        query = firestore
                .collection("yoga")
                .orderBy("last")
                .limit(pageSize.toLong())
        // Views come from rootView, so onCreateView must have run before onActivityCreated.
        emptyView = rootView.findViewById(R.id.empty_view)
        recyclerView = rootView.findViewById(R.id.list)
        recyclerView.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(getActivity())
        recyclerView.setItemAnimator(DefaultItemAnimator())
        recyclerView.setLayoutManager(layoutManager)
        // The scroll listener gets this fragment and the same layoutManager that the RecyclerView
        // is given.
        recyclerView.addOnScrollListener(EndlessScrollListener(this, layoutManager, 2))
        adapter = ContentAdapter(items, this, requireActivity())
        recyclerView.setAdapter(adapter)
        swipeRefresh = rootView.findViewById(R.id.swipe_refresh)
        // The spinner is turned on before the first request is sent, so the initial load shows
        // progress.
        swipeRefresh.setRefreshing(true)
        swipeRefresh.setOnRefreshListener(DispatchingCallback(this, 1))
        loadQuery(query, true)
    }
}
