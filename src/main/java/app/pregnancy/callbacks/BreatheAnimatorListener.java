/*
 * Runs the breathing screen's animation loop through animator callbacks on the shared
 * BreatheActivity, with mode choosing one of four roles. When an animation starts, the status text
 * changes to get-ready (mode 0), breathe-in (mode 2) or breathe-out (any other mode). When an
 * animation ends, feedback plays, and modes 0 and 1 restart the activity's breathAnimatorSet while
 * isRunning holds. Mode 1 starts fadeInAnimator instead once the session has stopped. Cancel and
 * repeat only check their argument.
 */
package app.pregnancy.callbacks;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.widget.TextView;

import apps.healthcare.pregnancycompanion.BreatheActivity;
import apps.healthcare.pregnancycompanion.R;

import app.ui.binding.BreatheBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BreatheAnimatorListener implements Animator.AnimatorListener {
	/**
	 * Role selector: 0, 1 and 2 have their own branches, and every other value takes the default
	 * branch, which acts as the breathe-out role.
	 */
	public final int mode;
	public final BreatheActivity activity;

	public BreatheAnimatorListener(BreatheActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public final void onAnimationCancel(Animator animator) {
		switch(mode) {
			case 0:
				Intrinsics.checkNotNullParameter(animator, "animation");
				break;
			case 1:
				Intrinsics.checkNotNullParameter(animator, "animation");
				break;
			case 2:
				Intrinsics.checkNotNullParameter(animator, "animation");
				break;
			default:
				Intrinsics.checkNotNullParameter(animator, "animation");
				break;
		}
	}

	@Override
	public final void onAnimationEnd(Animator animator) {
		BreatheActivity activity = this.activity;
		int mode = this.mode;

		Intrinsics.checkNotNullParameter(animator, "animation");
		switch (mode) {
			case 0:
				activity.playFeedback();
				// isRunning is read again at every end, so clearing it stops the loop: the set is
				// not restarted and the cycle ends after the current pass.
				if (activity.isRunning) {
					AnimatorSet set = activity.breathAnimatorSet;
					// checkNotNull throws if breathAnimatorSet has not been built yet, so a
					// running session must have its set in place before any animation reaches its
					// end.
					Intrinsics.checkNotNull(set);
					set.start();
				}
				break;
			case 1:
				if (activity.isRunning) {
					AnimatorSet breathSet = activity.breathAnimatorSet;
					Intrinsics.checkNotNull(breathSet);
					breathSet.start();
				} else {
					// When the session is no longer running, this end starts the fade-in instead
					// of another breath cycle.
					activity.fadeInAnimator.start();
				}
				break;
			case 2:
				activity.playFeedback();
				break;
			default:
				activity.playFeedback();
				break;
		}
	}

	@Override
	public final void onAnimationRepeat(Animator animator) {
		switch(mode) {
			case 0:
				Intrinsics.checkNotNullParameter(animator, "animation");
				break;
			case 1:
				Intrinsics.checkNotNullParameter(animator, "animation");
				break;
			case 2:
				Intrinsics.checkNotNullParameter(animator, "animation");
				break;
			default:
				Intrinsics.checkNotNullParameter(animator, "animation");
				break;
		}
	}

	@Override
	public final void onAnimationStart(Animator animator) {
		BreatheActivity activity = this.activity;

		switch (mode) {
			case 0:
				Intrinsics.checkNotNullParameter(animator, "animation");
				BreatheBinding binding = activity.binding;
				// If binding is still unset, this throws an uninitialized-property error that
				// names binding, rather than a plain NullPointerException.
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				((TextView) binding.statusText).setText(R.string.breathe_get_ready);
				break;
			case 1:
				Intrinsics.checkNotNullParameter(animator, "animation");
				break;
			case 2:
				Intrinsics.checkNotNullParameter(animator, "animation");
				BreatheBinding inhaleBinding = activity.binding;
				if (inhaleBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				((TextView) inhaleBinding.statusText).setText(R.string.breathe_in);
				break;
			default:
				Intrinsics.checkNotNullParameter(animator, "animation");
				BreatheBinding exhaleBinding = activity.binding;
				if (exhaleBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				((TextView) exhaleBinding.statusText).setText(R.string.breathe_out);
				break;
		}
	}
}
