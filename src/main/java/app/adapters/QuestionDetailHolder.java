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
public final class QuestionDetailHolder extends ViewHolder {
    public CircleImageView avatar;
    public ImageView banner;
    public TextView count;
    public TextView label;
    public MaterialButton noButton;
    public ImageView icon;
    public TextView subtitle;
    public TextView time;
    public TextView title;
    public MaterialButtonToggleGroup toggleGroup;
    public MaterialButton yesButton;

    public QuestionDetailHolder(View view) {
        super(view);
    }
}
