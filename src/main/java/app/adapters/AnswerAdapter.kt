/*
 * Shows a list of Answer items in a RecyclerView. Each row gets its text, author name, relative
 * time, avatar, badges and vote toggle, and the last row can optionally become an empty header.
 * Rows are read from filteredAnswers, which starts as the same list as answers. Vote and menu
 * clicks go to listener objects that are built on every bind from this adapter and the row's
 * holder. clearAnswers empties answers and sends one removal notice per row.
 */
package app.adapters

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import apps.healthcare.pregnancycompanion.QuestionActivity
import apps.healthcare.pregnancycompanion.R
import apps.healthcare.pregnancycompanion.models.Answer
import com.bumptech.glide.Glide
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Locale

class AnswerAdapter(answerList: ArrayList<Answer>, answerListener: AnswerActionListener, @JvmField val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * When true, the position answers.size-1 gets view type 1 and shows the empty header instead
     * of an answer; clearAnswers sets it back to false.
     */
    var showTopAnswer = false
    /**
     * Key of the answer that shows the top-voted badge; each bind compares item.key against it, so
     * rows must be rebound after it changes.
     */
    var selectedKey = ""

    val answers = answerList
    var filteredAnswers: List<Answer> = answerList
    @JvmField val listener = answerListener
    @JvmField val auth: FirebaseAuth = FirebaseAuth.getInstance()
    /**
     * Read once when the adapter is built; the vote lookup dereferences it with !!, so binding a
     * row whose voters map is non-null throws if no user was signed in at that moment.
     */
    val currentUser: FirebaseUser? = auth.currentUser
    val remoteConfig = FirebaseRemoteConfig.getInstance()

    override fun getItemCount() = filteredAnswers.size

    override fun getItemViewType(position: Int): Int {
        return if (position == answers.size-1 && showTopAnswer) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            val item = filteredAnswers[position]
            val answerHolder = holder as AnswerHolder
            answerHolder.answerText.text = item.ans
            answerHolder.votesText.text = String.format(Locale.US, "%d votes", item.votes)
            // Gives text such as "5 minutes ago", with the minute as the smallest unit, measured
            // from the moment of binding.
            answerHolder.time.text = DateUtils.getRelativeTimeSpanString(item.postime, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)

            // auth.uid is read again at every bind, unlike currentUser, which is fixed when the
            // adapter is built.
            val myPost = item.uid == auth.uid
            // Every branch sets the same name and uses Glide on the same context; for the user's
            // own posts the context must be a QuestionActivity, or the cast throws.
            val loader = if (myPost) {
                if ((context as QuestionActivity).isAnonymous) {
                    answerHolder.userName.text = item.un
                    Glide.with(context)
                } else {
                    answerHolder.userName.text = item.un
                    Glide.with(context as Context)
                }
            } else {
                answerHolder.userName.text = item.un
                Glide.with(context)
            }

            loader.load(item.ui).into(answerHolder.avatar)

            val highlight = item.key == selectedKey
            answerHolder.topVotedBadge.visibility = if (highlight) View.VISIBLE else View.GONE

            val vote : MutableMap<String, Int>? = item.voters
            // The verified badge shows only when the author's uid equals the remote config string
            // verified_id.
            val verifiedExpert = item.uid == remoteConfig.getString("verified_id")
            answerHolder.verifiedBadge.visibility = if (verifiedExpert) View.VISIBLE else View.GONE

            val toggleGroup = answerHolder.toggleGroup
            val voteStatus: Int
            // voters maps uid to vote: 1 checks upvote and -1 checks downvote, while any other
            // stored value leaves the toggle as it was but is still passed on as voteStatus; with
            // no entry the toggle is cleared and 0 is used.
            if (vote != null && vote.containsKey(currentUser!!.uid)) {
                voteStatus = vote[currentUser.uid]!!.toInt()
                when (voteStatus) {
                    1 -> toggleGroup.check(R.id.upvote)
                    -1 -> toggleGroup.check(R.id.downvote)
                }
            }else{
                toggleGroup.clearChecked()
                voteStatus = 0
            }
            // New listeners are made on each bind so they carry this row's current vote status and
            // holder.
            answerHolder.upvoteButton.setOnClickListener(UpvoteClickListener(voteStatus,this,answerHolder))
            answerHolder.downvoteButton.setOnClickListener(DownvoteClickListener(voteStatus,this,answerHolder))
            answerHolder.moreButton.setOnClickListener(MenuClickListener(this,item,answerHolder))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Does a full bind first, then sets the vote label again from the shown (filtered) list.
        onBindViewHolder(holder, position)

        if (getItemViewType(position) == 0) {
            val answerHolder = holder as AnswerHolder
            val item = filteredAnswers[position]
            answerHolder.votesText.text = String.format(Locale.US, "%d votes", item.votes)
        }
    }

    /**
     * Type 0 inflates the answer row and stores its views in the holder; type 1 inflates the empty
     * header; any other type leaves holder null, so the !! below throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder: RecyclerView.ViewHolder?

        if (viewType == 0) {
            val view = inflater.inflate(R.layout.layout_question, parent, false)
            holder = AnswerHolder(view)
            holder.verifiedBadge = view.findViewById(R.id.verified)
            holder.answerText = view.findViewById(R.id.answer)
            holder.userName = view.findViewById(R.id.un)
            holder.avatar = view.findViewById(R.id.ui)
            holder.time = view.findViewById(R.id.rt)
            holder.moreButton = view.findViewById(R.id.more)
            holder.votesText = view.findViewById(R.id.votes)
            holder.toggleGroup = view.findViewById(R.id.voteToggle)
            holder.upvoteButton = view.findViewById(R.id.upvote)
            holder.downvoteButton = view.findViewById(R.id.downvote)
            holder.topVotedBadge = view.findViewById(R.id.topVoted)
        }else if (viewType == 1) {
            val view = inflater.inflate(R.layout.layout_empty_header, parent,false)
            holder = PlainHolder(view)
        } else {
            holder = null
        }
        return holder!!
    }

    override fun getFilter(): Filter {
        // Each call builds a new ListFilter tied to this adapter with mode 0.
        return ListFilter(this, 0)
    }

    fun clearAnswers() {
        showTopAnswer = false
        // Removes the first answer one at a time and notifies each removal, until the answers
        // list is empty.
        while (answers.size > 0) {
            val index = answers.indexOf(answers[0])
            if (index > -1) {
                answers.removeAt(index)
                notifyItemRemoved(index)
            }
        }
    }
}
