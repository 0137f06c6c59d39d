/*
 * Media3 subtitle decoder that runs each input buffer's bytes through a SubtitleParser and writes
 * the parsed subtitle and its timing into the paired output buffer. The superclass receives arrays
 * sized for two input and two output buffers, and the create methods here supply the buffer
 * objects. decode reports failure by returning a SubtitleDecoderException instead of throwing it,
 * and returns null on success.
 */
package unnamed;

import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.extractor.text.SubtitleDecoderException;

import java.nio.ByteBuffer;

public final class ParserSubtitleDecoder extends SimpleDecoderBase implements TextDecoder {
    public final SubtitleParser parser;

    public ParserSubtitleDecoder(SubtitleParser parser) {
        super(new SubtitleInputBuffer[2], new SubtitleOutputBuffer[2]);
        int count = this.availableInputBufferCount;
        DecoderInputBuffer[] inputBuffers = this.availableInputBuffers;
        // checkState requires the available count to equal the array length, meaning every input
        // buffer is idle before the loop calls i(1024) on each one.
        PreconditionChecks.checkState(count == inputBuffers.length);
        for (DecoderInputBuffer inputBuffer : inputBuffers) {
            inputBuffer.i(1024);
        }
        this.parser = parser;
    }

    @Override
    public final void setPositionUs(long positionUs) {
    }

    @Override
    public final DecoderInputBuffer createInputBuffer() {
        return new SubtitleInputBuffer();
    }

    @Override
    public final OutputBufferBase createOutputBuffer() {
        // Each output buffer is a DispatchTask2 bound to this decoder.
        return new DispatchTask2(this);
    }

    @Override
    public final DecoderException createUnexpectedDecodeException(Throwable error) {
        return new SubtitleDecoderException("Unexpected decode error", error);
    }

    @Override
    public final DecoderException decode(DecoderInputBuffer decoderInputBuffer, OutputBufferBase outputBufferBase, boolean reset) {
        SubtitleInputBuffer inputBuffer = (SubtitleInputBuffer) decoderInputBuffer;
        SubtitleOutputBuffer outputBuffer = (SubtitleOutputBuffer) outputBufferBase;
        try {
            if (false) {
                throw (SubtitleDecoderException) null;
            }
            ByteBuffer byteBuffer = inputBuffer.d;
            // Throws NullPointerException if the input buffer carries no data.
            byteBuffer.getClass();
            // The parser reads the backing array from index 0 up to the limit, so the buffer must
            // be array-backed with its data starting at array index 0. array() throws for a
            // read-only buffer or one without a backing array.
            byte[] array = byteBuffer.array();
            int limit = byteBuffer.limit();
            SubtitleParser subtitleParser = this.parser;
            // A reset request clears the parser's state before this buffer is parsed, so nothing
            // carries over from earlier input.
            if (reset) {
                subtitleParser.reset();
            }
            ParsedSubtitle subtitle = this.parser.parse(array, 0, limit);
            long timeUs = inputBuffer.f;
            long offsetUs = inputBuffer.subsampleOffsetUs;
            outputBuffer.timeUs = timeUs;
            outputBuffer.subtitle = subtitle;
            // Long.MAX_VALUE means no subsample offset, and then the buffer time is used instead.
            // For example, time 5000 with offset MAX_VALUE gives 5000, while offset 2000 gives
            // 2000.
            if (offsetUs != Long.MAX_VALUE) {
                timeUs = offsetUs;
            }
            outputBuffer.subsampleOffsetUs = timeUs;
            // Every successfully parsed buffer is marked so it is not skipped.
            outputBuffer.shouldBeSkipped = false;
            return null;
        } catch (SubtitleDecoderException e) {
            return e;
        }
    }
}
