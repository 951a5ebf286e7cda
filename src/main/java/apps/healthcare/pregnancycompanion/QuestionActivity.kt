/*
 * Shows one question passed in the intent extra "cq", with its author, age and answer count, above
 * a paged list of its Firestore answers. onCreate builds the view binding, fills the header,
 * builds a first-page query limited to pageSize and hands it to loadPosts, which passes results to
 * QuerySnapshotHandler and failures to QuestionLoadListener. The answers list, query fields and
 * paging flags are shared with those helper objects and with AnswerAdapter. Picking a sort from
 * the menu clears the list and reloads from a new first query, while upvote and downvote write to
 * Firestore and patch the shown row at once.
 */
package apps.healthcare.pregnancycompanion

import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.Query
import com.google.firebase.auth.FirebaseUser
import app.pregnancy.callbacks.SuccessListenerAdapter
import android.os.Bundle
import android.text.format.DateUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import apps.healthcare.pregnancycompanion.models.Answer
import apps.healthcare.pregnancycompanion.models.Question
import app.ui.binding.QuestionActivityBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import de.hdodenhof.circleimageview.CircleImageView
import androidx.appcompat.app.AppCompatDelegate
import androidx.viewbinding.ViewBindings
import java.util.Locale
import app.pregnancy.callbacks.BaseAdActivity
import app.pregnancy.callbacks.QuerySnapshotHandler
import app.pregnancy.callbacks.QuestionClickListener
import app.pregnancy.callbacks.QuestionLoadListener
import app.adapters.AnswerAdapter
import app.adapters.AnswerActionListener
import androidx.preference.PreferenceManager

/**
 * Acts as the AnswerActionListener handed to AnswerAdapter, so vote taps on a row come back to
 * upvote and downvote here.
 */
class QuestionActivity : BaseAdActivity(), AnswerActionListener
{
    lateinit var binding: QuestionActivityBinding
    // Row limit for each first-page query.
    val pageSize = 30
    @JvmField var firstPageQuery: Query? = null
    @JvmField var nextPageQuery: Query? = null
    @JvmField var currentUser: FirebaseUser? = null
    lateinit var db: FirebaseFirestore
    @JvmField var question: Question? = null
    @JvmField var questionKey = ""
    var lastAnswerKey = ""
    // False orders answers by postime ascending; true orders them by votes descending.
    var sortByVotes = false
    // Backing list given to AnswerAdapter; cleared whenever the sort order changes.
    @JvmField val answers = ArrayList<Answer>()
    lateinit var adapter: AnswerAdapter
    lateinit var layoutManager: LinearLayoutManager
    var isAnonymous = false
    // Reset to false, together with pagingStopped, each time a new sort restarts loading.
    @JvmField var loadingMore = false
    // Starts at NO_OFFSET, which is 0.
    var pageIndex = NO_OFFSET
    @JvmField var pagingStopped = false

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Inflated with no parent; it is attached only by setContentView below.
        val root = layoutInflater.inflate(R.layout.activity_question, null, false)

        // Looks up a required child view of the layout, failing with its resource name if it is absent
        fun <T : View> requireChild(id: Int): T
        {
            val child: View? = ViewBindings.findChildViewById(root, id)
            // The cast is unchecked, so a view of the wrong type fails only where the caller
            // assigns it, not here.
            @Suppress("UNCHECKED_CAST")
            return child as T? ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(id))
        }

        val adViewContainer = requireChild<FrameLayout>(R.id.ad_view_container)
        val answersText = requireChild<TextView>(R.id.ans)
        val answerButton = requireChild<ExtendedFloatingActionButton>(R.id.answer_button)
        // Looked up only to fail early if absent; the result is not kept.
        requireChild<AppBarLayout>(R.id.appBarLayout)
        val emptyLayout = requireChild<LinearLayout>(R.id.empty_answers)
        val scrollView = requireChild<NestedScrollView>(R.id.question_scroll)
        requireChild<LinearLayout>(R.id.question_layout)
        val questionText = requireChild<TextView>(R.id.question)
        val timeText = requireChild<TextView>(R.id.rt)
        val recyclerView = requireChild<RecyclerView>(R.id.recycler)
        val swipeRefresh = requireChild<SwipeRefreshLayout>(R.id.swipeRefresh)
        val toolbar = requireChild<Toolbar>(R.id.toolbar)
        val userImage = requireChild<CircleImageView>(R.id.ui)
        val userName = requireChild<TextView>(R.id.un)
        binding = QuestionActivityBinding(root as ConstraintLayout, adViewContainer, answersText, answerButton,
            emptyLayout, scrollView, questionText, timeText, recyclerView, swipeRefresh, toolbar, userImage, userName)
        setContentView(root)
        // A missing extra leaves question null and questionKey empty, which leads to the empty
        // state below.
        question = intent.getSerializableExtra("cq") as Question?
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = "Question"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener(QuestionClickListener(this, 0))

        // Mode 0 is MODE_PRIVATE on the default preferences file.
        val prefs = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), 0)
        // Banner and interstitial ads load only when "premium" is not set.
        val premium = prefs.getBoolean("premium", false)
        if (!premium)
        {
            loadBannerAd(binding.adViewContainer)
            loadInterstitialAd()
        }
        currentUser = FirebaseAuth.getInstance().currentUser
        db = FirebaseFirestore.getInstance()
        question?.let {
            questionKey = it.getKey()
            binding.questionText.text = it.getQue()
            // With DAY_IN_MILLIS as minimum resolution the age is given in days, so a post from a
            // few hours ago gets a day-level phrase rather than an hour count.
            val timeAgoReadable = DateUtils.getRelativeTimeSpanString(it.getPostime(),
                System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS)
            binding.timeText.text = timeAgoReadable
            // First locale chosen for the app, else the device default, so counts format in the
            // user's language.
            val locale = AppCompatDelegate.getApplicationLocales()[0] ?: Locale.getDefault()
            binding.answersText.text = String.format(locale, getString(R.string.answers), it.getAnswers())
            // Anonymous questions show a fixed name and the default image instead of the poster's.
            if (it.isAno())
            {
                isAnonymous = true
                binding.userName.setText(R.string.anonymous)
                com.bumptech.glide.Glide.getRetriever(this).get(this).load(R.drawable.default_img).into(binding.userImage)
            }
            else
            {
                isAnonymous = false
                binding.userName.text = it.getUn()
                com.bumptech.glide.Glide.getRetriever(this).get(this).load(it.getUi()).into(binding.userImage)
            }
        }

        // Without a key there is nothing to query, so the list, refresh and answer button are
        // hidden and setup stops.
        if (questionKey.isEmpty())
        {
            showEmptyState(true)
            return
        }
        binding.answerButton.setOnClickListener(QuestionClickListener(this, 1))

        // sortByVotes is still false here, so the first load is always ordered by postime
        // ascending.
        val sortedQuery = if (!sortByVotes)
            db.collection("questions").document(questionKey).collection("answers").orderBy("postime", Query.Direction.ASCENDING)
        else
            db.collection("questions").document(questionKey).collection("answers").orderBy("votes", Query.Direction.DESCENDING)
        firstPageQuery = sortedQuery.limit(pageSize.toLong())

        binding.recyclerView.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(this)
        val itemAnimator = DefaultItemAnimator()
        binding.recyclerView.setItemAnimator(itemAnimator)
        binding.recyclerView.setLayoutManager(layoutManager)
        // A vertical divider drawn between answer rows.
        val scrollListener = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        binding.recyclerView.addItemDecoration(scrollListener)
        adapter = AnswerAdapter(answers, this, this)
        binding.recyclerView.setAdapter(adapter)

        // true marks this as the first page for the snapshot handler.
        loadPosts(firstPageQuery, true)

        // The refresh spinner is shown while the first page loads.
        binding.swipeRefresh.isRefreshing = true
        // One listener class handles pull-to-refresh, scroll changes and query failures.
        binding.swipeRefresh.setOnRefreshListener(QuestionLoadListener(this))
        binding.scrollView.setOnScrollChangeListener(QuestionLoadListener(this))
    }

    fun showEmptyState(empty: Boolean)
    {
        // Empty shows the placeholder and hides the list and answer button; not empty does the
        // reverse.
        binding.emptyLayout.visibility = if (empty) View.VISIBLE else View.GONE
        binding.swipeRefresh.visibility = if (empty) View.GONE else View.VISIBLE
        binding.answerButton.visibility = if (empty) View.GONE else View.VISIBLE
    }

    // The header's answer count after delta answers were posted (1) or deleted (-1).
    fun countAnswers(delta: Long)
    {
        question?.let {
            // Changes the held Question itself; for example 5 answers with delta -1 shows 4.
            it.answers += delta
            binding.answersText.text = String.format(AppCompatDelegate.getApplicationLocales()[0] ?: Locale.getDefault(), getString(R.string.answers), it.answers)
        }
    }

    fun loadPosts(query: Query?, calledFromInit: Boolean)
    {
        // A null query does nothing; otherwise the snapshot goes to QuerySnapshotHandler with
        // calledFromInit.
        query?.get()?.addOnSuccessListener(SuccessListenerAdapter(QuerySnapshotHandler(calledFromInit, this, 2), 14))
            ?.addOnFailureListener(QuestionLoadListener(this))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean
    {
        menuInflater.inflate(R.menu.menu_question, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        // Acts only when the order actually changes, so choosing the current sort does not reload.
        // Both the activity list and the adapter's copy are cleared before the new first page
        // loads.
        if (item.itemId == R.id.menuItemVotes && !sortByVotes)
        {
            sortByVotes = true
            binding.swipeRefresh.isRefreshing = true
            answers.clear()
            adapter.clearAnswers()
            adapter.notifyDataSetChanged()
            pagingStopped = false
            loadingMore = false
            firstPageQuery = db.collection("questions").document(questionKey)
                .collection("answers").orderBy("votes", Query.Direction.DESCENDING).limit(pageSize.toLong())
            loadPosts(firstPageQuery, true)
        }
        // Mirror of the branch above, returning to oldest-first order.
        if (item.itemId == R.id.menuItemLatest && sortByVotes)
        {
            sortByVotes = false
            binding.swipeRefresh.isRefreshing = true
            answers.clear()
            adapter.clearAnswers()
            adapter.notifyDataSetChanged()
            pagingStopped = false
            loadingMore = false
            firstPageQuery = db.collection("questions").document(questionKey)
                .collection("answers").orderBy("postime", Query.Direction.ASCENDING).limit(pageSize.toLong())
            loadPosts(firstPageQuery, true)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed()
    {
        // The interstitial shows only if one has loaded, then the activity finishes as usual.
        interstitialAd?.show(this)
        super.onBackPressed()
    }

    override fun upvote(position: Int, wasDownVoted: Boolean)
    {
        // A prior downvote must be undone as well, so it moves by 2: a score of 3 with a downvote
        // becomes 5.
        var votes = 1
        if(wasDownVoted)
            votes = 2
        // position indexes the adapter's filtered list, not answers.
        val answer = adapter.filteredAnswers[position]
        db.collection("questions").document(questionKey)
            .collection("answers").document(answer.getKey())
            .update("votes", FieldValue.increment(votes.toLong()),
                "voters.${currentUser?.uid}", 1)
        // The local copy changes at once without waiting for Firestore, and the "VOTES" payload
        // rebinds only that row's vote views.
        adapter.filteredAnswers[position].setVotes(answer.getVotes() + votes)
        adapter.filteredAnswers[position].getVoters()[currentUser?.uid] = 1
        adapter.notifyItemRangeChanged(position, 1, "VOTES")
    }

    override fun downvote(position: Int, wasUpVoted: Boolean)
    {
        // A prior upvote is undone as well: a score of 3 with an upvote becomes 1.
        var votes = -1
        if(wasUpVoted)
            votes = -2
        val answer = adapter.filteredAnswers[position]
        db.collection("questions").document(questionKey)
            .collection("answers").document(answer.getKey())
            .update("votes", FieldValue.increment(votes.toLong()),
                "voters.${currentUser?.uid}", -1)
        adapter.filteredAnswers[position].setVotes(answer.getVotes() + votes)
        adapter.filteredAnswers[position].getVoters()[currentUser?.uid] = -1
        // Same single-row partial rebind as in upvote.
        adapter.notifyItemRangeChanged(position, 1, "VOTES")
    }

    companion object
    {
        // Start value for pageIndex.
        const val NO_OFFSET = 0
    }
}
