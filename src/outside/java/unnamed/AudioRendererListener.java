/*
 * Declares one listener contract that merges four parent interfaces. It adds callbacks for audio
 * and video decoder setup, enable, disable, release and errors, input format changes, rendered and
 * dropped frames, and audio track setup and release. An implementer must also accept a player
 * together with a Looper through attachPlayer, take PlaybackEventListener objects through
 * addListener, and handle release.
 */
package unnamed;

import android.os.Looper;

import java.util.List;

public interface AudioRendererListener extends androidx.media3.common.f.c, androidx.media3.exoplayer.source.i,
        SampleStreamHolder.Listener, androidx.media3.exoplayer.drm.a {
    /**
     * Paired callbacks take matching argument types: onAudioEnabled and onAudioDisabled both take
     * DecoderStats, and the initialized and released callbacks carry the decoder name as a String.
     */
    void onPositionAdvancing(long positionUs);

    void onSessionIdChanged(int sessionId);

    void onAudioDecoderInitialized(long timestampMs, long durationMs, String decoderName);

    void onAudioEnabled(DecoderStats stats);

    void attachPlayer(PlayerInstance player, Looper looper);

    void onAudioUnderrun(long bufferDurationMs, long elapsedMs, int bufferSize);

    void onVideoSizeReported(int width, int height, boolean rotated);

    void onAudioDecoderError(Exception error);

    void onAudioDisabled(DecoderStats stats);

    void onVideoEnabled(DecoderStats stats);

    void addListener(PlaybackEventListener listener);

    void onAudioInputFormatChanged(androidx.media3.common.d format, DecoderReuseResult reuseResult);

    void onAudioDecoderReleased(String decoderName);

    void onAudioSinkError(Exception error);

    void onRenderedFirstFrame(long renderTimeMs, Object output);

    void onDroppedFrames(int count, long elapsedMs);

    void onVideoDisabled(DecoderStats stats);

    void onFrameProcessingOffset(int frameCount, long totalOffsetUs);

    void onVideoDecoderInitialized(long timestampMs, long durationMs, String decoderName);

    /**
     * Receives the full list of periods and, as a separate argument, one h.b of the same type as
     * the list elements.
     */
    void onAvailableMediaPeriodsChanged(List<androidx.media3.exoplayer.source.h.b> periods, androidx.media3.exoplayer.source.h.b readingPeriod);

    void onVideoDecoderReleased(String decoderName);

    void onAudioTrackInitialized(AudioTrackSettings settings);

    void release();

    void onVideoInputFormatChanged(androidx.media3.common.d format, DecoderReuseResult reuseResult);

    void onAudioTrackReleased(AudioTrackSettings settings);

    void onVideoCodecError(Exception error);
}
