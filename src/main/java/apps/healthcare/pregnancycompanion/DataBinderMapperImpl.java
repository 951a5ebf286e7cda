package apps.healthcare.pregnancycompanion;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import apps.healthcare.pregnancycompanion.views.MyCircularProgressIndicator;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ramotion.fluidslider.FluidSlider;

import app.ui.binding.AppItemBindingImpl;
import app.ui.binding.ArticleItemBindingImpl;
import app.ui.binding.DashboardBindingImpl;
import app.ui.binding.NotificationItemBindingImpl;
import app.ui.binding.ProfileHeaderBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * maps each layout this module binds to its binding class; the root view's tag must name the same
 * layout with the _0 suffix or binding fails
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYPROFILE = 2;

  private static final int LAYOUT_LISTITEMAPP = 3;

  private static final int LAYOUT_LISTITEMEVENT = 4;

  private static final int LAYOUT_LISTITEMHOMEARTICLE = 5;

  /**
   * SparseIntArray.get returns 0 for an unknown key, so the local constants start at 1 and 0 can
   * mean "not ours"
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_app, LAYOUT_LISTITEMAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_event, LAYOUT_LISTITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_home_article, LAYOUT_LISTITEMHOMEARTICLE);
  }

  /**
   * the base adapters mapper is the only dependency, hence the list capacity of 1
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding b(View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // a result of 0 means the layout isn't in the table and falls through to the null return
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            SparseIntArray viewsWithIds = DashboardBindingImpl.sViewsWithIds;
            // slots run from 0 to 49 and every index read below must stay under 50, so a view
            // added to the layout needs a larger array
            Object[] bindings = new Object[50];
            ViewDataBinding.v(view, bindings, viewsWithIds, true);
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[9];
            FrameLayout frameLayout = (FrameLayout) bindings[48];
            ImageView imageView = (ImageView) bindings[3];
            RecyclerView recyclerView = (RecyclerView) bindings[39];
            MaterialCardView materialCardView = (MaterialCardView) bindings[36];
            MaterialButton materialButton = (MaterialButton) bindings[37];
            LinearLayout linearLayout = (LinearLayout) bindings[22];
            TextView textView = (TextView) bindings[21];
            MyCircularProgressIndicator circularProgressIndicator = (MyCircularProgressIndicator) bindings[17];
            View separatorView = (View) bindings[15];
            // slot 0 is the drawer layout, the root of activity_main
            DrawerLayout drawerLayout = (DrawerLayout) bindings[0];
            TextView textView2 = (TextView) bindings[2];
            RecyclerView recyclerView2 = (RecyclerView) bindings[33];
            FluidSlider fluidSlider = (FluidSlider) bindings[27];
            MaterialButton materialButton2 = (MaterialButton) bindings[4];
            LinearLayout linearLayout2 = (LinearLayout) bindings[23];
            TextView textView3 = (TextView) bindings[1];
            TextView textView4 = (TextView) bindings[26];
            LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) bindings[11];
            ImageView imageView2 = (ImageView) bindings[38];
            LinearLayout linearLayout3 = (LinearLayout) bindings[44];
            RecyclerView recyclerView3 = (RecyclerView) bindings[45];
            LinearLayout linearLayout4 = (LinearLayout) bindings[18];
            MaterialCardView materialCardView2 = (MaterialCardView) bindings[40];
            FrameLayout frameLayout2 = (FrameLayout) bindings[41];
            NavigationView navigationView = (NavigationView) bindings[49];
            NestedScrollView nestedScrollView = (NestedScrollView) bindings[12];
            ImageView imageView3 = (ImageView) bindings[32];
            MaterialButton materialButton3 = (MaterialButton) bindings[43];
            LinearLayout linearLayout5 = (LinearLayout) bindings[42];
            ImageView imageView4 = (ImageView) bindings[29];
            TextView textView5 = (TextView) bindings[8];
            TextView textView6 = (TextView) bindings[47];
            TextView textView7 = (TextView) bindings[7];
            MaterialButton materialButton4 = (MaterialButton) bindings[14];
            LinearLayout linearLayout6 = (LinearLayout) bindings[13];
            MaterialToolbar materialToolbar = (MaterialToolbar) bindings[10];
            TextView textView8 = (TextView) bindings[20];
            ImageView imageView5 = (ImageView) bindings[25];
            TextView textView9 = (TextView) bindings[19];
            LinearLayout linearLayout7 = (LinearLayout) bindings[16];
            TextView textView10 = (TextView) bindings[6];
            TextView textView11 = (TextView) bindings[46];
            TextView textView12 = (TextView) bindings[5];
            LinearLayout linearLayout8 = (LinearLayout) bindings[28];
            TextView textView13 = (TextView) bindings[31];
            TextView textView14 = (TextView) bindings[30];
            MaterialCardView materialCardView3 = (MaterialCardView) bindings[35];
            TextView textView15 = (TextView) bindings[24];
            MaterialCardView materialCardView4 = (MaterialCardView) bindings[34];
            // arguments are matched by position, and many share a type, so swapping two TextViews
            // still compiles but binds the wrong view
            DashboardBindingImpl binding = new DashboardBindingImpl(view, coordinatorLayout, frameLayout, imageView,
                recyclerView, materialCardView, materialButton, linearLayout, textView, circularProgressIndicator,
                separatorView, drawerLayout, textView2, recyclerView2, fluidSlider, materialButton2, textView3,
                textView4, linearProgressIndicator, imageView2, recyclerView3, frameLayout2, navigationView,
                imageView3, materialButton3, linearLayout5, imageView4, textView5, textView7, materialButton4,
                linearLayout6, materialToolbar, textView8, imageView5, textView9, textView10, textView12,
                textView13, textView14, materialCardView3, textView15, materialCardView4);
            binding.mDirtyFlags = -1L;
            binding.summaryLayout = materialCardView2;
            binding.missingDatesView = linearLayout7;
            // these views carry tags so they can be found while slots are filled; once the binding
            // holds them the tags are cleared
            binding.babyImage.setTag(null);
            binding.drawer.setTag(null);
            binding.startDateText.setTag(null);
            binding.nextButton.setTag(null);
            binding.dueDateText.setTag(null);
            binding.secondQuestionsText.setTag(null);
            binding.firstQuestionsText.setTag(null);
            binding.secondUsersText.setTag(null);
            binding.firstUsersText.setTag(null);
            // the binding is stored on the root view under a fixed key, so it can be read back
            // from the view later
            view.setTag(R.id.dataBinding, binding);
            // mark every binding dirty and schedule a rebind
            synchronized (binding) {
              binding.mDirtyFlags = 64L;
            }
            binding.w();
            return binding;
          }
          // a tag is present but names a different layout or variant
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ProfileHeaderBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMAPP: {
          if ("layout/list_item_app_0".equals(tag)) {
            return new AppItemBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for list_item_app is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEVENT: {
          if ("layout/list_item_event_0".equals(tag)) {
            return new NotificationItemBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for list_item_event is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHOMEARTICLE: {
          if ("layout/list_item_home_article_0".equals(tag)) {
            return new ArticleItemBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for list_item_home_article is invalid. Received: " + tag);
        }
      }
    }
    // unknown layout ids return null rather than throwing
    return null;
  }
}
