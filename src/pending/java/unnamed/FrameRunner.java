package unnamed;

import android.view.Choreographer;

/**
 * Runs the holder's runnable on the next frame; the frame time is unused.
 */
public final class FrameRunner implements Choreographer.FrameCallback {
    public final BaseViewHolder target;

    public FrameRunner(BaseViewHolder target) {
        this.target = target;
    }

    @Override  // android.view.Choreographer$FrameCallback
    public final void doFrame(long frameTimeNanos) {
        this.target.runnable.run();
    }
}
