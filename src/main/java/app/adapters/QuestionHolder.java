package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import apps.healthcare.pregnancycompanion.R;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

import ui.list.ContentAdapter;

/**
 * Row holder for a question item. All six child views are looked up once here, so binding code can
 * use the fields directly.
 */
public final class QuestionHolder extends ViewHolder {
    public final TextView userName;
    public final TextView questionText;
    public final TextView responseText;
    public final TextView answerText;
    public final CircleImageView avatar;
    public final ImageView moreButton;

    public QuestionHolder(final ContentAdapter contentAdapter, View view) {
        super(view);
        View findViewById = view.findViewById(R.id.question);
        // Each lookup throws if the inflated layout lacks the id. The cast also throws if the view
        // has another type.
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.question)");
        this.questionText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.un);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.un)");
        this.userName = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.rt);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.rt)");
        this.responseText = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.ans);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.ans)");
        this.answerText = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.ui);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.ui)");
        this.avatar = (CircleImageView) findViewById5;
        View findViewById6 = view.findViewById(R.id.more);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.more)");
        this.moreButton = (ImageView) findViewById6;
        // Taps anywhere on the row go to HolderClickListener with the adapter, this holder and the
        // code 1.
        view.setOnClickListener(new RowClickListener(contentAdapter, this, 1));
    }
}
