/*
 * Repeatedly removes the last element of the view's h and invokes it until none remain, all inside
 * one system trace section.
 */
package unnamed;

import android.os.Trace;

import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.Unit;

public final class AndroidOwnerOutOfFrameRunnable implements Runnable {
    public final AndroidComposeView f$0;

    public AndroidOwnerOutOfFrameRunnable(AndroidComposeView androidComposeView) {
        this.f$0 = androidComposeView;
    }

    public final void run() {
        AndroidComposeView androidComposeView = this.f$0;
        Trace.beginSection("AndroidOwner:outOfFrameExecutor");
        try {
            // The emptiness is checked again after every invoke, so elements added by a callback
            // also run, newest first.
            while (!androidComposeView.h.isEmpty()) {
                androidComposeView.h.removeLast().invoke();
            }
            Unit unit = Unit.INSTANCE;
        } finally {
            // The finally block closes the trace section even if a callback throws, keeping begin
            // and end paired.
            Trace.endSection();
        }
    }
}
