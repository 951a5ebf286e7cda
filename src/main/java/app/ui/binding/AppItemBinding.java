/*
 * Declares the base binding for an app row: the final image, title and subtitle views come from
 * the subclass constructor, and the item and handler slots are read when AppItemBindingImpl binds
 * and handles clicks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.main.listeners.RewardListener;

import apps.healthcare.pregnancycompanion.models.AppPromo;

public abstract class AppItemBinding extends ViewDataBinding {
    public final ImageView imageView;
    public RewardListener handler;
    public AppPromo item;
    public final TextView subtitleView;
    public final TextView titleView;

    public AppItemBinding(View view, ImageView imageView, TextView subtitleView, TextView titleView) {
        super(view);
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
