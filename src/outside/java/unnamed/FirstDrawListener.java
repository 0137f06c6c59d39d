/*
 * Marks the first frame as drawn. On a draw pass it posts work to the main thread that sets the
 * startup state's firstDrawDone flag and the tracker's drawn flag, then detaches this listener and
 * clears the tracker's pending callbacks.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class FirstDrawListener implements ViewTreeObserver.OnDrawListener {
    public final DrawTracker tracker;
    public final View view;

    public FirstDrawListener(DrawTracker drawTracker, View view) {
        this.tracker = drawTracker;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        // The work is posted rather than run inline, because a ViewTreeObserver does not allow
        // removing an OnDrawListener from inside onDraw.
        Runnable runnable = new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                StartupState startupState = StartupState.getInstance();
                startupState.getClass();
                ThreadUtils.checkMainThread();
                startupState.firstDrawDone.set(true);
                DrawTracker drawTracker = FirstDrawListener.this.tracker;
                drawTracker.drawn = true;
                View view = FirstDrawListener.this.view;
                FirstDrawListener firstDrawListener = FirstDrawListener.this;
                // Several draws can happen before the post runs, each posting another runnable.
                // The later runs set the same flags and remove the listener again.
                view.getViewTreeObserver().removeOnDrawListener(firstDrawListener);
                FirstDrawListener.this.tracker.pendingCallbacks.clear();
            }
        };
        ThreadUtils.mainHandler().post(runnable);
    }
}
