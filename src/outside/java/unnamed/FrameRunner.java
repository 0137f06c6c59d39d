/*
 * Choreographer frame callback that runs the binding's runnable field on the frame it was posted
 * for; the frame time is ignored.
 */
package unnamed;

import android.view.Choreographer;
import androidx.databinding.ViewDataBinding;

public final class FrameRunner implements Choreographer.FrameCallback {
    public final ViewDataBinding target;

    public FrameRunner(ViewDataBinding target) {
        this.target = target;
    }

    @Override  // android.view.Choreographer$FrameCallback
    public final void doFrame(long frameTimeNanos) {
        this.target.runnable.run();
    }
}
