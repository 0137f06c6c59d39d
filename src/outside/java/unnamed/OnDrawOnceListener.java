/*
 * Draw listener that acts on the first draw only: it takes the view out of the AtomicReference,
 * registers a DrawListenerRemover layout listener on it and posts the callback at the front of the
 * main thread's queue.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class OnDrawOnceListener implements ViewTreeObserver.OnDrawListener {
    public final AtomicReference viewRef;
    @SuppressLint({"ThreadPoolCreation"})
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final OnDrawCallback callback;

    public OnDrawOnceListener(View view, OnDrawCallback onDrawCallback) {
        this.viewRef = new AtomicReference(view);
        this.callback = onDrawCallback;
    }

    @Override
    public final void onDraw() {
        // getAndSet(null) lets exactly one onDraw call win, even across threads; later calls see
        // null and return.
        View view = (View) this.viewRef.getAndSet(null);
        if (view == null) {
            return;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(new DrawListenerRemover(this, view));
        this.mainHandler.postAtFrontOfQueue(this.callback);
    }
}
