/*
 * Binds a UserProfile into a profile header: Glide loads the avatar and the name and email are set
 * as text. The constructor maps the layout into an 11-slot array, passes the shared views up to
 * CoordinatorBinding, keeps the three header views, registers itself on the root under
 * R.id.dataBinding, then sets dirty flag 4 and requests the first rebind. executeBindings
 * snapshots and clears the flags under the lock and refreshes all three views together whenever
 * mask 0x5 is hit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import apps.healthcare.pregnancycompanion.R;
import apps.healthcare.pregnancycompanion.models.UserProfile;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProfileHeaderBindingImpl extends CoordinatorBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * The -1 initializer is overwritten with 4 in the constructor before any rebind runs.
   */
  public long mDirtyFlags = -1L;

  public final CircleImageView avatarImage;

  public final TextView nameText;

  public final TextView emailText;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.profile_card, 6);
    sViewsWithIds.put(R.id.divider, 7);
    sViewsWithIds.put(R.id.recycler, 8);
    sViewsWithIds.put(R.id.reset_layout, 9);
    sViewsWithIds.put(R.id.rootFrame, 10);
  }

  public ProfileHeaderBindingImpl(View root) {
    this(root, mapBindings(root));
  }

  private static Object[] mapBindings(View root) {
    // Eleven slots cover indices 0 to 10. Slots 4 to 10 come from sViewsWithIds, and slots 0 to 3
    // hold the root container and the three views bound here.
    Object[] bindings = new Object[11];
    ViewDataBinding.mapBindings(root, bindings, sViewsWithIds, true);
    return bindings;
  }

  private ProfileHeaderBindingImpl(View root, Object[] bindings) {
    super(root, (FrameLayout) bindings[10], (CoordinatorLayout) bindings[0], (View) bindings[7],
        (LinearLayout) bindings[9], (RecyclerView) bindings[8], (Toolbar) bindings[5]);
    coordinatorLayout.setTag(null);
    avatarImage = (CircleImageView) bindings[1];
    avatarImage.setTag(null);
    nameText = (TextView) bindings[2];
    nameText.setTag(null);
    emailText = (TextView) bindings[3];
    emailText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // 4 lies inside the 0x5 mask, so the first pass fills the header even if userInfo was never
      // assigned; with userInfo null all three values bind as null.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    UserProfile userInfo = this.userInfo;
    long userInfoDirty = dirtyFlags & 0x5L;
    String userName;
    String userImage;
    String userEmail;
    // Null userInfo under a dirty flag still falls through to the update below, so Glide receives
    // a null model and both texts are set to null.
    if (userInfoDirty != 0L && userInfo != null) {
      userName = userInfo.getUn();
      userImage = userInfo.getUi();
      userEmail = userInfo.getUe();
    } else {
      userName = null;
      userImage = null;
      userEmail = null;
    }
    if (userInfoDirty != 0L) {
      // The avatar, name and email are updated as one group, so a profile change can never refresh
      // only part of the header.
      CircleImageView circleImageView = avatarImage;
      ((RequestBuilder) Glide.with(circleImageView.getContext()).load(userImage).e()).into(circleImageView);
      TextViewBindingAdapter.setText(nameText, userName);
      TextViewBindingAdapter.setText(emailText, userEmail);
    }
  }
}
