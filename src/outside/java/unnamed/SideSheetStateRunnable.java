/*
 * Deferred task that applies a stored state to a side sheet: it reads the view from the behavior's
 * field p and, when there is one, calls z with that view, the state and false.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetStateRunnable implements Runnable {
    public final SideSheetBehavior sheet;
    public final int state;

    public SideSheetStateRunnable(SideSheetBehavior sideSheetBehavior, int state) {
        this.sheet = sideSheetBehavior;
        this.state = state;
    }

    @Override
    public final void run() {
        SideSheetBehavior sideSheetBehavior = this.sheet;
        View view = (View) sideSheetBehavior.p.get();
        // If there is no view, the task does nothing and the state is not applied.
        if (view != null) {
            sideSheetBehavior.z(view, this.state, false);
        }
    }
}
