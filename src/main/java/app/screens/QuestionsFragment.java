/*
 * Shows the signed-in user's questions in a paged list fed from Firestore. onCreateView inflates
 * the layout and binds its views, throwing if any required view is absent; onActivityCreated then
 * builds the first-page query, wires the RecyclerView, pull-to-refresh, scroll paging and ask
 * button, and starts the first fetch. fetchQuestions runs a query and passes the snapshot, the
 * refresh flag and this fragment to QuerySnapshotHandler. The list, paging flags and queries live
 * in public fields of this fragment, which is handed to each handler and listener it creates.
 */
package app.screens;

import com.google.firebase.firestore.Query;

import app.ui.binding.QuestionListOrPremiumBinding;

import ui.list.ContentAdapter;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.google.firebase.auth.FirebaseUser;

import app.pregnancy.callbacks.QuerySnapshotHandler;

import app.pregnancy.callbacks.EndlessScrollListener;

import app.pregnancy.callbacks.SuccessListenerAdapter;

import androidx.viewbinding.ViewBindings;

import app.pregnancy.callbacks.FragmentHolder;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import apps.healthcare.pregnancycompanion.CommunityActivity;
import apps.healthcare.pregnancycompanion.R;

import com.google.android.material.button.MaterialButton;
import app.pregnancy.callbacks.NavigationClickListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

public final class QuestionsFragment extends Fragment
{
    public ContentAdapter adapter;
    public QuestionListOrPremiumBinding binding;
    public FirebaseFirestore firestore;
    public Query firstPageQuery;
    public LinearLayoutManager layoutManager;
    public FirebaseUser user;
    /**
     * The same instance is given to ContentAdapter in onActivityCreated, and being final it is
     * never replaced.
     */
    public final ArrayList items = new ArrayList();
    public boolean isLoading;
    public FragmentActivity ctx;
    public boolean hasMore;
    public int pageIndex;
    public String lastQuestionKey = "";
    /**
     * Row limit applied to the first-page query.
     */
    public final int PAGE_SIZE = 20;
    public Query nextPageQuery;
    
    public final void fetchQuestions(final Query query, final boolean refresh) {
        // A null query is ignored and nothing is fetched.
        if (query != null) {
            // On success QuerySnapshotHandler kind 4 gets the snapshot together with refresh and
            // this fragment; failures go to QuestionReloadListener.
            query.get().addOnSuccessListener(new SuccessListenerAdapter(new QuerySnapshotHandler(refresh, this, 4), 21)).addOnFailureListener(new QuestionReloadListener(this));
        }
    }
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        final View inflate = layoutInflater.inflate(R.layout.fragment_questions, viewGroup, false);
        // id tracks the view currently being looked up, so the exception below names the first one
        // that is missing.
        int id = R.id.ask_button;
        final MaterialButton button = (MaterialButton)ViewBindings.findChildViewById(inflate, R.id.ask_button);
        if (button != null) {
            id = R.id.ask_layout;
            if ((LinearLayout)ViewBindings.findChildViewById(inflate, R.id.ask_layout) != null) {
                id = R.id.questions_divider;
                final View childView = ViewBindings.findChildViewById(inflate, R.id.questions_divider);
                if (childView != null) {
                    id = R.id.empty_view;
                    final LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(inflate, R.id.empty_view);
                    if (linearLayout != null) {
                        id = R.id.recycler;
                        final RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(inflate, R.id.recycler);
                        if (recyclerView != null) {
                            id = R.id.swipeRefresh;
                            final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(inflate, R.id.swipeRefresh);
                            if (swipeRefreshLayout != null) {
                                final ConstraintLayout root = (ConstraintLayout)inflate;
                                // The binding is stored for onActivityCreated, which reads its
                                // views directly.
                                this.binding = new QuestionListOrPremiumBinding(root, button, childView, linearLayout, recyclerView, swipeRefreshLayout, 16);
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of id tells which view the
        // layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
    
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // Sets mCalled directly, as the base onActivityCreated would, so the fragment manager's
        // super-call check passes.
        this.mCalled = true;
        this.ctx = this.requireActivity();
        this.user = FirebaseAuth.getInstance().getCurrentUser();
        final FirebaseFirestore instance = FirebaseFirestore.getInstance();
        this.firestore = instance;
        final Query questions = instance.collection("questions");
        final FirebaseUser user = this.user;
        // With no signed-in user the filter becomes uid equal to null; results are ordered by
        // postime ascending and capped at PAGE_SIZE, 20.
        this.firstPageQuery = questions.whereEqualTo("uid", user != null ? user.getUid() : null).orderBy("postime").limit(this.PAGE_SIZE);
        ((RecyclerView)this.binding.recyclerView).setHasFixedSize(true);
        this.layoutManager = new LinearLayoutManager(this.getActivity());
        ((RecyclerView)this.binding.recyclerView).setItemAnimator(new DefaultItemAnimator());
        ((RecyclerView)this.binding.recyclerView).setLayoutManager(this.layoutManager);
        this.adapter = new ContentAdapter(this.items, this, this.requireActivity());
        ((RecyclerView)this.binding.recyclerView).setAdapter(this.adapter);
        ((RecyclerView)this.binding.recyclerView).addOnScrollListener(new EndlessScrollListener(this, this.layoutManager, 3));
        ((SwipeRefreshLayout)this.binding.swipeRefresh).setRefreshing(true);
        ((SwipeRefreshLayout)this.binding.swipeRefresh).setOnRefreshListener(new QuestionReloadListener(this));
        ((MaterialButton)this.binding.button).setOnClickListener(new NavigationClickListener(this, 13));
        // The first fetch passes refresh as true.
        this.fetchQuestions(this.firstPageQuery, true);
        ((CommunityActivity)this.ctx).dataStore = new FragmentHolder(this, 1);
    }
}
