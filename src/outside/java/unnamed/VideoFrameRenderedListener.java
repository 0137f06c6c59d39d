/*
 * MediaCodec frame-rendered callback that forwards each presentation timestamp to a stored
 * listener. It posts the timestamp through the listener's Handler on older API levels and calls
 * the listener directly otherwise.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

public final class VideoFrameRenderedListener implements MediaCodec.OnFrameRenderedListener {
    public final androidx.media3.exoplayer.video.c.e handler;

    public VideoFrameRenderedListener(androidx.media3.exoplayer.mediacodec.g adapter, androidx.media3.exoplayer.video.c.e listener) {
        this.handler = listener;
    }

    @Override
    public final void onFrameRendered(MediaCodec mediaCodec, long presentationTime, long renderTime) {
        androidx.media3.exoplayer.video.c.e listener = this.handler;
        Handler frameHandler = listener.a;
        // Before API 30 the timestamp is posted to the front of the handler's queue, split into two ints
        if (Build.VERSION.SDK_INT < 30) {
            // Example: 0x100000002 gives arg1 1 and arg2 2 with what 0, and the receiver must
            // rejoin them into a long.
            frameHandler.sendMessageAtFrontOfQueue(Message.obtain(frameHandler, 0, (int) (presentationTime >> 32), (int) presentationTime));
        } else {
            listener.a(presentationTime);
        }
    }
}
