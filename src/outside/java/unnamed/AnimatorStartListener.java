/*
 * When the animation starts, passes the start to each DrawableAnimationListener in the
 * transition's listener list, in list order, with the transition itself as the argument. Nothing
 * is passed on when the list is null or suppressCallbacks is set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimatorStartListener extends AnimatorListenerAdapter {

    public final TransitionData transition;

    public AnimatorStartListener(TransitionData _transition) {
        transition = _transition;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
		super.onAnimationStart(animation);
		TransitionData transition = this.transition;
		ArrayList arrayList = transition.listeners;
		if(arrayList != null && !transition.suppressCallbacks) {
			Iterator it = arrayList.iterator();
			while(it.hasNext()) {
				// Each element must be a DrawableAnimationListener, or the cast throws and the
				// remaining listeners are not called.
				DrawableAnimationListener drawAnimListener = (DrawableAnimationListener) it.next();
				drawAnimListener.onTransitionStart(transition);
			}
		}
    }
}
