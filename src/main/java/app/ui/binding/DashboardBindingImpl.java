/*
 * Concrete dashboard binding that turns the two dates, the progress/target pair and the two
 * statistics objects into view text and visibility. Each setter stores its value, ORs one bit into
 * mDirtyFlags under the object's lock, then calls l() and requestRebind(). executeBindings later
 * snapshots and clears the flags and updates only the views whose bits are set. The bits are 0x1
 * due date, 0x2 statsFirst, 0x4 progress, 0x8 statsSecond, 0x10 target and 0x20 birth date, and
 * every mask also includes 0x40, which would refresh all groups at once.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import apps.healthcare.pregnancycompanion.R;
import apps.healthcare.pregnancycompanion.models.Statistics;
import apps.healthcare.pregnancycompanion.views.MyCircularProgressIndicator;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ramotion.fluidslider.FluidSlider;

import androidx.appcompat.app.AppCompatDelegate;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

public final class DashboardBindingImpl extends DashboardBinding {
  /**
   * Maps layout view ids to binding slot indices 9 through 49; the numbers are array positions,
   * not counts.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Bit set of pending changes. Every write and the snapshot-and-clear happen inside
   * synchronized(this). Unlike the profile header binding, it starts at 0 here.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coordinatorLayout, 9);
    sViewsWithIds.put(R.id.toolbar, 10);
    sViewsWithIds.put(R.id.loading_progress, 11);
    sViewsWithIds.put(R.id.nested_scroll, 12);
    sViewsWithIds.put(R.id.articles_tile, 13);
    sViewsWithIds.put(R.id.weight_button, 14);
    sViewsWithIds.put(R.id.main_divider, 15);
    sViewsWithIds.put(R.id.missing_dates_layout, 16);
    sViewsWithIds.put(R.id.days_progress, 17);
    sViewsWithIds.put(R.id.main_layout, 18);
    sViewsWithIds.put(R.id.days_left_text, 19);
    sViewsWithIds.put(R.id.summary_text, 20);
    sViewsWithIds.put(R.id.length_text, 21);
    sViewsWithIds.put(R.id.lmp_row, 22);
    sViewsWithIds.put(R.id.goal_layout, 23);
    sViewsWithIds.put(R.id.week_count_text, 24);
    sViewsWithIds.put(R.id.week_image_view, 25);
    sViewsWithIds.put(R.id.week_text, 26);
    sViewsWithIds.put(R.id.week_slider, 27);
    sViewsWithIds.put(R.id.size_layout, 28);
    sViewsWithIds.put(R.id.premium_image, 29);
    sViewsWithIds.put(R.id.weight_grams_text, 30);
    sViewsWithIds.put(R.id.week_subtitle_text, 31);
    sViewsWithIds.put(R.id.prev_week_button, 32);
    sViewsWithIds.put(R.id.categories_recycler, 33);
    sViewsWithIds.put(R.id.due_date_card, 34);
    sViewsWithIds.put(R.id.daily_tip_card, 35);
    sViewsWithIds.put(R.id.community_card, 36);
    sViewsWithIds.put(R.id.help_button, 37);
    sViewsWithIds.put(R.id.next_week_button, 38);
    sViewsWithIds.put(R.id.articles_recycler, 39);
    sViewsWithIds.put(R.id.native_card, 40);
    sViewsWithIds.put(R.id.nativeHolder, 41);
    sViewsWithIds.put(R.id.yoga_tile, 42);
    sViewsWithIds.put(R.id.breathe_button, 43);
    sViewsWithIds.put(R.id.more_apps_layout, 44);
    sViewsWithIds.put(R.id.more_apps_recycler, 45);
    sViewsWithIds.put(R.id.users_label, 46);
    sViewsWithIds.put(R.id.questions_label, 47);
    sViewsWithIds.put(R.id.ad_view_container, 48);
    sViewsWithIds.put(R.id.nav_view, 49);
  }

  public DashboardBindingImpl(View root, CoordinatorLayout coordinatorLayout,
      FrameLayout bannerFrame, ImageView babyImage, RecyclerView baseRecycler,
      MaterialCardView facts, MaterialButton helpButton, LinearLayout info, TextView infoText,
      MyCircularProgressIndicator progressWeek, View divider, DrawerLayout drawer,
      TextView startDateText, RecyclerView secondBaseRecycler, FluidSlider weeksSlider,
      MaterialButton nextButton, TextView dueDateText, TextView weekText,
      LinearProgressIndicator weightHeightChart, ImageView badgeImage, RecyclerView tips,
      FrameLayout fragmentContainer, NavigationView nvViewMain, ImageView menuBtnMain,
      MaterialButton actionButton, LinearLayout subTileLayout, ImageView shareImage,
      TextView secondQuestionsText, TextView firstQuestionsText, MaterialButton optionButton,
      LinearLayout headerLayout, MaterialToolbar toolbarMain, TextView firstPregText,
      ImageView arrowImage, TextView secondPregText, TextView secondUsersText,
      TextView firstUsersText, TextView firstArticlesText, TextView footnoteText,
      MaterialCardView tip, TextView tileText, MaterialCardView detailCard) {
    super(root, coordinatorLayout, bannerFrame, babyImage, baseRecycler, facts, helpButton, info,
        infoText, progressWeek, divider, drawer, startDateText, secondBaseRecycler, weeksSlider,
        nextButton, dueDateText, weekText, weightHeightChart, badgeImage, tips, fragmentContainer,
        nvViewMain, menuBtnMain, actionButton, subTileLayout, shareImage, secondQuestionsText,
        firstQuestionsText, optionButton, headerLayout, toolbarMain, firstPregText, arrowImage,
        secondPregText, secondUsersText, firstUsersText, firstArticlesText, footnoteText, tip,
        tileText, detailCard);
  }

  @Override
  public final void setDueDate(long dueDate) {
    // The value is written first and bit 0x1 set afterwards, so the pass triggered by
    // requestRebind sees the new value when it tests mask 0x41.
    dueDateMillis = dueDate;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    l();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Copying and zeroing under one lock means a setter racing with this pass either lands in this
    // snapshot or leaves its bit for the next pass; nothing is lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Each field is read into a local once, so every update in this pass uses the same value even
    // if a setter runs meanwhile.
    long dueDateMillis = this.dueDateMillis;
    Statistics statsFirst = this.statsFirst;
    int progressValue = this.progressValue;
    Statistics statsSecond = this.statsSecond;
    int targetValue = this.targetValue;
    long birthDateMillis = this.birthDateMillis;
    String firstQuestionsString;
    String firstUsersString;
    // 0x42 combines the statsFirst bit 0x2 with 0x40.
    if (((dirtyFlags & 0x42L) != 0L)) {
      long statsTotalUsers;
      long statsQuestionAsked;
      if ((statsFirst != null)) {
        statsTotalUsers = statsFirst.getTotalUsers();
        statsQuestionAsked = statsFirst.getQuestionAsked();
      } else {
        statsTotalUsers = 0L;
        statsQuestionAsked = 0L;
      }
      // Example: 1500 total users gives the stats_total string formatted with 1500; with
      // statsFirst null it is formatted with 0.
      firstUsersString = firstUsersText.getResources().getString(R.string.stats_total, Long.valueOf(statsTotalUsers));
      firstQuestionsString = firstQuestionsText.getResources().getString(R.string.stats_total, Long.valueOf(statsQuestionAsked));
    } else {
      firstQuestionsString = null;
      firstUsersString = null;
    }
    int babyImageVisible;
    int nextBtnVisible;
    if (((dirtyFlags & 0x54L) != 0L)) {
      // Both progress (0x4) and target (0x10) fall under mask 0x54, so a change to either
      // re-evaluates visibility. Example: progress 40 and target 40 make the mismatch false and
      // the match true, so the next button is gone and the baby image is visible.
      boolean progressTargetMismatch = progressValue != targetValue;
      boolean targetProgressMatch = progressValue == targetValue;
      if (((dirtyFlags & 0x54L) != 0L)) {
        if (progressTargetMismatch) {
          dirtyFlags |= 0x400L;
        } else {
          dirtyFlags |= 0x200L;
        }
      }
      if (((dirtyFlags & 0x54L) != 0L)) {
        if (targetProgressMatch) {
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x80L;
        }
      }

      // The baby image shows once progress reaches the target, the next button until then
      babyImageVisible = View.GONE;
      if (progressTargetMismatch) {
        nextBtnVisible = View.VISIBLE;
      } else {
        nextBtnVisible = View.GONE;
      }
      if (targetProgressMatch) {
        babyImageVisible = View.VISIBLE;
      }
    } else {
      // These defaults exist only for definite assignment; the visibility writes below use the
      // same 0x54 mask, so they never reach the views.
      babyImageVisible = View.VISIBLE;
      nextBtnVisible = View.VISIBLE;
    }
    String secondQuestionAskedString;
    String secondTotalUsersString;
    // 0x48 combines the statsSecond bit 0x8 with 0x40; a null statsSecond shows 0 for both counts.
    if (((dirtyFlags & 0x48L) != 0L)) {
      long secondQuestionAsked;
      long secondTotalUsers;
      if (statsSecond != null) {
        secondQuestionAsked = statsSecond.getQuestionAsked();
        secondTotalUsers = statsSecond.getTotalUsers();
      } else {
        secondQuestionAsked = 0L;
        secondTotalUsers = 0L;
      }
      secondQuestionAskedString = secondQuestionsText.getResources().getString(R.string.stats_today, Long.valueOf(secondQuestionAsked));
      secondTotalUsersString = secondUsersText.getResources().getString(R.string.stats_today, Long.valueOf(secondTotalUsers));
    } else {
      secondQuestionAskedString = null;
      secondTotalUsersString = null;
    }
    // Both visibilities are applied in the same step, so within one pass the two views always show
    // opposite states.
    if ((dirtyFlags & 0x54L) != 0) {
      this.babyImage.setVisibility(babyImageVisible);
      this.nextButton.setVisibility(nextBtnVisible);
    }
    if (((dirtyFlags & 0x60L) != 0L)) {
      TextView startDateText = this.startDateText;
      Date date = new Date(birthDateMillis);
      // The first application locale set through AppCompatDelegate wins; when the list yields
      // none, get(0) returns null and the device default is used instead.
      Locale locale = AppCompatDelegate.getApplicationLocales().get(0);
      if (locale == null) {
        locale = Locale.getDefault();
      }
      startDateText.setText(DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(date));
    }
    // 0x41 combines the due-date bit 0x1 with 0x40; the date is formatted in the same way as the
    // birth date above.
    if (((dirtyFlags & 0x41L) != 0L)) {
      TextView dueDateText = this.dueDateText;
      Date date = new Date(dueDateMillis);
      Locale locale = AppCompatDelegate.getApplicationLocales().get(0);
      if (locale == null) {
        locale = Locale.getDefault();
      }
      dueDateText.setText(DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(date));
    }
    if (((dirtyFlags & 0x48L) != 0L)) {
      // TextViewBindingAdapter.setText leaves the view alone when the new text equals the current
      // text, so re-running a pass does not reset unchanged labels.
      TextViewBindingAdapter.setText(secondQuestionsText, secondQuestionAskedString);
      TextViewBindingAdapter.setText(secondUsersText, secondTotalUsersString);
    }
    if (((dirtyFlags & 0x42L) != 0L)) {
      TextViewBindingAdapter.setText(firstQuestionsText, firstQuestionsString);
      TextViewBindingAdapter.setText(firstUsersText, firstUsersString);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any remaining bit, including one a setter added after the last pass, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setTargetValue(int targetValue) {
    this.targetValue = targetValue;
    synchronized (this) {
      // Bit 0x10 falls under mask 0x54, so the next pass recomputes the baby image and next button
      // visibility.
      mDirtyFlags |= 0x10L;
    }
    l();
    requestRebind();
  }

  @Override
  public final void setProgressValue(int progressValue) {
    this.progressValue = progressValue;
    synchronized (this) {
      // Bit 0x4 also falls under mask 0x54, so this is paired with the target in the equality
      // check.
      mDirtyFlags |= 0x4L;
    }
    l();
    requestRebind();
  }

  @Override
  public final void setBirthDate(long birthDate) {
    this.birthDateMillis = birthDate;
    synchronized (this) {
      // Bit 0x20 falls under mask 0x60, so only startDateText is reformatted.
      mDirtyFlags |= 0x20L;
    }
    l();
    requestRebind();
  }
}
