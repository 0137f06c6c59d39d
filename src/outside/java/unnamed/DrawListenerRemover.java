/*
 * On a global layout pass, removes the given draw listener from the view's current tree observer.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class DrawListenerRemover implements ViewTreeObserver.OnGlobalLayoutListener {
    public final OnDrawOnceListener listener;
    public final View view;

    public DrawListenerRemover(OnDrawOnceListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        OnDrawOnceListener listener1 = this.listener;
        // getClass() acts as a null check: a null listener throws NullPointerException here,
        // before any removal.
        listener1.getClass();
        this.view.getViewTreeObserver().removeOnDrawListener(listener1);
    }
}
