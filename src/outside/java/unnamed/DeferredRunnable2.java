/*
 * Runnable whose type code chooses between calling A() on a DASH media source and invoking a
 * Kotlin function.
 */
package unnamed;

import androidx.media3.exoplayer.dash.DashMediaSource;

import kotlin.jvm.functions.Function0;

public final class DeferredRunnable2 implements Runnable {
    public final int type;
    public final Object target;

    public DeferredRunnable2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((DashMediaSource) this.target).A();
                return;
            // Every type other than 0 treats the target as a Function0; a mismatched target throws
            // ClassCastException.
            default:
                ((Function0) this.target).invoke();
                return;
        }
    }
}
