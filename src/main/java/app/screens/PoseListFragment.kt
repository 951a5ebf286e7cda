package app.screens

import androidx.recyclerview.widget.DefaultItemAnimator
import com.google.firebase.firestore.Query
import app.adapters.PoseSelectedListener
import app.readonly.ActionHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.appcompat.app.AlertDialog
import app.adapters.HistoryAdapter
import apps.healthcare.pregnancycompanion.R
import com.google.firebase.firestore.FirebaseFirestore
import app.pregnancy.callbacks.SuccessListenerAdapter

class PoseListFragment: Fragment(), PoseSelectedListener {

    lateinit var query: Query
    /**
     * The items are typed Any, so the adapter may hold rows of different kinds.
     */
    @JvmField val items = arrayListOf<Any>()
    lateinit var emptyView: LinearLayout
    lateinit var recyclerView: RecyclerView
    lateinit var gridLayoutManager: GridLayoutManager
    lateinit var adapter: HistoryAdapter
    lateinit var swipeRefresh: SwipeRefreshLayout
    lateinit var rootView: View
    /**
     * Nullable here, unlike the lateinit hostActivity in YogaListFragment.
     */
    var hostActivity: FragmentActivity? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.screen_history_list, container, false)
        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        mCalled = true
        hostActivity = getActivity()
        // Unlike the yoga list, no limit(pageSize) call is chained and no scroll listener is added, so
        // one request covers the whole list.
        query = FirebaseFirestore
                .getInstance()
                .collection("poses")
                .orderBy("title")
        // Views come from rootView, so onCreateView must run before onActivityCreated.
        emptyView = rootView.findViewById(R.id.empty_view)
        recyclerView = rootView.findViewById(R.id.list)
        recyclerView.setHasFixedSize(true)
        gridLayoutManager = GridLayoutManager(getActivity(), 2)
        recyclerView.setItemAnimator(DefaultItemAnimator())
        recyclerView.setLayoutManager(gridLayoutManager)
        adapter = HistoryAdapter(items, this, requireActivity())
        recyclerView.setAdapter(adapter)
        swipeRefresh = rootView.findViewById(R.id.swipe_refresh)
        // The spinner is shown before the only request; the success and failure handlers are left
        // to stop it.
        swipeRefresh.setRefreshing(true)
        // PoseListRefreshListener serves both pull-to-refresh and the failure callback, each as a
        // separate instance.
        swipeRefresh.setOnRefreshListener(PoseListRefreshListener(this))
        query
                .get()
                .addOnSuccessListener(SuccessListenerAdapter(ActionHandler(this, 8), 25))
                .addOnFailureListener(PoseListRefreshListener(this))
    }

    // A tapped pose is shown in a dialog with its title and description.
    override fun onPoseSelected(position: Int) {
        val pose = items[position] as apps.healthcare.pregnancycompanion.models.PoseItem
        val builder = AlertDialog.Builder(requireActivity())
        builder.P.mTitle = pose.title
        builder.P.mMessage = pose.sub
        builder.setPositiveButton("OK", app.pregnancy.callbacks.ActivityDialogClickListener(7))
        builder.create().show()
    }
}
