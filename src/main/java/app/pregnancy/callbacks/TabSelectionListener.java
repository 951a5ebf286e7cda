/*
 * Keeps a ViewPager in step with a TabLayout: when a tab is selected, its position becomes the
 * pager's current item. Modes 0 and 1 reach the pager through the host activity's binding, while
 * other modes treat the host as the pager itself. Reselecting or leaving a tab never moves the
 * pager.
 */
package app.pregnancy.callbacks;

import android.view.KeyEvent;

import androidx.viewpager.widget.ViewPager;

import apps.healthcare.pregnancycompanion.CommunityActivity;
import apps.healthcare.pregnancycompanion.YogaActivity;

import app.ui.binding.TabbedScreenBinding;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * mode 0 expects a CommunityActivity host, mode 1 a YogaActivity, and any other mode a ViewPager.
 * A mismatched host fails the cast in onTabSelected.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
	public final int mode;
	/**
	 * Typed as KeyEvent.Callback because both activities and views implement it, so one field can
	 * hold either kind of host.
	 */
	public final KeyEvent.Callback host;

	public TabSelectionListener(KeyEvent.Callback host, int mode) {
		this.mode = mode;
		this.host = host;
	}

	private void onTabIgnoredFirst(TabLayout.Tab tab) {
	}

	private void onTabIgnoredSecond(TabLayout.Tab tab) {
	}

	private void onTabIgnoredThird(TabLayout.Tab tab) {
	}

	private void onTabIgnoredFourth(TabLayout.Tab tab) {
	}

	@Override
	public final void onTabReselected(TabLayout.Tab tab) {
		switch(mode) {
			case 0:
				Intrinsics.checkNotNullParameter(tab, "tab");
				break;
			case 1:
				Intrinsics.checkNotNullParameter(tab, "tab");
				break;
			default:
				break;
		}
	}

	@Override
	public final void onTabSelected(TabLayout.Tab tab) {
		switch (mode) {
			case 0: {
				Intrinsics.checkNotNullParameter(tab, "tab");
				TabbedScreenBinding binding = ((CommunityActivity) this.host).binding;
				// A tab selected before the activity's binding is set makes this throw an
				// uninitialized-property error named binding.
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				// The tab index doubles as the page index, so selecting the second tab shows page
				// 1.
				int position = tab.position;
				((ViewPager) binding.viewPager).setCurrentItem(position);
				break;
			}
			case 1: {
				Intrinsics.checkNotNullParameter(tab, "tab");
				TabbedScreenBinding binding = ((YogaActivity) this.host).binding;
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				int position = tab.position;
				((ViewPager) binding.viewPager).setCurrentItem(position);
				break;
			}
			default:
				int position = tab.position;
				((ViewPager) this.host).setCurrentItem(position);
				break;
		}
	}

	@Override
	public final void onTabUnselected(TabLayout.Tab tab) {
	}
}
