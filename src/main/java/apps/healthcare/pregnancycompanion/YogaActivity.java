/*
 * Hosts a tabbed screen: onCreate inflates the layout, binds its views by id, sets up the toolbar,
 * loads ads unless the "premium" preference is true, and wires a TabPagerAdapter to the ViewPager
 * and TabLayout. The options menu opens a disclaimer dialog. A back press shows the inherited
 * interstitial when one is held, then lets the activity close. The binding field is assigned once
 * in onCreate, and the later steps of onCreate read their views through it.
 */
package apps.healthcare.pregnancycompanion;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceManager;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import app.pregnancy.callbacks.NavigationClickListener;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

import androidx.appcompat.app.AlertController;

import app.ui.binding.TabbedScreenBinding;

import androidx.appcompat.app.AlertDialog;

import app.pregnancy.callbacks.ActivityDialogClickListener;
import app.pregnancy.callbacks.BaseAdActivity;
import app.pregnancy.callbacks.TabPagerAdapter;
import app.pregnancy.callbacks.TabSelectionListener;

public final class YogaActivity extends BaseAdActivity {
    /**
     * Assigned only in onCreate, after every required view has been found, so it is null until
     * then.
     */
    public TabbedScreenBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and attachToRoot false, then set as the content view below;
        // the root must be a ConstraintLayout, or the cast in the binding constructor throws
        // ClassCastException.
        View root = getLayoutInflater().inflate(R.layout.activity_yoga, null, false);
        // Bind the required views; the id of the first missing one is reported
        TabbedScreenBinding inflated = null;
        // viewId is reassigned before each lookup, so after a failed lookup it still holds the id that
        // was not found.
        int viewId = R.id.adViewContainer;
        FrameLayout adViewContainer = ViewBindings.findChildViewById(root, viewId);
        if (adViewContainer != null) {
            viewId = R.id.appbar;
            // The app bar is looked up only to confirm it exists; it is not passed into the
            // binding.
            AppBarLayout appbar = ViewBindings.findChildViewById(root, viewId);
            if (appbar != null) {
                viewId = R.id.tabs;
                TabLayout tabs = ViewBindings.findChildViewById(root, viewId);
                if (tabs != null) {
                    viewId = R.id.toolbar;
                    Toolbar toolbar = ViewBindings.findChildViewById(root, viewId);
                    if (toolbar != null) {
                        viewId = R.id.viewpager;
                        ViewPager viewpager = ViewBindings.findChildViewById(root, viewId);
                        if (viewpager != null) {
                            inflated = new TabbedScreenBinding((ConstraintLayout) root, adViewContainer, tabs, toolbar, viewpager);
                        }
                    }
                }
            }
        }
        if (inflated == null) {
            // For example, if the toolbar is absent, viewId still holds R.id.toolbar, and the
            // message ends with that id's full resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }
        binding = inflated;
        setContentView(root);

        // The toolbar becomes the support action bar first, so getSupportActionBar returns it on
        // the next two lines; requireNonNull throws if it does not.
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setTitle(getString(R.string.title_yoga));
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // This replaces the navigation listener that setSupportActionBar installed, so up clicks
        // go to this listener instead of reaching onOptionsItemSelected as android.R.id.home.
        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 7));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing key reads as false, so users without the flag get both the banner and the
        // interstitial.
        boolean isPremium = prefs.getBoolean("premium", false);
        if (!isPremium) {
            loadBannerAd(binding.adViewContainer);
            loadInterstitialAd();
        }
        // Pages up to two positions away from the current one are retained instead of destroyed,
        // so switching between nearby tabs does not rebuild them.
        binding.viewPager.setOffscreenPageLimit(2);
        FragmentManager manager = getSupportFragmentManager();
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(this, manager);
        // The adapter is set before setupWithViewPager so that the tabs are built from its pages.
        binding.viewPager.setAdapter(pagerAdapter);
        ViewPager viewPager = binding.viewPager;
        final TabLayout tabLayout = binding.tabs;
        tabLayout.setupWithViewPager(viewPager);
        // Attached after the tabs are linked to the pager; setOnTabSelectedListener replaces only
        // a listener set through this same method, so the pager link stays in place.
        binding.tabs.setOnTabSelectedListener(new TabSelectionListener(this, 1));
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.yoga, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int itemId = item.getItemId();
        // Only the about item is handled here and consumed by returning true; every other id falls
        // through to the superclass.
        if (itemId == R.id.action_about) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            AlertController.AlertParams params = builder.P;
            params.mTitle = "Disclaimer:";
            params.mMessage = "Practicing Yoga helps develop the body and mind, yet is not a substitute for medicine. It is advisable to consult a doctor before taking up any yoga schedule during pregnancy. Learn and practice yoga postures under the supervision of a trained yoga teacher.";
            builder.setPositiveButton("OK", new ActivityDialogClickListener(7));
            builder.create().show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // onCreate requests an interstitial only for non-premium users; when the field is null the
        // screen just closes. super.onBackPressed runs right after show in both cases and does not
        // wait for the ad to be dismissed.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        super.onBackPressed();
    }
}
