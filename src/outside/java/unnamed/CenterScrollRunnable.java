/*
 * Runnable that smooth-scrolls a scroll container horizontally so a target view ends up centered,
 * then sets the container's field a to null.
 */
package unnamed;

import android.view.View;

public final class CenterScrollRunnable implements Runnable {
    public final View target;
    public final androidx.appcompat.widget.c scrollView;

    public CenterScrollRunnable(androidx.appcompat.widget.c scrollView, View view) {
        this.scrollView = scrollView;
        this.target = view;
    }

    @Override public final void run() {
        View view = this.target;
        // Example: view left 500, container width 400, view width 100 gives 500 - 150 = 350.
        int n = view.getLeft() - (this.scrollView.getWidth() - view.getWidth()) / 2;
        this.scrollView.smoothScrollTo(n, 0);
        this.scrollView.a = null;
    }
}
