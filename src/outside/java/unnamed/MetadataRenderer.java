/*
 * Renders timed metadata from a media stream. render reads samples from the source into one
 * reusable buffer and decodes them with a decoder from the factory; at most one decoded result
 * waits in pendingMetadata until playback reaches its time. Entries that carry their own decodable
 * format are unwrapped recursively before output. When a sample is due, it is merged into the
 * controller's media metadata and listener events are sent, either right away or through a message
 * that handleMessage handles the same way. The stream and reset callbacks keep the time offset and
 * the end flags consistent.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.media3.common.Format;

import java.util.ArrayList;

/**
 * A renderer for metadata.
 */
public final class MetadataRenderer extends BaseMediaRenderer implements Handler.Callback {
    /**
     * render and decodeMetadata both use this buffer, and each clears it before writing, so its
     * contents are valid only within one decode step.
     */
    public final DecodeContext buffer;
    public final Handler handler;
    public final ScreenController.Listener listener4;
    public final DecoderFactory.DefaultFactory decoderFactory;

    public BoxDecoder metadataDecoder;
    /**
     * While this is non-null, render reads no more input, so at most one decoded sample waits for
     * output.
     */
    public TimedMetadata pendingMetadata;

    /**
     * Start position of the current stream, which toRendererTime subtracts from sample times;
     * -9223372036854775807 marks it as unset, and toRendererTime rejects that value.
     */
    public long streamOffsetUs2;
    /**
     * Taken from the format's s field each time a new format is read, then set on each buffer
     * before it is decoded.
     */
    public long subsampleOffsetUs;

    public boolean inputStreamEnded;
    public boolean outputStreamEnded;

    /**
     * @param looper  The {@link Looper} associated with the thread on which to invoke the listener. If
     *                null, then the listener is invoked on the calling thread.
     */
    public MetadataRenderer(ScreenController.Listener listener, Looper looper) {
        super(5);
        this.listener4 = listener;
        this.handler = looper == null ? null : new Handler(looper, this);
        decoderFactory = DecoderFactory.DEFAULT;
        buffer = new DecodeContext(1);
        streamOffsetUs2 = -9223372036854775807L;
    }

    @Override
    public final String getName() {
        return "MetadataRenderer";
    }

    @Override
    public final int supportsFormat(Format format) {
        if (decoderFactory.canDecode(format)) {
            // A format the factory can decode gets support value 4 when its O field is 0 and 2
            // otherwise; combineFlags packs that value with three zero arguments.
            int formatSupport = format.O == 0 ? 4 : 2;
            return RendererInterface.combineFlags(formatSupport, 0, 0, 0);
        } else {
            return RendererInterface.combineFlags(0, 0, 0, 0);
        }
    }

    @Override
    public final void onStreamChanged(
            Format[] formats, long offsetUs, long startPositionUs, androidx.media3.exoplayer.source.h.b mediaPeriodId) {
        // The decoder is chosen from the first format of the new stream only.
        metadataDecoder = decoderFactory.createDecoder(formats[0]);
        TimedMetadata metadata = pendingMetadata;
        if (metadata != null) {
            long timeUs = metadata.timeUs;
            // A sample held over from the previous stream is rebased to the new start. Example:
            // old offset 1000, time 200 and new start 1500 give 1000 + 200 - 1500 = -300.
            long adjustedTimeUs = streamOffsetUs2 + timeUs - startPositionUs;
            // A new object is made only when the time changes; otherwise the held sample is kept
            // as it is.
            pendingMetadata = timeUs != adjustedTimeUs ? new TimedMetadata(adjustedTimeUs, metadata.entries) : metadata;
        }
        // The offset is updated only after the rebase, because the rebase needs the old offset.
        streamOffsetUs2 = startPositionUs;
    }

    @Override
    public final void onPositionReset(long positionUs, boolean joining, boolean videoSinkReset) {
        // A reset drops any held sample and clears both end flags, so reading starts again from
        // the new position.
        pendingMetadata = null;
        inputStreamEnded = false;
        outputStreamEnded = false;
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        boolean inputAndOutputEnded = true;
        // The loop repeats as long as each pass outputs a sample, so several due samples can be
        // delivered in one call; it stops on the first pass with nothing due.
        while (inputAndOutputEnded) {
            // Input is read only when nothing is pending, which keeps at most one decoded sample
            // buffered.
            if (!inputStreamEnded && pendingMetadata == null) {
                buffer.clear();
                DrmSessionHolder formatHolder = this.formatHolder;
                formatHolder.clear();

                // The -4 branch handles a sample written into buffer and the -5 branch a format
                // written into formatHolder; any other result does nothing on this pass.
                int result = readSource(formatHolder, buffer, 0);
                if (result == -4) {
                    // Flag 4 on the buffer ends input for this stream.
                    if (buffer.hasFlag(4)) {
                        inputStreamEnded = true;
                    } else if (buffer.timeUs >= this.lastResetPositionUs) {
                        buffer.subsampleOffsetUs = subsampleOffsetUs;
                        buffer.flip();
                        BoxDecoder metadataDecoder =
                                this.metadataDecoder;
                        String str = MathUtil.DEFAULT_LABEL;
                        // When the decoder returns null, the sample is dropped.
                        TimedMetadata metadata = metadataDecoder.decode(buffer);
                        if (metadata != null) {
                            ArrayList<TimedMetadata.DecodedSample> entries = new ArrayList<>(metadata.entries.length);
                            // Wrapped entries are expanded here; if no entries remain, nothing is
                            // held.
                            decodeMetadata(metadata, entries);
                            if (!entries.isEmpty()) {
                                // The time is converted to renderer time before the sample is
                                // held, so the due check below compares values on the same base.
                                pendingMetadata =
                                        new TimedMetadata(
                                                toRendererTime(buffer.timeUs),
                                                entries.toArray(new TimedMetadata.DecodedSample[0]));
                            }
                        }
                    }
                } else if (result == -5) {
                    Format format = formatHolder.format;
                    subsampleOffsetUs = format.s;
                }
            }

            TimedMetadata metadata = pendingMetadata;
            // A held sample is due once its renderer time is at or before the renderer time of the
            // current position.
            if (metadata != null && metadata.timeUs <= toRendererTime(positionUs)) {
                TimedMetadata metadataToOutput =
                        pendingMetadata;
                Handler localHandler = handler;
                // Without a handler, the listener work runs on the calling thread, with the same
                // steps as handleMessage.
                if (localHandler == null) {
                    ScreenController.Listener listener = listener4;
                    boolean condition;
                    ScreenController mediaController = listener.screenController;
                    Dispatcher listeners = mediaController.eventDispatcher;
                    // Entries are applied in order onto a builder that starts from the
                    // controller's current metadata.
                    MediaMetadataHolder.Builder builder = mediaController.mediaMetadata.buildUpon();
                    for (int i = 0; i < metadataToOutput.entries.length; i++) {
                        TimedMetadata.DecodedSample entry = metadataToOutput.entries[i];
                        entry.populate(builder);
                    }

                    mediaController.mediaMetadata = new MediaMetadataHolder(builder);
                    MediaMetadataHolder mediaMetadata = mediaController.createMediaMetadata();
                    // Event 14 is sent only when the rebuilt metadata differs from the last one
                    // reported; event 28 with the sample is sent every time.
                    condition = !mediaMetadata.equals(mediaController.lastMediaMetadata);
                    if (condition) {
                        mediaController.lastMediaMetadata = mediaMetadata;
                        listeners.sendEvent(
                                14, new MetadataChangedEvent(listener));
                    }
                    listeners.sendEvent(
                            28, new PlayerListenerBinder(metadataToOutput));
                    listeners.flushEvents();

                } else {
                    // Message 1 is the only id that handleMessage accepts; the handler's looper
                    // thread runs it.
                    localHandler.obtainMessage(1, metadataToOutput).sendToTarget();
                }
                // Clearing the sample lets the next pass read input again.
                pendingMetadata = null;
                inputAndOutputEnded = true;
            } else {
                inputAndOutputEnded = false;
            }
            // Output ends only after input has ended and the last held sample has been delivered.
            if (inputStreamEnded && pendingMetadata == null) {
                outputStreamEnded = true;
            }
        }
    }

    @Override
    public final void onDisabled() {
        // The offset goes back to unset, so onStreamChanged must run before render converts times
        // again.
        pendingMetadata = null;
        metadataDecoder = null;
        streamOffsetUs2 = -9223372036854775807L;
    }

    @Override
    public final boolean isEnded() {
        return outputStreamEnded;
    }

    @Override
    public final boolean isReady() {
        // Reports ready whatever is buffered.
        return true;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Only message 1, posted by render, is handled; any other id throws IllegalStateException.
        switch (msg.what) {
            case 1:
                TimedMetadata metadata = (TimedMetadata) msg.obj;
                ScreenController.Listener listener = listener4;
                boolean condition;
                ScreenController mediaController = listener.screenController;
                Dispatcher listeners = mediaController.eventDispatcher;
                MediaMetadataHolder.Builder builder = mediaController.mediaMetadata.buildUpon();
                for (int i = 0; i < metadata.entries.length; i++) {
                    TimedMetadata.DecodedSample entry = metadata.entries[i];
                    entry.populate(builder);
                }

                mediaController.mediaMetadata = new MediaMetadataHolder(builder);
                MediaMetadataHolder mediaMetadata = mediaController.createMediaMetadata();
                condition = !mediaMetadata.equals(mediaController.lastMediaMetadata);
                if (condition) {
                    mediaController.lastMediaMetadata = mediaMetadata;
                    listeners.sendEvent(
                            14, new MetadataChangedEvent(listener));
                }
                listeners.sendEvent(
                        28, new PlayerListenerBinder(metadata));
                listeners.flushEvents();
                return true;
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * An entry whose embedded format the factory can decode is decoded from its bytes, and the
     * result is handled the same way, recursively. Every other entry, including one with no
     * format, is added to decodedMetadata as it is. A wrapper whose decode returns null adds
     * nothing.
     */
    public final void decodeMetadata(TimedMetadata metadata, ArrayList<TimedMetadata.DecodedSample> decodedMetadata) {
        for (int i = 0; i < metadata.entries.length; i++) {
            TimedMetadata.DecodedSample wrappedMetadataFormat = metadata.entries[i];
            Format wrappedMetadataFormat2 = wrappedMetadataFormat.getFormat();
            if (wrappedMetadataFormat2 != null && decoderFactory.canDecode(wrappedMetadataFormat2)) {
                BoxDecoder wrappedMetadataDecoder = decoderFactory.createDecoder(wrappedMetadataFormat2);
                byte[] wrappedMetadataBytes = wrappedMetadataFormat.getData();
                // The shared buffer is cleared and grown to fit the embedded bytes before they are
                // written.
                buffer.clear();
                buffer.ensureSpaceForWrite(wrappedMetadataBytes.length);
                String str = MathUtil.DEFAULT_LABEL;
                buffer.data.put(wrappedMetadataBytes);
                buffer.flip();
                TimedMetadata nested = wrappedMetadataDecoder.decode(buffer);
                if (nested != null) {
                    decodeMetadata(nested, decodedMetadata);
                }
            } else {
                decodedMetadata.add(wrappedMetadataFormat);
            }
        }
    }

    /**
     * Both the time and the offset must be set or the checks fail. Example: offset 5000 and time
     * 5300 give 300.
     */
    public final long toRendererTime(long timeUs) {
        Assertions.checkArgument(timeUs != -9223372036854775807L);
        Assertions.checkArgument(streamOffsetUs2 != -9223372036854775807L);
        return timeUs - streamOffsetUs2;
    }
}
