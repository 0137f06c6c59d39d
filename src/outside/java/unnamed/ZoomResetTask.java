/*
 * Runs under the scanner's lock c. It resets zoom to 1.0, with the auto-reset reason, only if q is
 * 2, b is false, and the pending future n exists and is not cancelled.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.j0;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrc;

import java.util.concurrent.Future;

/**
 * Runnable that resets the scanner's zoom back to 1 while its scheduled task is still active
 * and the current zoom is greater than 1.
 */
public final class ZoomResetTask implements Runnable {
    public final j0 scanner;

    public ZoomResetTask(j0 scanner) {
        this.scanner = scanner;
    }

    @Override
    public final void run() {
        synchronized (this.scanner.c) {
            if (this.scanner.q == 2) {
                // A true b ends the task with no change.
                if (this.scanner.b.get()) {
                    return;
                }

                Future pending = this.scanner.n;
                // With no pending future, the task does nothing.
                if (pending != null) {
                    if (pending.isCancelled()) {
                        return;
                    }

                    boolean shouldResetZoom = false;

                    // Both conditions are needed. For example, j at 2.0 with a() equal to a.i()
                    // resets, while j at 1.0 never does.
                    if (this.scanner.j > 1.0f && this.scanner.a() >= this.scanner.a.i()) {
                        j0.s.a("Reset zoom = 1");
                        shouldResetZoom = true;
                    }

                    if (shouldResetZoom) {
                        // Calls c while still holding the lock, passing null as the third
                        // argument.
                        this.scanner.c(1.0F, zzrc.SCANNER_AUTO_ZOOM_AUTO_RESET, null);
                        return;
                    }
                }
            }
        }
    }
}
