/*
 * Layout listener that, when the observed view's width or height changes, posts a call to the
 * captured carousel layout manager's r() onto that view's message queue.
 */
package unnamed;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutChangeListener(CarouselLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only react when the size actually changed
        if (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) {
            return;
        }
        // Copied to a local so the anonymous Runnable can capture it.
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        // Posting defers the call until the current layout callback has returned, instead of
        // running it inside the pass. A change that only moves the view without resizing it posts
        // nothing.
        view.post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                carouselLayoutManager.r();
            }
        });
    }
}
