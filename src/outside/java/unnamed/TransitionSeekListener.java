/*
 * Progress listener for a seekable transition set. Below full progress it calls G on the set
 * twice, records the total duration as the controller's a, runs the optional g callback and clears
 * w. At 1 or more it calls z on the set with false.
 */
package unnamed;

import androidx.transition.Transition;
import androidx.transition.TransitionSet;

public final class TransitionSeekListener implements SpringAnimator.ProgressListener
{
    public final Transition.d seekController;
    
    public TransitionSeekListener(final Transition.d seekController) {
        this.seekController = seekController;
    }
    
    @Override
    public final void onProgress(final float n) {
        final TransitionSet set = this.seekController.h;
        final TransitionNotifier notification = Transition.f.b;
        if (n < 1.0f) {
            final long totalDuration = set.A;
            final Transition firstTransition = set.Q(0);
            final Transition u = firstTransition.u;
            // The first child's u is saved and cleared before the G calls, and the saved value
            // later receives z with true.
            firstTransition.u = null;
            set.G(-1L, this.seekController.a);
            set.G(totalDuration, -1L);
            this.seekController.a = totalDuration;
            final Runnable g = this.seekController.g;
            if (g != null) {
                g.run();
            }
            set.w.clear();
            if (u != null) {
                u.z(u, notification, true);
            }
        }
        else {
            set.z(set, notification, false);
        }
    }
}
