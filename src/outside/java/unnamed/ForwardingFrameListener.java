/*
 * Frame metadata listener that passes each frame about to be rendered first to a delegate and then
 * to the media clock holder, with the same arguments.
 */
package unnamed;

import android.media.MediaFormat;

public final class ForwardingFrameListener implements FrameMetadataListener {
    public final MediaClockHolder holder;
    public final FrameMetadataListener delegate;

    public ForwardingFrameListener(MediaClockHolder mediaClockHolder, FrameMetadataListener frameMetadataListener) {
        this.holder = mediaClockHolder;
        this.delegate = frameMetadataListener;
    }

    @Override
    public final void onFrameAboutToBeRendered(long presentationTimeUs, long releaseTimeNs, androidx.media3.common.d format, MediaFormat mediaFormat) {
        MediaClockHolder mediaClockHolder = this.holder;
        // getClass() throws NullPointerException if the holder is null, before the delegate is
        // called.
        mediaClockHolder.getClass();
        // The delegate is notified first, so the holder sees the frame only after the delegate has
        // returned.
        this.delegate.onFrameAboutToBeRendered(presentationTimeUs, releaseTimeNs, format, mediaFormat);
        mediaClockHolder.onFrameAboutToBeRendered(presentationTimeUs, releaseTimeNs, format, mediaFormat);
    }
}
