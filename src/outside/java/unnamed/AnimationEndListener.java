/*
 * When an animation ends, asks the EndIconAnimator to refresh its state and only then starts its
 * open animator, chaining the two.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
	public final EndIconAnimator owner;

	public AnimationEndListener(EndIconAnimator endIconAnimator) {
		this.owner = endIconAnimator;
	}

	@Override
	public final void onAnimationEnd(Animator animator) {
		EndIconAnimator delegate = this.owner;
		delegate.refreshState();
		delegate.openAnimator.start();
	}
}
