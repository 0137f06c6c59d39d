/*
 * When run, calls f on field h of the wrapped callback's enclosing instance; it holds no other
 * state.
 */
package unnamed;

public final class VideoFrameRunnable implements Runnable {
    public final androidx.media3.exoplayer.video.a.a_2 outer;

    public VideoFrameRunnable(androidx.media3.exoplayer.video.a.a_2 callback) {
        this.outer = callback;
    }

    @Override
    public final void run() {
        outer.this$0.h.f();
    }
}
