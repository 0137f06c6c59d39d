/*
 * Shared base for media renderers that keeps the lifecycle state, the current sample stream and
 * the reading position, and leaves subclass work to hook methods. state moves from 0 to 1 in
 * enable, from 1 to 2 in start, back to 1 in stop and to 0 in disable. Each of these transitions
 * checks the state it needs through PreconditionChecks. readSource pulls data from the stream,
 * shifts timestamps by streamOffsetUs and tracks the furthest position read, with Long.MIN_VALUE
 * marking that the end was read. createRendererException wraps errors and also reports a support
 * value for the format.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.ExoPlaybackException;

import java.io.IOException;
import java.util.Objects;

public abstract class BaseMediaRenderer implements PlaybackRenderer, RendererInterface {
    public androidx.media3.common.d[] streamFormats;
    public RendererInterface.RendererCallback listener;
    /**
     * Set while createRendererException calls supportsFormat, so a nested call uses 4 instead of
     * calling supportsFormat again.
     */
    public boolean isProcessingError;
    /**
     * Set by replaceStream. It is added to buffer timestamps and to the format's s value in
     * readSource, and subtracted before skipData in resetPosition.
     */
    public long streamOffsetUs;
    public final DrmSessionHolder formatHolder;
    /**
     * Set by setStreamFinal and cleared by enable, disable and resetPosition. While true,
     * replaceStream fails its check and readSource returns -4 instead of -3 for a buffer with flag
     * 4.
     */
    public boolean hasReadStreamToEnd;
    public int index;
    public PlayerInfo clock;
    public androidx.media3.exoplayer.source.h.b mediaPeriodId;
    public final Object lock = new Object();
    public ClockSource mediaSourceEventDispatcher;
    public androidx.media3.common.j playbackParameters;
    public RendererConfig owner;
    /**
     * Largest timestamp read so far. It holds Long.MIN_VALUE at construction and again once a
     * buffer with flag 4 has been read.
     */
    public long readingPositionUs;
    public long lastResetPositionUs;
    /**
     * 0 after construction and disable, 1 after enable or stop, 2 after start.
     */
    public int state;
    public SampleStream stream;
    public final int trackType;

    public BaseMediaRenderer(int i) {
        this.trackType = i;
        this.formatHolder = new DrmSessionHolder();
        this.readingPositionUs = Long.MIN_VALUE;
        this.playbackParameters = androidx.media3.common.j.a_5;
    }

    /**
     * Builds the exception with the renderer name, index and media period id. With a format,
     * supportsFormat & 7 gives the support value; for example, a result of 27 gives 3. With no
     * format, during a nested call, or when supportsFormat throws, 4 is used. The finally block
     * clears isProcessingError even when supportsFormat fails.
     */
    public final ExoPlaybackException createRendererException(Exception exc, androidx.media3.common.d dVar, boolean z, int i) {
        int i2;
        if (dVar == null || this.isProcessingError) {
            i2 = 4;
        } else {
            this.isProcessingError = true;
            try {
                i2 = supportsFormat(dVar) & 7;
            } catch (ExoPlaybackException unused) {
                i2 = 4;
            } finally {
                this.isProcessingError = false;
            }
        }
        return new ExoPlaybackException(1, exc, i, getName(), this.index, dVar, dVar == null ? 4 : i2, this.mediaPeriodId, z);
    }

    public void onStreamChanged(androidx.media3.common.d[] dVarArr, long j, long j2, androidx.media3.exoplayer.source.h.b mediaPeriodId2) throws ExoPlaybackException {
    }

    /**
     * Returns the stream's own result. For -4 with flag 4 set, the position becomes
     * Long.MIN_VALUE, and -3 is returned unless setStreamFinal was called. Any other -4 result has
     * its timestamp shifted: with an offset of 1,000,000 and a buffer time of 500, f becomes
     * 1,000,500 and readingPositionUs rises to it if it was lower. For -5, the format is rebuilt
     * with r set to s plus the offset, unless s is Long.MAX_VALUE.
     */
    public final int readSource(DrmSessionHolder drmSessionHolder, DecoderInputBuffer decoderInputBuffer, int i) {
        SampleStream sampleStream = this.stream;
        // getClass throws NullPointerException here when no stream is set.
        sampleStream.getClass();
        int readData = sampleStream.readData(drmSessionHolder, decoderInputBuffer, i);
        if (readData == -4) {
            if (decoderInputBuffer.f(4)) {
                this.readingPositionUs = Long.MIN_VALUE;
                return this.hasReadStreamToEnd ? -4 : -3;
            }
            long j = decoderInputBuffer.f + this.streamOffsetUs;
            decoderInputBuffer.f = j;
            this.readingPositionUs = Math.max(this.readingPositionUs, j);
        } else if (readData == -5) {
            androidx.media3.common.d dVar = drmSessionHolder.format;
            dVar.getClass();
            long j2 = dVar.s;
            if (j2 != Long.MAX_VALUE) {
                androidx.media3.common.d.a builder = dVar.a();
                builder.r = j2 + this.streamOffsetUs;
                drmSessionHolder.format = new androidx.media3.common.d(builder);
            }
        }
        return readData;
    }

    /**
     * Requires state 1, so a started renderer must be stopped first. Drops the stream and formats
     * and calls resetInternal before mediaPeriodId is cleared.
     */
    @Override
    public final void disable() {
        PreconditionChecks.checkState(this.state == 1);
        this.formatHolder.clear();
        this.state = 0;
        this.stream = null;
        this.streamFormats = null;
        this.hasReadStreamToEnd = false;
        resetInternal();
        this.mediaPeriodId = null;
    }

    /**
     * By default this is true only once the end has been read; subclasses may override it.
     */
    @Override
    public boolean isReady() {
        return isReadingPositionAtEnd();
    }

    @Override
    public int getCapabilities() throws ExoPlaybackException {
        return 0;
    }

    @Override
    public Snapshotable getSnapshotable() {
        return null;
    }

    @Override
    public final int getState() {
        return this.state;
    }

    @Override
    public final SampleStream getStream() {
        return this.stream;
    }

    @Override
    public final boolean isReadingPositionAtEnd() {
        return this.readingPositionUs == Long.MIN_VALUE;
    }

    @Override
    public final long getReadingPositionUs() {
        return this.readingPositionUs;
    }

    @Override
    public final void setStreamFinal() {
        this.hasReadStreamToEnd = true;
    }

    @Override
    public void handleMessage(int i, Object obj) throws ExoPlaybackException {
    }

    @Override
    public final void maybeThrowStreamError() throws IOException {
        SampleStream sampleStream = this.stream;
        sampleStream.getClass();
        sampleStream.maybeThrowError();
    }

    @Override
    public final boolean isStreamFinal() {
        return this.hasReadStreamToEnd;
    }

    @Override
    public final void release() {
        PreconditionChecks.checkState(this.state == 0);
        onDisabled();
    }

    @Override
    public final void reset() {
        PreconditionChecks.checkState(this.state == 0);
        this.formatHolder.clear();
        onReset();
    }

    @Override
    public final int getTrackType() {
        return this.trackType;
    }

    @Override
    public final void start() throws ExoPlaybackException {
        PreconditionChecks.checkState(this.state == 1);
        this.state = 2;
        onStarted();
    }

    @Override
    public final void stop() {
        PreconditionChecks.checkState(this.state == 2);
        this.state = 1;
        onStopped();
    }

    /**
     * Calls the hook only when the new parameters differ by Objects.equals, so setting equal
     * values twice notifies once.
     */
    @Override
    public final void setPlaybackParameters(androidx.media3.common.j jVar) {
        if (!Objects.equals(this.playbackParameters, jVar)) {
            this.playbackParameters = jVar;
            onPlaybackParametersChanged();
        }
    }

    /**
     * Sets state 1 before onEnabled and replaceStream, so both see the enabled state.
     * replaceStream sets readingPositionUs only when it holds Long.MIN_VALUE, so enable then
     * writes j itself. onPositionReset then gets true as its third argument.
     */
    @Override
    public final void enable(RendererConfig rendererConfig, androidx.media3.common.d[] dVarArr, SampleStream sampleStream, boolean z, boolean z2, long j, long j2, androidx.media3.exoplayer.source.h.b mediaPeriodId2) throws ExoPlaybackException {
        PreconditionChecks.checkState(this.state == 0);
        this.owner = rendererConfig;
        this.mediaPeriodId = mediaPeriodId2;
        this.state = 1;
        onEnabled(z, z2);
        replaceStream(dVarArr, sampleStream, j, j2, mediaPeriodId2);
        this.hasReadStreamToEnd = false;
        this.lastResetPositionUs = j;
        this.readingPositionUs = j;
        onPositionReset(j, z, true);
    }

    /**
     * Fails once the stream is marked final. A reading position that is already set is kept, so
     * switching streams does not move it back to j.
     */
    @Override
    public final void replaceStream(androidx.media3.common.d[] dVarArr, SampleStream sampleStream, long j, long j2, androidx.media3.exoplayer.source.h.b mediaPeriodId2) throws ExoPlaybackException {
        PreconditionChecks.checkState(!this.hasReadStreamToEnd);
        this.stream = sampleStream;
        this.mediaPeriodId = mediaPeriodId2;
        if (this.readingPositionUs == Long.MIN_VALUE) {
            this.readingPositionUs = j;
        }
        this.streamFormats = dVarArr;
        this.streamOffsetUs = j2;
        onStreamChanged(dVarArr, j, j2, mediaPeriodId2);
    }

    /**
     * Clears the end flag and moves both positions to j. skipData is called only when z is false,
     * with j converted to stream time; for example, j of 3,000,000 and an offset of 1,000,000 skip
     * to 2,000,000. A non-zero skip result passes true to onPositionReset.
     */
    @Override
    public final void resetPosition(long j, boolean z) throws ExoPlaybackException {
        this.hasReadStreamToEnd = false;
        this.lastResetPositionUs = j;
        this.readingPositionUs = j;
        onPositionReset(j, false, z || (this.stream.skipData(j - this.streamOffsetUs) != 0));
    }

    /**
     * Stores the index, player info and clock source; the index is later put into exceptions built
     * by createRendererException.
     */
    @Override
    public final void init(int i, PlayerInfo playerInfo, ClockSource mediaSourceEventDispatcher2) {
        this.index = i;
        this.clock = playerInfo;
        this.mediaSourceEventDispatcher = mediaSourceEventDispatcher2;
    }

    /**
     * The renderer serves as its own capabilities object.
     */
    @Override
    public final BaseMediaRenderer getRendererCapabilities() {
        return this;
    }

    public void onDisabled() {
    }

    public void onEnabled(boolean z, boolean z2) throws ExoPlaybackException {
    }

    public void onPlaybackParametersChanged() {
    }

    public abstract void onPositionReset(long j, boolean z, boolean z2) throws ExoPlaybackException;

    public void onReset() {
    }

    public void onStarted() throws ExoPlaybackException {
    }

    public void onStopped() {
    }

    public abstract void resetInternal();
}
