/*
 * Runnable that, when run, reads field b of the captured g.a object and calls its f method with
 * the stored render time and output, so the b present at run time is used, not at construction.
 */
package unnamed;

import androidx.media3.exoplayer.video.g;

public final class VideoFrameReleaseTask implements Runnable {

    public final g.a dispatcher;

    public final Object output;

    public final long renderTimeMs;

    public VideoFrameReleaseTask(g.a dispatcher, Object output, long renderTimeMs) {
        this.dispatcher = dispatcher;
        this.output = output;
        this.renderTimeMs = renderTimeMs;
    }

    @Override // java.lang.Runnable
    public final void run() {
        g listener = this.dispatcher.b;
        String deviceInfo = PlatformUtil.DEVICE_INFO;
        listener.f(this.renderTimeMs, this.output);
    }
}
