/*
 * Builds the community screen from activity_community in a fixed order: the binding by hand from
 * findViewById, then the toolbar, an optional banner ad, and the three-page pager with its tabs.
 * The options menu opens a list dialog for the country filter; its clicks go to
 * CommunityFilterClickListener, seeded with the stored choice. dataStore is a public slot for the
 * my-questions page.
 */
package apps.healthcare.pregnancycompanion;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.PreferenceManager;

import androidx.appcompat.app.AlertController;

import app.pregnancy.callbacks.FragmentHolder;
import app.pregnancy.callbacks.BaseAdActivity;
import app.pregnancy.callbacks.CommunityFilterClickListener;
import app.pregnancy.callbacks.TabPagerAdapter;
import app.pregnancy.callbacks.TabSelectionListener;
import app.ui.binding.TabbedScreenBinding;

import app.pregnancy.callbacks.NavigationClickListener;

import androidx.appcompat.app.AlertDialog;

/**
 * The community: my, popular and recent questions in three tabs. The menu's filter limits popular
 * and recent questions to the user's country; the my-questions page asks new questions, and keeps
 * itself in dataStore so a posted question is added to it.
 */
public final class CommunityActivity extends BaseAdActivity {
    /**
     * Static and mutable, so a value set before the activity starts picks the opening tab, and it
     * stays set for later openings in the same process.
     */
    public static int DEFAULT_TAB = 0;
    public TabbedScreenBinding binding;
    public FragmentHolder dataStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and attached by setContentView below. The layout's root must
        // be a ConstraintLayout or the cast in the next line fails.
        View root = getLayoutInflater().inflate(R.layout.activity_community, null, false);
        binding = new TabbedScreenBinding((ConstraintLayout) root, root.findViewById(R.id.adViewContainer),
                root.findViewById(R.id.tabs), root.findViewById(R.id.toolbar), root.findViewById(R.id.viewpager));
        setContentView(root);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(getString(R.string.community_label));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 7));
        // Ads load only when the default preferences hold no true "premium" flag.
        if (!PreferenceManager.getDefaultSharedPreferences(this).getBoolean("premium", false)) {
            loadBannerAd(binding.adViewContainer);
        }
        // A limit of 2 keeps both neighbours of the current page alive, so all three tabs keep
        // their state while switching.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(new TabPagerAdapter(this, getSupportFragmentManager()));
        // The tabs are filled from the pager's adapter, so the adapter must be set first.
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.tabs.setOnTabSelectedListener(new TabSelectionListener(this, 0));
        binding.viewPager.setCurrentItem(DEFAULT_TAB);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.community, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            // The choice is stored as community_filter: 0 all countries, 1 the user's country.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The dialog is configured through the builder's params object instead of its setters;
            // mItems together with mOnClickListener makes it a tap-to-choose list.
            AlertController.AlertParams params = builder.P;
            params.mTitle = getString(R.string.community_filter_title);
            params.mItems = getResources().getTextArray(R.array.community_filter_items);
            params.mOnClickListener = new CommunityFilterClickListener(LocaleHelper.communityFilter(this), this);
            builder.create().show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
