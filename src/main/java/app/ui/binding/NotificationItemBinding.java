/*
 * Declares the base binding for a notification row: three final text views for body, date and
 * title, plus a Feedback item slot that NotificationItemBindingImpl reads when it binds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import apps.healthcare.pregnancycompanion.models.Feedback;

public abstract class NotificationItemBinding extends ViewDataBinding {
    public final static int NO_FLAGS = 0;
    public final TextView bodyView;
    public final TextView dateView;
    public Feedback item;
    public final TextView titleView;

    public NotificationItemBinding(View view, TextView bodyView, TextView dateView, TextView titleView) {
        super(view);
        this.bodyView = bodyView;
        this.dateView = dateView;
        this.titleView = titleView;
    }
}
