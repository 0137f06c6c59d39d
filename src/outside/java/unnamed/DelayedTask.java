/*
 * Holds an untyped target that run casts according to kind. Kind 0 checks a media3 audio object's
 * a0 against 300000, and any other kind performs a settling step on a SideSheetBehavior. A kind
 * that does not match its target's type throws ClassCastException.
 */
package unnamed;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Runs one of two deferred tasks, chosen by kind.
 */
public final class DelayedTask implements Runnable {

    public final int kind;
    public final Object target;

    public DelayedTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                androidx.media3.exoplayer.audio.d sink = (androidx.media3.exoplayer.audio.d) target;
                // For example, a0 = 299999 changes nothing, while 300000 or more sets W0 on
                // n.this$0 and restarts a0 from 0.
                if (sink.a0 >= 300000L) {
                    sink.n.this$0.W0 = true;
                    sink.a0 = 0L;
                }
                break;
            default:
                final SideSheetBehavior.c hidePeekSheetRunnable = (SideSheetBehavior.c) target;
                hidePeekSheetRunnable.b = false;
                final SideSheetBehavior sideSheetBehavior = hidePeekSheetRunnable.this$0;
                final DragHelper viewDragHelper = sideSheetBehavior.i;
                // With no helper, or once continueSettling returns false, x(a) is called only when
                // h equals 2. While settling continues, the runnable's a(a) is called with the
                // same field a.
                if (viewDragHelper == null || !viewDragHelper.continueSettling()) {
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.x(hidePeekSheetRunnable.a);
                    }
                } else {
                    hidePeekSheetRunnable.a(hidePeekSheetRunnable.a);
                }
                break;
        }
    }
}
