/*
 * Stamps, then clears, view tags whose keys come from the transition's p and q fields.
 */
package unnamed;

import android.view.View;

public final class ViewTagRunnable implements Runnable {
    public final androidx.constraintlayout.motion.widget.c transition;

    public final View[] views;

    public ViewTagRunnable(androidx.constraintlayout.motion.widget.c transition, View[] views) {
        this.transition = transition;
        this.views = views;
    }

    @Override
    public final void run() {
        androidx.constraintlayout.motion.widget.c transition = this.transition;
        int setTagId = transition.p;
        View[] views = this.views;
        int i = 0;
        // A key of -1 skips its loop. Otherwise every view gets tag p set to the current
        // System.nanoTime value, boxed as a Long.
        if (setTagId != -1) {
            for (View view : views) {
                view.setTag(transition.p, Long.valueOf(System.nanoTime()));
            }
        }
        // The counter i starts at 0 and is used only in this loop, which sets tag q to null on
        // each view.
        if (transition.q != -1) {
            int length = views.length;
            for (; i < length; i++) {
                views[i].setTag(transition.q, null);
            }
        }
    }
}
