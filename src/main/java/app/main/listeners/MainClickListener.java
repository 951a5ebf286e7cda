/*
 * One click listener shared by many views of the main screen; `index` picks the action. Most
 * branches start another activity or call a MainActivity method. Some branches read or change the
 * screen's week state instead: `weekList`, `currentWeekIndex`, `selectedWeekIndex` and
 * `pregnancyStartTime`. The date-picker branch hands the chosen date to a callback. The update
 * branch asks the update client's service to finish an in-app update.
 */
package app.main.listeners;

import androidx.appcompat.app.AlertDialog;

import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import apps.healthcare.pregnancycompanion.BreatheActivity;
import apps.healthcare.pregnancycompanion.CommunityActivity;
import apps.healthcare.pregnancycompanion.ProfileActivity;
import apps.healthcare.pregnancycompanion.PurchaseActivity;
import apps.healthcare.pregnancycompanion.R;
import apps.healthcare.pregnancycompanion.SetUpActivity;
import apps.healthcare.pregnancycompanion.models.WeekInfo;
import apps.healthcare.pregnancycompanion.ui.main.MainActivity;

import androidx.viewbinding.ViewBindings;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AlertController;

import app.logging.PlayLogger;

import app.pregnancy.callbacks.LongCallbackAdapter;
import app.pregnancy.callbacks.MultiModeCallback;

import app.update.AppUpdateClient;
import app.update.UpdateCall;
import app.update.service.UpdateTaskService;

import com.bumptech.glide.RequestManager;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.chip.Chip;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.UtcDates;
import com.google.android.play.core.appupdate.AppUpdateManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

public final class MainClickListener implements View.OnClickListener {
	/**
	 * Values 0 to 13 have their own branch; any other value opens the community screen.
	 */
	public final int index;
	public final MainActivity activity;

	public MainClickListener(MainActivity activity, int index) {
		this.index = index;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		MainActivity activity = this.activity;
		switch (this.index) {
		case 0:
			activity.startActivity(new Intent(activity, ProfileActivity.class));
			return;
		case 1: {
			ArrayList weeks = activity.weekList;
			if (!weeks.isEmpty()) {
				activity.getBinding().weeksSlider.setPosition(activity.selectedWeekIndex - 0.025F);
				// Copies selectedWeekIndex into currentWeekIndex inside the expression, then
				// clamps it to the last list position. For example, with a selected index of 45
				// and 40 weeks, week 39 is shown while currentWeekIndex holds 45.
				activity.showWeekDetails((WeekInfo) weeks.get((int) Math.min((double) (activity.currentWeekIndex = activity.selectedWeekIndex), (double) (weeks.size() - 1))));
				// Runs after the assignment above, so the target value is the new current index.
				activity.getBinding().setTargetValue(activity.currentWeekIndex);
				activity.getBinding().setProgressValue(activity.selectedWeekIndex);
			}
			return;
		}
		case 2: {
			// The story dialog opens only once a start time is set and weeks are loaded; otherwise
			// the click does nothing.
			if (activity.pregnancyStartTime != 0L) {
				ArrayList weeks = activity.weekList;
				if (!weeks.isEmpty()) {
					AlertDialog.Builder builder = new AlertDialog.Builder(activity);
					View root = activity.getLayoutInflater().inflate(R.layout.story_dialog, null, false);
					// id of the first missing view, reported below
					int id = R.id.story_week_chip;
					// Views are looked up in order, and `id` is moved forward before each lookup.
					// If the chip exists but the image does not, the exception names story_image.
					TextView weekChip = (Chip) ViewBindings.findChildViewById(root, R.id.story_week_chip);
					if (weekChip != null) {
						id = R.id.story_image;
						ImageView image = (ImageView) ViewBindings.findChildViewById(root, R.id.story_image);
						if (image != null) {
							id = R.id.story_text;
							TextView story = (TextView) ViewBindings.findChildViewById(root, R.id.story_text);
							if (story != null) {
								// The inflated root must be a ScrollView; it becomes the dialog's
								// custom view through the builder's params.
								ScrollView scrollView = (ScrollView) root;
								((AlertController.AlertParams) builder.P).mView = scrollView;
								Locale locale = AppCompatDelegate.getApplicationLocales().get(0);
								// The first per-app locale is used when present; otherwise the
								// device default applies.
								if (locale == null) {
									locale = Locale.getDefault();
								}
								// R.string.at_week
								String format = activity.getString(R.string.at_week);
								// Each of the three lookups clamps currentWeekIndex the same way,
								// so chip, image and story all come from one entry.
								Object week = weeks.get((int) Math.min((double) activity.currentWeekIndex, (double) (weeks.size() - 1)));
								weekChip.setText(String.format(locale, format,
										Arrays.copyOf(new Object[]{Long.valueOf(((WeekInfo) week).getWk())}, 1)));
								RequestManager requests = com.bumptech.glide.Glide.getRetriever(activity).get(activity);
								Object imageWeek = weeks.get((int) Math.min((double) activity.currentWeekIndex, (double) (weeks.size() - 1)));
								requests.load(((WeekInfo) imageWeek).getFi()).into(image);
								Object storyWeek = weeks.get((int) Math.min((double) activity.currentWeekIndex, (double) (weeks.size() - 1)));
								// The story is stored as HTML and rendered as styled text.
								story.setText(Html.fromHtml(((WeekInfo) storyWeek).getSt()));
								builder.create().show();
								return;
							}
						}
					}
					String resourceName = root.getResources().getResourceName(id);
					throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
				}
			}
			return;
		}
		case 3:
			activity.startActivity(new Intent(activity, SetUpActivity.class));
			return;
		case 4: {
			// selectable range: from 280 days before today up to today
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(MaterialDatePicker.todayInUtcMilliseconds());
			calendar.add(Calendar.DAY_OF_YEAR, -280);
			calendar.set(Calendar.HOUR, 0);
			calendar.set(Calendar.MINUTE, 0);
			calendar.set(Calendar.SECOND, 0);
			long start = calendar.getTime().getTime();
			ArrayList validators = new ArrayList<>();
			// ALL_OPERATOR enables a day only if both validators pass: on or after `start` and on
			// or before today.
			validators.add(new DateValidatorPointForward(start));
			long today = UtcDates.getTodayCalendar().getTimeInMillis();
			validators.add(new DateValidatorPointBackward(today));
			MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.datePicker();
			builder.titleTextResId = R.string.lmp_picker_title;
			builder.titleText = null;
			CalendarConstraints.Builder constraints = new CalendarConstraints.Builder();
			constraints.validator = new CompositeDateValidator(validators, CompositeDateValidator.ALL_OPERATOR);
			builder.calendarConstraints = constraints.build();
			long picked = activity.pregnancyStartTime;
			// A stored start time of 0 means none has been chosen, so today is preselected.
			builder.selection = picked == 0L ? MaterialDatePicker.todayInUtcMilliseconds() : picked;
			MaterialDatePicker picker = builder.build();
			picker.show(activity.getSupportFragmentManager(), "MATERIAL_DATE_PICKER");
			// The positive-button listener is attached after show(); the same calendar object used
			// for the range goes to the callback with the activity.
			MultiModeCallback callback = new MultiModeCallback(4, activity, calendar);
			LongCallbackAdapter listener = new LongCallbackAdapter(callback, 3);
			picker.addOnPositiveButtonClickListener(listener);
			return;
		}
		case 5:
			activity.dailyClicked(view);
			return;
		case 6:
			activity.gotoYoga(view);
			return;
		case 7:
			activity.gotoWeightTracker(view);
			return;
		case 8: {
			AppUpdateManager manager = activity.appUpdateManager;
			String packageName = manager.context.getPackageName();
			AppUpdateClient client = manager.client;
			UpdateTaskService service = client.service;
			// Without a bound service, an error with code -9 is logged (only if the "PlayCore" tag
			// allows ERROR), and a failed task is built from an InstallException with that code.
			if (service == null) {
				Object[] args = {-9};
				PlayLogger logger = AppUpdateClient.LOGGER;
				if (Log.isLoggable("PlayCore", Log.ERROR)) {
					Log.e("PlayCore", PlayLogger.format(logger.tag, "onError(%d)", args));
				}
				Tasks.forException(new com.google.android.play.core.install.InstallException(-9));
			} else {
				Object[] args = {packageName};
				AppUpdateClient.LOGGER.info("completeUpdate(%s)", args);
				TaskCompletionSource source = new TaskCompletionSource<>();
				// The inner call carries the package name; the outer call wraps it and is posted
				// to the service's handler. Both share one TaskCompletionSource.
				UpdateCall call = new UpdateCall(client, source, source, packageName, 1);
				UpdateCall post = new UpdateCall(service, source, source, call, 2);
				service.getHandler().post(post);
				source.getTask();
			}
			return;
		}
		case 9:
			activity.startActivity(new Intent(activity, PurchaseActivity.class));
			return;
		case 10:
			activity.startActivity(new Intent(activity, BreatheActivity.class));
			return;
		case 11:
			activity.loadPrevWeek(view);
			return;
		case 12:
			activity.loadNextWeek(view);
			return;
		case 13:
			activity.gotoThings(view);
			return;
		default:
			activity.startActivity(new Intent(activity, CommunityActivity.class));
			return;
		}
	}
}
