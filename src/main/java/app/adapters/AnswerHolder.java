/*
 * Caches the views of one answer row so binding code and the vote click listeners can reach them
 * directly. UpvoteClickListener and DownvoteClickListener each keep a holder and read its adapter
 * position when tapped.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holder whose views are all assigned by its creator after construction. Every field is null until
 * then.
 */
public final class AnswerHolder extends ViewHolder {
    public CircleImageView avatar;
    public ImageView moreButton;
    public TextView topVotedBadge;
    public TextView votesText;
    public MaterialButton downvoteButton;
    public ImageView verifiedBadge;
    public TextView userName;
    public TextView time;
    public TextView answerText;
    public MaterialButtonToggleGroup toggleGroup;
    public MaterialButton upvoteButton;

    /**
     * Passes the row's root view to ViewHolder, which keeps it as itemView and tracks the row's
     * adapter position.
     */
    public AnswerHolder(View view) {
        super(view);
    }
}
