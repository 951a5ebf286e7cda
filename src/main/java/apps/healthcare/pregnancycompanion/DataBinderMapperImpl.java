/*
 * Maps an inflated layout's root view to the data binding object for that layout. A static table
 * turns each of five layout resource ids into a small local code. b looks up that code, checks the
 * root's tag against the expected layout variant and builds the matching binding. Four layouts
 * hand the root straight to their binding constructor. The dashboard layout is mapped here view by
 * view, then marked dirty so its first bind runs. collectDependencies lists one more mapper, from
 * the data binding base adapters library.
 */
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

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, and b reads 0
   * as a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYPROFILE = 2;

  private static final int LAYOUT_LISTITEMAPP = 3;

  private static final int LAYOUT_LISTITEMEVENT = 4;

  private static final int LAYOUT_LISTITEMHOMEARTICLE = 5;

  /**
   * Filled once by the static block below; the initial capacity matches its five entries.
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
   * Returns a fresh list each call holding a single mapper; capacity 1 matches that one entry.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null for an unknown layout id, but throws when a known layout's root has no tag or the
   * wrong one. For example, R.layout.list_item_app looks up to 3, the tag must equal
   * "layout/list_item_app_0", and an AppItemBindingImpl is returned.
   */
  @Override
  public final ViewDataBinding b(View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag names the layout file and its variant, and is what links a layout id to the
      // right binding class; a missing tag is an error even for a known layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Only the variant ending in _0 is recognised, so any other tag for activity_main falls
          // through to the IllegalArgumentException below.
          if ("layout/activity_main_0".equals(tag)) {
            SparseIntArray viewsWithIds = DashboardBindingImpl.sViewsWithIds;
            // The array needs a slot for every index the layout maps; the highest index read below
            // is 49, hence 50 slots.
            Object[] bindings = new Object[50];
            // Walks the view tree from the root and places each matched view at its index in
            // bindings; DashboardBindingImpl.sViewsWithIds supplies the id-to-index table, so that
            // table and the indices read below must agree.
            ViewDataBinding.mapBindings(view, bindings, viewsWithIds, true);
            // Each cast must match the view type at that index in the layout, otherwise a
            // ClassCastException is thrown here.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[9];
            FrameLayout bannerFrame = (FrameLayout) bindings[48];
            ImageView babyImage = (ImageView) bindings[3];
            RecyclerView baseRecycler = (RecyclerView) bindings[39];
            MaterialCardView facts = (MaterialCardView) bindings[36];
            MaterialButton helpButton = (MaterialButton) bindings[37];
            LinearLayout info = (LinearLayout) bindings[22];
            TextView infoText = (TextView) bindings[21];
            MyCircularProgressIndicator progressWeek = (MyCircularProgressIndicator) bindings[17];
            View divider = (View) bindings[15];
            DrawerLayout drawer = (DrawerLayout) bindings[0];
            TextView startDateText = (TextView) bindings[2];
            RecyclerView secondBaseRecycler = (RecyclerView) bindings[33];
            FluidSlider weeksSlider = (FluidSlider) bindings[27];
            MaterialButton nextButton = (MaterialButton) bindings[4];
            LinearLayout goalLayout = (LinearLayout) bindings[23];
            TextView dueDateText = (TextView) bindings[1];
            TextView weekText = (TextView) bindings[26];
            LinearProgressIndicator weightHeightChart = (LinearProgressIndicator) bindings[11];
            ImageView badgeImage = (ImageView) bindings[38];
            LinearLayout moreAppsLayout = (LinearLayout) bindings[44];
            RecyclerView tips = (RecyclerView) bindings[45];
            LinearLayout mainLayout = (LinearLayout) bindings[18];
            MaterialCardView summaryLayout = (MaterialCardView) bindings[40];
            FrameLayout fragmentContainer = (FrameLayout) bindings[41];
            NavigationView nvViewMain = (NavigationView) bindings[49];
            NestedScrollView nestedScrollView = (NestedScrollView) bindings[12];
            ImageView menuBtnMain = (ImageView) bindings[32];
            MaterialButton actionButton = (MaterialButton) bindings[43];
            LinearLayout subTileLayout = (LinearLayout) bindings[42];
            ImageView shareImage = (ImageView) bindings[29];
            TextView secondQuestionsText = (TextView) bindings[8];
            TextView questionsLabel = (TextView) bindings[47];
            TextView firstQuestionsText = (TextView) bindings[7];
            MaterialButton optionButton = (MaterialButton) bindings[14];
            LinearLayout headerLayout = (LinearLayout) bindings[13];
            MaterialToolbar toolbarMain = (MaterialToolbar) bindings[10];
            TextView firstPregText = (TextView) bindings[20];
            ImageView arrowImage = (ImageView) bindings[25];
            TextView secondPregText = (TextView) bindings[19];
            LinearLayout missingDatesView = (LinearLayout) bindings[16];
            TextView secondUsersText = (TextView) bindings[6];
            TextView usersLabel = (TextView) bindings[46];
            TextView firstUsersText = (TextView) bindings[5];
            LinearLayout sizeLayout = (LinearLayout) bindings[28];
            TextView firstArticlesText = (TextView) bindings[31];
            TextView footnoteText = (TextView) bindings[30];
            MaterialCardView tip = (MaterialCardView) bindings[35];
            TextView tileText = (TextView) bindings[24];
            MaterialCardView detailCard = (MaterialCardView) bindings[34];
            // Arguments are matched only by position, and many share a type such as TextView, so
            // reordering them would swap views with no error. summaryLayout and missingDatesView
            // are not constructor arguments and are assigned as fields right after.
            DashboardBindingImpl binding = new DashboardBindingImpl(view, coordinatorLayout, bannerFrame, babyImage,
                baseRecycler, facts, helpButton, info, infoText, progressWeek,
                divider, drawer, startDateText, secondBaseRecycler, weeksSlider, nextButton, dueDateText,
                weekText, weightHeightChart, badgeImage, tips, fragmentContainer, nvViewMain,
                menuBtnMain, actionButton, subTileLayout, shareImage, secondQuestionsText, firstQuestionsText, optionButton,
                headerLayout, toolbarMain, firstPregText, arrowImage, secondPregText, secondUsersText, firstUsersText,
                firstArticlesText, footnoteText, tip, tileText, detailCard);
            binding.mDirtyFlags = -1L;
            binding.summaryLayout = summaryLayout;
            binding.missingDatesView = missingDatesView;
            // Clears the plain tags on these views; the binding stored next under the
            // R.id.dataBinding key lives in a separate keyed slot and is not touched by these
            // calls.
            binding.babyImage.setTag(null);
            binding.drawer.setTag(null);
            binding.startDateText.setTag(null);
            binding.nextButton.setTag(null);
            binding.dueDateText.setTag(null);
            binding.secondQuestionsText.setTag(null);
            binding.firstQuestionsText.setTag(null);
            binding.secondUsersText.setTag(null);
            binding.firstUsersText.setTag(null);
            // Storing the binding on the root under R.id.dataBinding lets later lookups for this
            // view return this same binding object.
            view.setTag(R.id.dataBinding, binding);
            // mark every binding dirty and schedule a rebind
            synchronized (binding) {
              binding.mDirtyFlags = 64L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // The remaining layouts pass the root to their binding class, which maps its own views;
        // each still requires its _0 tag.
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
    // Reached for any layout id absent from the table, since its lookup gives 0 and skips the
    // switch.
    return null;
  }
}
