package app.pregnancy.callbacks;

import android.view.KeyEvent;

import androidx.viewpager.widget.ViewPager;

import apps.healthcare.pregnancycompanion.CommunityActivity;
import apps.healthcare.pregnancycompanion.YogaActivity;

import app.ui.binding.TabbedScreenBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * mode 0 expects a CommunityActivity host, mode 1 a YogaActivity, and any other mode a ViewPager.
 * A mismatched host fails the cast in b().
 */
public final class TabSelectionListener implements m4.d_2 {
	public final int mode;
	public final KeyEvent.Callback host;

	public TabSelectionListener(KeyEvent.Callback host, int mode) {
		this.mode = mode;
		this.host = host;
	}

	private void onTabIgnoredFirst(m4.g tab) {
	}

	private void onTabIgnoredSecond(m4.g tab) {
	}

	private void onTabIgnoredThird(m4.g tab) {
	}

	private void onTabIgnoredFourth(m4.g tab) {
	}

	@Override
	public final void a(m4.g tab) {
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
	public final void b(m4.g tab) {
		switch (mode) {
			case 0: {
				Intrinsics.checkNotNullParameter(tab, "tab");
				TabbedScreenBinding binding = ((CommunityActivity) this.host).binding;
				// The binding must be set before tabs are selected, or the throw below fires.
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				int position = tab.d;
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
				int position = tab.d;
				((ViewPager) binding.viewPager).setCurrentItem(position);
				break;
			}
			default:
				int position = tab.d;
				((ViewPager) this.host).setCurrentItem(position);
				break;
		}
	}

	@Override
	public final void c(m4.g tab) {
	}
}
