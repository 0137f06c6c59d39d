/*
 * Runnable that forwards a frame index and a timestamp, both fixed at construction, to a video
 * renderer reached through the stored listener. The values therefore stay the same when the task
 * is posted to another thread.
 */
package unnamed;

public final class FrameRenderedTask implements Runnable {

    public final androidx.media3.exoplayer.video.g.a listener;
    public final int frameIndex;
    public final long timestampUs;

    public FrameRenderedTask(int frameIndex, long timestampUs, androidx.media3.exoplayer.video.g.a listener) {
        this.listener = listener;
        this.frameIndex = frameIndex;
        this.timestampUs = timestampUs;
    }

    @Override
    public final void run() {
        androidx.media3.exoplayer.video.g.a listener = this.listener;
        // The renderer is read from listener.b when run executes, not when the task is built.
        androidx.media3.exoplayer.video.g renderer = listener.b;
        int frameIndex = this.frameIndex;
        long timestampUs = this.timestampUs;
        String defaultValue = ByteArrayConstants.DEFAULT_VALUE;
        renderer.j(frameIndex, timestampUs);
    }
}
