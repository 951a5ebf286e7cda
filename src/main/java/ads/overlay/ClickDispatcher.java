/*
 * Serves as one click listener for several unrelated owners, choosing behaviour by kind: closing
 * an ad overlay, invoking a navigation menu item, switching a calendar selector, toggling a start
 * drawer, routing dialog button messages, finishing an action mode, collapsing a toolbar's
 * expanded action view, forwarding to a ClickHandler, and opening a due-date picker. The owner is
 * cast to the type its kind expects, so a mismatched pair fails with a ClassCastException on the
 * first click. Kinds outside 0 to 8 all treat the owner as a Preference.
 */
package ads.overlay;

import android.os.Message;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.preference.Preference;

import apps.healthcare.pregnancycompanion.R;
import apps.healthcare.pregnancycompanion.ui.main.MainActivity;

import app.pregnancy.callbacks.LongCallbackAdapter;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.internal.NavigationMenuPresenter;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.ActionBarDrawerToggle;

import callback.ClickHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import app.main.listeners.MainActivityHandler;

import androidx.appcompat.view.menu.MenuItemImpl;

import androidx.appcompat.view.ActionMode;

import ui.list.ContentAdapter;

import kotlin.jvm.internal.Intrinsics;


public final class ClickDispatcher implements View.OnClickListener {

    public final Object owner;
    public final int kind;

    /**
     * Kind fixes both the branch taken in onClick and the type the owner must have.
     */
    public ClickDispatcher(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                BaseOverlayActivity overlayActivity = (BaseOverlayActivity) this.owner;
                // Status 2 marks this user-close path; OverlayActivity sets 4 on its error path
                // instead.
                overlayActivity.status = 2;
                overlayActivity.activity.finish();
                break;
            case 1:
                NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) v;
                NavigationMenuPresenter presenter = (NavigationMenuPresenter) this.owner;
                ContentAdapter adapter = presenter.adapter;
                boolean itemInvoked = false;
                if (adapter != null) {
                    // The adapter is flagged as updating while the item action runs, and the flag
                    // is cleared afterwards whether or not an item gets selected.
                    adapter.setUpdating(true);
                }
                MenuItemImpl itemData = navigationMenuItemView.getItemData();
                boolean performed = presenter.menu.performItemAction(itemData, presenter, 0);
                // Selection happens only when the item exists, is checkable and performItemAction
                // reports success; only then is the menu view refreshed.
                if (itemData != null && itemData.isCheckable() && performed) {
                    presenter.adapter.selectItem(itemData);
                    itemInvoked = true;
                }
                // The presenter's adapter is read again here rather than reusing the earlier
                // reference.
                ContentAdapter currentAdapter = presenter.adapter;
                if (currentAdapter != null) {
                    currentAdapter.setUpdating(false);
                }
                if (itemInvoked) {
                    presenter.updateMenuView();
                    break;
                }
                break;
            case 2:
                MaterialCalendar pickerFragment = (MaterialCalendar) this.owner;
                // The selector alternates between 1 and 2; any other value leaves it unchanged.
                int currentView = pickerFragment.calendarSelector;
                if (currentView == 2) {
                    pickerFragment.setSelector(1);
                    break;
                } else if (currentView == 1) {
                    pickerFragment.setSelector(2);
                    break;
                }
                break;
            case 3:
                ActionBarDrawerToggle toggle = (ActionBarDrawerToggle) this.owner;
                DrawerLayout drawerLayout = toggle.mDrawerLayout;
                int lockMode = drawerLayout.getDrawerLockMode(Gravity.START);
                View drawerView = drawerLayout.findDrawerWithGravity(Gravity.START);
                boolean drawerVisible = drawerView != null ? drawerLayout.isDrawerVisible(drawerView) : false;
                // A visible start drawer is closed unless lock mode is 2; otherwise it is opened
                // unless lock mode is 1. For example, a visible drawer with lock mode 2 skips
                // closing, and since 2 is not 1 it is opened instead.
                if (drawerVisible && lockMode != 2) {
                    drawerLayout.closeDrawers();
                } else if (lockMode != 1) {
                    View startDrawer = drawerLayout.findDrawerWithGravity(Gravity.START);
                    // Opening throws if no drawer view exists at the start gravity.
                    if (startDrawer == null) {
                        throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.gravityToString(Gravity.START));
                    }
                    drawerLayout.openDrawer(startDrawer);
                }
                break;
            case 4:
                AlertController controller = (AlertController) this.owner;
                Message message;
                Message obtain = null;
                // Finds which of the three buttons was clicked and copies its stored message with
                // Message.obtain, so the stored template survives for later clicks.
                if (v != controller.mButtonPositive || (message = controller.mButtonPositiveMessage) == null) {
                    if (v == controller.mButtonNegative && (message = controller.mButtonNegativeMessage) != null) {
                        obtain = Message.obtain(message);
                    } else if (v == controller.mButtonNeutral && (message = controller.mButtonNeutralMessage) != null) {
                        obtain = Message.obtain(message);
                    }
                } else {
                    obtain = Message.obtain(message);
                }
                if (obtain != null) {
                    obtain.sendToTarget();
                }
                // Whatever the button, and even when no button message was found, a message with
                // what 1 and the dialog is then sent to the controller's handler.
                controller.mHandler.obtainMessage(1, controller.mDialog).sendToTarget();
                break;
            case 5:
                ((ActionMode) this.owner).finish();
                break;
            case 6:
                Toolbar toolbar = (Toolbar) this.owner;
                Toolbar.ExpandedActionViewMenuPresenter expandedPresenter = toolbar.mExpandedMenuPresenter;
                // A missing presenter or no expanded item means the click does nothing.
                MenuItemImpl expandedItem = expandedPresenter == null ? null : expandedPresenter.mCurrentExpandedItem;
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                    break;
                }
                break;
            case 7:
                ((ClickHandler) this.owner).onClick();
                break;
            case 8:
                Intrinsics.checkNotNullParameter(v, "view");
                // The calendar runs in UTC so its day arithmetic lines up with the UTC millisecond
                // values the date picker uses for today.
                Calendar startDateCalendar = Calendar.getInstance(TimeZone.getTimeZone("utc"));
                MainActivity activity = (MainActivity) this.owner;
                startDateCalendar.setTimeInMillis(activity.pregnancyStartTime);
                // The bounds are start plus 250 days and start plus 310 days; a start of day 0 gives
                // days 250 to 310.
                startDateCalendar.add(Calendar.DAY_OF_YEAR, 250);
                long minDate = startDateCalendar.getTime().getTime();
                startDateCalendar.add(Calendar.DAY_OF_YEAR, 60);
                long maxDate = startDateCalendar.getTime().getTime();
                ArrayList dateValidators = new ArrayList();
                dateValidators.add(new DateValidatorPointForward(minDate));
                dateValidators.add(new DateValidatorPointBackward(maxDate));
                CalendarConstraints.Builder constraintValidator = new CalendarConstraints.Builder();
                // ALL_OPERATOR requires a date to pass both validators, so only dates from minDate
                // forward and up to maxDate are selectable.
                constraintValidator.validator = new CompositeDateValidator(dateValidators, CompositeDateValidator.ALL_OPERATOR);
                MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.datePicker();
                builder.titleTextResId = R.string.due_date_picker_title;
                builder.titleText = null;
                builder.calendarConstraints = constraintValidator.build();
                // A dueDate of 0 counts as unset and falls back to today (UTC).
                long dueDate = activity.dueDate;
                builder.selection = dueDate != 0L ? dueDate : MaterialDatePicker.todayInUtcMilliseconds();
                MaterialDatePicker picker = builder.build();
                picker.show(activity.getSupportFragmentManager(), "MATERIAL_DATE_PICKER");
                // Every click builds a new picker and registers a fresh listener chain on it, so
                // listeners never pile up on one picker.
                MainActivityHandler listener = new MainActivityHandler(activity, 2);
                LongCallbackAdapter longAdapter = new LongCallbackAdapter(listener, 4);
                picker.addOnPositiveButtonClickListener(longAdapter);
                break;
            default:
                ((Preference) this.owner).performClick(v);
                break;
        }
    }
}
