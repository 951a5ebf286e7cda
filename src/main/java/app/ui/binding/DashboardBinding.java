/*
 * Declares the dashboard binding contract: final references to every view the layout exposes, plus
 * data values (two statistics objects, a progress/target pair and two dates in epoch milliseconds)
 * that a concrete binding turns into text and visibility. Views are fixed at construction. The
 * data fields are public and can be written directly, but the four abstract setters are the route
 * that also marks a value dirty, so the next binding pass refreshes the views that depend on it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import apps.healthcare.pregnancycompanion.models.Statistics;
import apps.healthcare.pregnancycompanion.views.MyCircularProgressIndicator;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ramotion.fluidslider.FluidSlider;

public abstract class DashboardBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;

  /**
   * In DashboardBindingImpl this feeds firstUsersText and firstQuestionsText through the
   * stats_total string; a null value renders both counts as 0 rather than skipping the update.
   */
  public Statistics statsFirst;

  /**
   * Feeds secondUsersText and secondQuestionsText the same way, through the stats_today string,
   * with null also rendered as 0.
   */
  public Statistics statsSecond;

  /**
   * Only equality with targetValue matters: equal shows babyImage and hides nextButton, unequal
   * does the reverse. For example, progress 12 and target 40 give a visible next button and a gone
   * baby image.
   */
  public int progressValue;

  public int targetValue;

  /**
   * Epoch milliseconds, formatted as a MEDIUM date in the app locale into dueDateText.
   */
  public long dueDateMillis;

  /**
   * Epoch milliseconds, formatted the same way into startDateText.
   */
  public long birthDateMillis;

  public final CoordinatorLayout coordinatorLayout;

  public final FrameLayout bannerFrame;

  public final ImageView babyImage;

  public final RecyclerView baseRecycler;

  public final MaterialCardView facts;

  public final MaterialButton helpButton;

  public final LinearLayout info;

  public final TextView infoText;

  public final MyCircularProgressIndicator progressWeek;

  public final View divider;

  public final DrawerLayout drawer;

  public final TextView startDateText;

  public final RecyclerView secondBaseRecycler;

  public final FluidSlider weeksSlider;

  public final MaterialButton nextButton;

  public final TextView dueDateText;

  public final TextView weekText;

  public final LinearProgressIndicator weightHeightChart;

  public final ImageView badgeImage;

  public final RecyclerView tips;

  public final FrameLayout fragmentContainer;

  public final NavigationView nvViewMain;

  public final ImageView menuBtnMain;

  public final MaterialButton actionButton;

  public final LinearLayout subTileLayout;

  public final ImageView shareImage;

  public final TextView secondQuestionsText;

  public final TextView firstQuestionsText;

  public final MaterialButton optionButton;

  public final LinearLayout headerLayout;

  public final MaterialToolbar toolbarMain;

  public final TextView firstPregText;

  public final ImageView arrowImage;

  public final TextView secondPregText;

  public final TextView secondUsersText;

  public final TextView firstUsersText;

  public final TextView firstArticlesText;

  public final TextView footnoteText;

  public final MaterialCardView tip;

  public final TextView tileText;

  public final MaterialCardView detailCard;

  /** The native-ad card (slot 40) and the view shown while a date is missing (slot 16). */
  public MaterialCardView summaryLayout;

  /**
   * Unlike the view fields above, these two are not final and the constructor does not assign
   * them, so they read null until something sets them.
   */
  public LinearLayout missingDatesView;

  /**
   * Every parameter is positional and many share a type, so swapping two TextViews or two
   * RecyclerViews still compiles but wires the wrong view; the subclass must pass them in exactly
   * this order.
   */
  public DashboardBinding(View root, CoordinatorLayout coordinatorLayout, FrameLayout bannerFrame,
      ImageView babyImage, RecyclerView baseRecycler, MaterialCardView facts,
      MaterialButton helpButton, LinearLayout info, TextView infoText,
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
    super(root);
    this.coordinatorLayout = coordinatorLayout;
    this.bannerFrame = bannerFrame;
    this.babyImage = babyImage;
    this.baseRecycler = baseRecycler;
    this.facts = facts;
    this.helpButton = helpButton;
    this.info = info;
    this.infoText = infoText;
    this.progressWeek = progressWeek;
    this.divider = divider;
    this.drawer = drawer;
    this.startDateText = startDateText;
    this.secondBaseRecycler = secondBaseRecycler;
    this.weeksSlider = weeksSlider;
    this.nextButton = nextButton;
    this.dueDateText = dueDateText;
    this.weekText = weekText;
    this.weightHeightChart = weightHeightChart;
    this.badgeImage = badgeImage;
    this.tips = tips;
    this.fragmentContainer = fragmentContainer;
    this.nvViewMain = nvViewMain;
    this.menuBtnMain = menuBtnMain;
    this.actionButton = actionButton;
    this.subTileLayout = subTileLayout;
    this.shareImage = shareImage;
    this.secondQuestionsText = secondQuestionsText;
    this.firstQuestionsText = firstQuestionsText;
    this.optionButton = optionButton;
    this.headerLayout = headerLayout;
    this.toolbarMain = toolbarMain;
    this.firstPregText = firstPregText;
    this.arrowImage = arrowImage;
    this.secondPregText = secondPregText;
    this.secondUsersText = secondUsersText;
    this.firstUsersText = firstUsersText;
    this.firstArticlesText = firstArticlesText;
    this.footnoteText = footnoteText;
    this.tip = tip;
    this.tileText = tileText;
    this.detailCard = detailCard;
  }

  /**
   * In the implementation each setter stores its value, sets its dirty bit and requests a rebind;
   * the views change later in executeBindings, not during the call.
   */
  public abstract void setDueDate(long dueDateMillis);

  public abstract void setProgressValue(int progressValue);

  public abstract void setTargetValue(int targetValue);

  public abstract void setBirthDate(long birthDateMillis);
}
