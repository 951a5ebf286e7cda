/*
 * Shows a scrolling list of questions from the Firestore "questions" collection, newest first,
 * fetched in pages of at most pageSize documents. onCreateView inflates the binding, and
 * onActivityCreated needs it. onActivityCreated builds the first-page query, which can be limited
 * to the user's country code. It then wires the RecyclerView, adapter, endless-scroll listener and
 * swipe-to-refresh, and issues the first load. loadQuestions hands each result to a snapshot
 * handler and sends failures to the reload listener. Tapping a row opens QuestionActivity with the
 * Question at that position.
 */
package app.screens;

import com.google.firebase.firestore.Query;

import android.os.Bundle;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import apps.healthcare.pregnancycompanion.LocaleHelper;
import apps.healthcare.pregnancycompanion.QuestionActivity;
import apps.healthcare.pregnancycompanion.models.Question;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import app.pregnancy.callbacks.SuccessListenerAdapter;

import app.adapters.SelectionListener;
import app.pregnancy.callbacks.EndlessScrollListener;
import app.pregnancy.callbacks.QuerySnapshotHandler;

import app.ui.binding.QuestionListOrPremiumBinding;

import java.util.ArrayList;

import ui.list.ContentAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class RecentQuestionsFragment extends Fragment implements SelectionListener {
   public Query nextPageQuery;
   /**
    * Used as the limit() of the first-page query, so one fetch yields at most 20 documents.
    */
   public final int pageSize = 20;
   public int pageNumber;
   public String lastQuestionKey = "";
   public boolean loading;
   public boolean finished;
   
   public FragmentActivity activity;
   public FirebaseFirestore firestore;
   /**
    * Final, so the adapter and onSelect always share this one list object.
    */
   public final ArrayList<Question> items = new ArrayList();
   public ContentAdapter adapter;
   /**
    * First-page query, built once in onActivityCreated.
    */
   public Query query;
   public LinearLayoutManager layoutManager;
   /**
    * Assigned in onCreateView and dereferenced in onActivityCreated, so the view must be created
    * before that callback runs.
    */
   public QuestionListOrPremiumBinding binding;
   
   @Nullable
   @Override
   public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
      // Throws a NullPointerException naming "inflater" when the argument is null.
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      QuestionListOrPremiumBinding binding = QuestionListOrPremiumBinding.inflate(inflater, container);
      this.binding = binding;
      return (ConstraintLayout) binding.root;
   }

   @Override
   public final void onActivityCreated(Bundle savedInstanceState) {
      // Marks the super call as done for the Fragment base class, which otherwise throws after
      // this callback returns.
      mCalled = true;
      this.activity = getActivity();
      FirebaseAuth auth = FirebaseAuth.getInstance();
      Intrinsics.checkNotNullExpressionValue(auth, "getInstance()");
      this.firestore = FirebaseFirestore.getInstance();

      Query query;
      // Filter value 0 means all questions; any other value restricts the query to documents whose
      // "ucc" matches the device's country code.
      if (LocaleHelper.communityFilter(this.getContext()) == 0) {
         query = this.firestore.collection("questions");
      } else {
         query = this.firestore.collection("questions").whereEqualTo("ucc", LocaleHelper.countryCode(requireActivity()));
      }

      // Newest first, one page at a time
      this.query = query.orderBy("postime", Query.Direction.DESCENDING)
              .limit(pageSize);

      ((RecyclerView) this.binding.recyclerView).setHasFixedSize(true);
      // Stored because the scroll listener below receives the same layout manager.
      this.layoutManager = new LinearLayoutManager(getActivity());
      RecyclerView recycler = (RecyclerView) this.binding.recyclerView;
      recycler.setItemAnimator(new DefaultItemAnimator());
      recycler.setLayoutManager(this.layoutManager);
      // Registers this fragment as the SelectionListener for row taps.
      this.adapter = new ContentAdapter(this.items, this, this.requireActivity());
      recycler.setAdapter(this.adapter);
      recycler.addOnScrollListener(new EndlessScrollListener(this, this.layoutManager, 5));
      ((SwipeRefreshLayout) this.binding.swipeRefresh).setRefreshing(true);
      ((SwipeRefreshLayout) this.binding.swipeRefresh).setOnRefreshListener(new RecentQuestionsReloadListener(this));
      // Starts the first load with refresh true while the refresh spinner is shown.
      this.loadQuestions(this.query, true);
   }

   public final void loadQuestions(Query query, boolean refresh) {
      // A null query fails here with a NullPointerException.
      Intrinsics.checkNotNull(query);
      // The handler receives the refresh flag and this fragment and is wrapped in a
      // SuccessListenerAdapter. A failed get() is routed to RecentQuestionsReloadListener, also
      // used for pull-to-refresh.
      query.get().addOnSuccessListener(new SuccessListenerAdapter(new QuerySnapshotHandler(refresh, this, 6), 24)).addOnFailureListener(new RecentQuestionsReloadListener(this));
   }

   @Override
   public void onSelect(int position) {
      Intent intent = new Intent(this.activity, QuestionActivity.class);
      // ArrayList.get throws IndexOutOfBoundsException for a position outside items; the Question
      // is sent under the "cq" key.
      intent.putExtra("cq", this.items.get(position));
      this.startActivity(intent);
   }
}
