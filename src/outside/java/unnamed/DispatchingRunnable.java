/*
 * Runnable whose variant selects the work: variant 0 calls b on the h member of the target's
 * this$0, and any other variant cancels the surface request's f future with interruption allowed.
 */
package unnamed;

import androidx.camera.core.SurfaceRequest;

public final class DispatchingRunnable implements Runnable
{
    public final int variant;
    public final Object target;
    
    public DispatchingRunnable(final Object target, final int variant) {
        this.variant = variant;
        this.target = target;
    }
    
    @Override
    public final void run() {
        switch (this.variant) {
            default: {
                ((SurfaceRequest)this.target).f.cancel(true);
                return;
            }
            case 0: {
                ((androidx.media3.exoplayer.video.a.a_2)this.target).this$0.h.b();
                return;
            }
        }
    }
}
