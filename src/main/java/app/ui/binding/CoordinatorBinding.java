/*
 * Abstract data-binding base that holds a layout's root frame, coordinator, divider, header, list
 * and toolbar, all fixed once by a subclass constructor. The mutable userInfo field carries the
 * profile that ProfileHeaderBindingImpl reads when it rebinds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import apps.healthcare.pregnancycompanion.models.UserProfile;

public abstract class CoordinatorBinding extends ViewDataBinding {
  public static final int NO_FLAG = 0;

  public UserProfile userInfo;

  public final FrameLayout rootFrame;

  public final CoordinatorLayout coordinatorLayout;

  public final View divider;

  public final LinearLayout headerLayout;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public CoordinatorBinding(View root, FrameLayout adContainer,
      CoordinatorLayout container, View divider, LinearLayout headerLayout, RecyclerView recyclerView,
      Toolbar toolbar) {
    super(root);
    // The adContainer parameter is stored as rootFrame; ProfileHeaderBindingImpl passes the view
    // it maps to slot 10.
    this.rootFrame = adContainer;
    this.coordinatorLayout = container;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
