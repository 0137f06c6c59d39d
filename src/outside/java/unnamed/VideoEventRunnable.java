/*
 * Deferred call: when run, passes the stored message to d on the event handler's b field, on
 * whichever thread runs it.
 */
package unnamed;

public final class VideoEventRunnable implements Runnable {
    public final androidx.media3.exoplayer.video.g.a eventHandler;
    public final String message;

    public VideoEventRunnable(androidx.media3.exoplayer.video.g.a aVar, String str) {
        this.eventHandler = aVar;
        this.message = str;
    }

    @Override
    public final void run() {
        this.eventHandler.b.d(this.message);
    }
}
