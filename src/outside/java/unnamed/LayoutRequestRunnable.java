/*
 * Runnable that, when run, asks the captured view for a new layout pass, so a layout request can
 * be scheduled for later.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class LayoutRequestRunnable implements Runnable {
    public final View view;

    public LayoutRequestRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        int i = BottomAppBar.C0;
        this.view.requestLayout();
    }
}
