/*
 * Abstract renderer base that holds a media clock and a sample stream; subclasses supply
 * capabilities, message handling, enabling against a track group array, and playback parameter
 * updates.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlaybackException;

public abstract class MediaRendererBase {
    public MediaClockHolder mediaClock;
    public SampleStreamHolder sampleStream;

    /**
     * Afterwards both holders read null until a subclass or caller assigns them again.
     */
    public void reset() {
        mediaClock = null;
        sampleStream = null;
    }

    public abstract RendererInterface.RendererCallback getCapabilities();

    public abstract void handleMessage(Object message);

    /**
     * Declared to throw ExoPlaybackException, so callers must handle a failed enable.
     */
    public abstract EnableResult enable(RendererInterface[] renderers,
                               TrackGroupArray trackGroups, androidx.media3.exoplayer.source.h.b sourceId,
                               androidx.media3.common.j media)
            throws ExoPlaybackException;

    public abstract void setPlaybackParameters(RendererEvent event);
}
