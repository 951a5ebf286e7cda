/*
 * Supplies fragments as pages of a ViewPager for two screens: variant 0 gives three question tabs
 * and variant 1 gives two yoga tabs. The pager calls startUpdate, then instantiateItem and
 * destroyItem for each page, then finishUpdate. The page calls queue operations on one shared
 * fragment transaction, and finishUpdate runs that transaction at once. Each fragment is tagged
 * with the container id and position, so an existing fragment with the same tag in the manager is
 * reused instead of a new one being made.
 */
package app.pregnancy.callbacks;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import apps.healthcare.pregnancycompanion.CommunityActivity;
import apps.healthcare.pregnancycompanion.R;
import apps.healthcare.pregnancycompanion.YogaActivity;

import app.screens.PoseListFragment;
import app.screens.PopularQuestionsFragment;
import app.screens.QuestionsFragment;
import app.screens.RecentQuestionsFragment;
import app.screens.YogaListFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentTransaction;

public final class TabPagerAdapter extends PagerAdapter {
	public final int fixedOffset;
	public String[] titles;
	public final androidx.fragment.app.FragmentManager fragmentManager;
	/**
	 * The pending transaction shared by all page calls in one update pass; it is null between
	 * passes.
	 */
	public androidx.fragment.app.BackStackRecord currentTransaction;
	public androidx.fragment.app.Fragment currentPrimary;
	public boolean inTransaction;
	/**
	 * 0 from the community constructor, 1 from the yoga constructor; it chooses the fragment type
	 * created for each position.
	 */
	public int variant;

	public TabPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager) {
		// titles stays unset here. Only the two activity constructors fill it, and getCount()
		// and getPageTitle() need it.
		this.currentTransaction = null;
		this.currentPrimary = null;
		this.fragmentManager = fragmentManager;
		this.fixedOffset = 0;
	}

	public TabPagerAdapter(CommunityActivity activity, androidx.fragment.app.FragmentManager fragmentManager) {
		this(fragmentManager);
		variant = 0;
		Intrinsics.checkNotNull(fragmentManager);
		// Three titles mean getCount() reports three pages for the community screen, in the order
		// my questions, popular, recent.
		String[] titles = new String[3];
		String myQuestionsTitle = activity.getString(R.string.my_question);
		Intrinsics.checkNotNullExpressionValue(myQuestionsTitle, "getString(R.string.my_question)");
		titles[0] = myQuestionsTitle;
		String popularTitle = activity.getString(R.string.popular_question);
		Intrinsics.checkNotNullExpressionValue(popularTitle, "getString(R.string.popular_question)");
		titles[1] = popularTitle;
		String recentTitle = activity.getString(R.string.recent_question);
		Intrinsics.checkNotNullExpressionValue(recentTitle, "getString(R.string.recent_question)");
		titles[2] = recentTitle;
		this.titles = titles;
	}

	public TabPagerAdapter(YogaActivity activity, androidx.fragment.app.FragmentManager fragmentManager) {
		this(fragmentManager);
		variant = 1;
		Intrinsics.checkNotNull(fragmentManager);
		// Two titles give the yoga screen two pages: poses first, things to know second.
		String[] titles = new String[2];
		String posesTitle = activity.getString(R.string.fragment1);
		Intrinsics.checkNotNullExpressionValue(posesTitle, "getString(R.string.fragment1)");
		titles[0] = posesTitle;
		String thingsToKnowTitle = activity.getString(R.string.things_to_know);
		Intrinsics.checkNotNullExpressionValue(thingsToKnowTitle, "getString(R.string.things_to_know)");
		titles[1] = thingsToKnowTitle;
		this.titles = titles;
	}

	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) {
		androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) object;
		// One transaction is created lazily and shared by every destroyItem call until
		// finishUpdate commits it.
		if (this.currentTransaction == null) {
			androidx.fragment.app.FragmentManager manager = this.fragmentManager;
			// getClass() here only forces a NullPointerException if the manager is null.
			manager.getClass();
			this.currentTransaction = new androidx.fragment.app.BackStackRecord(manager);
		}
		androidx.fragment.app.BackStackRecord transaction = this.currentTransaction;
		transaction.getClass();
		androidx.fragment.app.FragmentManager attachedManager = fragment.mFragmentManager;
		if (attachedManager != null) {
			androidx.fragment.app.FragmentManager transactionManager = transaction.mManager;
			// A fragment that belongs to another FragmentManager can't be detached through this
			// transaction, so the call fails before any op is queued.
			if (attachedManager != transactionManager) {
				throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager.");
			}
		}
		// Op 6 is the detach that the error message above refers to: the page's fragment leaves
		// the screen but stays in the manager under its tag, so instantiateItem can find it again.
		transaction.addOp(new FragmentTransaction.Op(6, fragment));
		if (fragment.equals(this.currentPrimary)) {
			this.currentPrimary = null;
		}
	}

	@Override
	public final void finishUpdate(ViewGroup container) {
		androidx.fragment.app.BackStackRecord transaction = this.currentTransaction;
		if (transaction != null) {
			// inTransaction blocks a nested finishUpdate during a commit. The nested call skips the commit
			// but still drops the pending transaction.
			if (!this.inTransaction) {
				try {
					this.inTransaction = true;
					// A transaction already marked for the back stack is refused, so pages never
					// appear in back navigation.
					if (transaction.mAddToBackStack) {
						throw new IllegalStateException("This transaction is already being added to the back stack");
					}
					transaction.mAllowAddToBackStack = false;
					// execSingleAction runs the queued ops right away instead of posting them, so
					// the pages' fragments are in place when finishUpdate returns.
					transaction.mManager.execSingleAction(transaction, true);
				} finally {
					this.inTransaction = false;
				}
			}
			// The transaction is cleared in both paths, so the next destroyItem starts a new one.
			this.currentTransaction = null;
		}
	}

	@Override
	public final int getCount() {
		switch (this.variant) {
			case 0:
				// Both branches return titles.length, so the count depends only on which
				// constructor filled titles: 3 for community, 2 for yoga.
				return this.titles.length;
			default:
				return this.titles.length;
		}
	}

	@Override
	public final String getPageTitle(int position) {
		switch (this.variant) {
			case 0:
				// position indexes titles directly, so it must lie from 0 to getCount() - 1.
				return this.titles[position];
			default:
				return this.titles[position];
		}
	}

	@Override
	public final void startUpdate(ViewGroup viewGroup) {
		// The ViewPager needs a real id before pages are set up.
		if (viewGroup.getId() == View.NO_ID) {
			throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
		}
	}

	// A page's fragment is found again by its tag, or made for its position and added to the pager.
	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		if (this.currentTransaction == null) {
			this.currentTransaction = new androidx.fragment.app.BackStackRecord(this.fragmentManager);
		}
		// The tag combines the container id and the position, so container 42 at position 1 gives
		// "android:switcher:42:1", and the same page maps back to the same fragment after a
		// restore.
		String tag = "android:switcher:" + container.getId() + ":" + position;
		androidx.fragment.app.Fragment fragment = this.fragmentManager.findFragmentByTag(tag);
		if (fragment != null) {
			this.currentTransaction.addOp(new FragmentTransaction.Op(7, fragment));
		} else {
			fragment = createTabFragment(position);
			// New fragments are added to the container's view with the tag, so findFragmentByTag
			// can find them on later passes.
			this.currentTransaction.doAddOp(container.getId(), fragment, tag, 1);
		}
		return fragment;
	}

	public final androidx.fragment.app.Fragment createTabFragment(int position) {
		switch (this.variant) {
			case 0:
				if (position == 0) {
					return new QuestionsFragment();
				}
				else if (position == 1) {
					return new PopularQuestionsFragment();
				}
				else if (position == 2) {
					return new RecentQuestionsFragment();
				}
				// A position outside 0 to 2 falls back to the first tab's type, so position 5 in
				// variant 0 yields a QuestionsFragment.
				return new QuestionsFragment();
			default:
				if (position == 0) {
					return new PoseListFragment();
				}
				else if (position == 1) {
					return new YogaListFragment();
				}
				// In the yoga variant, any position other than 1 gets a PoseListFragment, so
				// position 2 gives the same type as position 0.
				return new PoseListFragment();
		}
	}
}
