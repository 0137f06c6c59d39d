/*
 * Starts and cancels a list of ViewPropertyAnimatorCompat objects as one group. start applies the
 * shared duration and interpolator to each animator and attaches the inner callback only when a
 * group listener is set. That callback fires the group onStart once, and fires onEnd after every
 * animator has ended.
 */
package unnamed;

import android.view.animation.Interpolator;

import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.ArrayList;

public final class ViewAnimationGroup {
    public final ArrayList<ViewPropertyAnimatorCompat> animators = new ArrayList<>();
    public Interpolator interpolator;
    /**
     * A negative value means no duration is passed to the animators.
     */
    public long duration = -1;
    public boolean running;
    public AnimationListener listener;
    public final NoOpCallbacks animatorListener = new NoOpCallbacks(0) {
        public boolean started = false;
        public int count = 0;

        @Override
        public final void onEnd() {
            int i = count + 1;
            count = i;
            ViewAnimationGroup viewAnimationGroup = ViewAnimationGroup.this;
            // Fires only when the count equals the list size, so three animators need three onEnd
            // calls; the counters and running then reset for the next start.
            if (i == viewAnimationGroup.animators.size()) {
                AnimationListener animationListener = viewAnimationGroup.listener;
                if (animationListener != null) {
                    animationListener.onEnd();
                }
                count = 0;
                started = false;
                viewAnimationGroup.running = false;
            }
        }

        @Override
        public final void onConfirm() {
            // The started flag limits the group onStart to one call, however many animators
            // confirm.
            if (!started) {
                started = true;
                AnimationListener animationListener = ViewAnimationGroup.this.listener;
                if (animationListener != null) {
                    animationListener.onStart();
                }
            }
        }
    };

    public final void cancel() {
        if (running) {
            for (ViewPropertyAnimatorCompat viewPropertyAnimatorCompat : animators) {
                viewPropertyAnimatorCompat.b();
            }
            // running is cleared here or by the final onEnd, and start does nothing while it is
            // true.
            running = false;
        }
    }

    public final void start() {
        if (!running) {
            for (ViewPropertyAnimatorCompat viewPropertyAnimatorCompat : animators) {
                long duration = this.duration;
                if (duration >= 0) {
                    viewPropertyAnimatorCompat.d(duration);
                }
                Interpolator interpolator = this.interpolator;
                if (interpolator != null) {
                    viewPropertyAnimatorCompat.e(interpolator);
                }
                if (listener != null) {
                    viewPropertyAnimatorCompat.f(animatorListener);
                }
                viewPropertyAnimatorCompat.i();
            }
            running = true;
        }
    }
}
