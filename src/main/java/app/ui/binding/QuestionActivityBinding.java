/*
 * Gathers the views of the question screen: the author's photo and name, the question text and its
 * time, the answers text, the answers list with its swipe refresh and empty layout, the answer
 * button, the scroll view and the ad container. All thirteen are final and set once by the
 * constructor. Unlike the Object-typed holders, each field already has its view type, so callers
 * need no cast.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

/** View binding of the question screen (activity_question). */
public final class QuestionActivityBinding {
    public final ConstraintLayout root;
    public final FrameLayout adViewContainer;
    public final TextView answersText;
    public final ExtendedFloatingActionButton answerButton;
    public final LinearLayout emptyLayout;
    public final NestedScrollView scrollView;
    public final TextView questionText;
    public final TextView timeText;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final Toolbar toolbar;
    public final CircleImageView userImage;
    public final TextView userName;

    /**
     * Four arguments are TextView (answersText, questionText, timeText, userName), so their order
     * matters: a swap compiles and shows text in the wrong place.
     */
    public QuestionActivityBinding(ConstraintLayout root, FrameLayout adViewContainer, TextView answersText,
            ExtendedFloatingActionButton answerButton, LinearLayout emptyLayout, NestedScrollView scrollView,
            TextView questionText, TextView timeText, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
            Toolbar toolbar, CircleImageView userImage, TextView userName) {
        this.root = root;
        this.adViewContainer = adViewContainer;
        this.answersText = answersText;
        this.answerButton = answerButton;
        this.emptyLayout = emptyLayout;
        this.scrollView = scrollView;
        this.questionText = questionText;
        this.timeText = timeText;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.userImage = userImage;
        this.userName = userName;
    }
}
