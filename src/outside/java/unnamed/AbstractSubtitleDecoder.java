/*
 * Pools ten input and two output buffers and hands back decoded subtitles in the order of the
 * inputs' f values, once positionUs has reached them. Callers take an input with
 * dequeueInputBuffer and return it with queueInputBuffer, which inserts it sorted;
 * dequeueOutputBuffer then drains the queue head through the subclass's decode, hasNewSubtitle and
 * createSubtitle. Inputs go back to freeInputs after use, and outputs go back through
 * QueuedOutputBuffer.h.
 */
package unnamed;

import androidx.media3.decoder.DecoderException;
import androidx.media3.extractor.text.SubtitleDecoderException;

import java.util.ArrayDeque;

/** Base class for subtitle decoders that decode queued input buffers in time order. */
public abstract class AbstractSubtitleDecoder implements SubtitleBufferDecoder {
    public final ArrayDeque<QueuedInputBuffer> freeInputs;
    /**
     * When both outputs are handed out, dequeueOutputBuffer returns null before decoding anything.
     */
    public final ArrayDeque<TimedOutputBuffer> freeOutputs;
    public final ArrayDeque<QueuedInputBuffer> queuedInputs;
    /**
     * The one input handed out but not yet queued; dequeueInputBuffer requires it to be null, and
     * queueInputBuffer requires this same buffer back.
     */
    public QueuedInputBuffer currentInput;
    public long positionUs;
    public long queuedCount;
    /**
     * Holds the sentinel -9223372036854775807 until setStartTimeUs is called; while it does,
     * queueInputBuffer drops nothing.
     */
    public long startTimeUs;

    public static final class QueuedInputBuffer extends TimedInputBuffer implements Comparable {
        // Order in which the buffer was queued, used when times are equal.
        public long queueIndex;

        @Override
        public final int compareTo(Object o) {
            QueuedInputBuffer other = (QueuedInputBuffer) o;
            // Buffers with f(4) set sort after all others, whatever their f values.
            if (f(4) != other.f(4)) {
                return f(4) ? 1 : -1;
            }
            // Example: f values 5 and 3 give diff 2 and return 1; equal f values with queueIndex 7
            // and 9 return -1, which keeps arrival order.
            long diff = this.f - other.f;
            if (diff == 0) {
                diff = this.queueIndex - other.queueIndex;
                if (diff == 0) {
                    return 0;
                }
            }
            return diff > 0 ? 1 : -1;
        }
    }

    public static final class QueuedOutputBuffer extends TimedOutputBuffer {
        public ConfigListener owner;

        // Returns this buffer to the decoder's free output buffers.
        @Override
        public final void h() {
            AbstractSubtitleDecoder decoder = (AbstractSubtitleDecoder) owner.decoder;
            g();
            decoder.freeOutputs.add(this);
        }
    }

    /**
     * Called only right after hasNewSubtitle returns true, to build the subtitle stored in the
     * output.
     */
    public abstract DecodedSubtitle createSubtitle();

    public abstract void decode(QueuedInputBuffer inputBuffer);

    /**
     * Checked after each decode; false means the input is recycled and the loop moves on to the
     * next queued input.
     */
    public abstract boolean hasNewSubtitle();

    public AbstractSubtitleDecoder() {
        this.freeInputs = new ArrayDeque<>();
        for (int i = 0; i < 10; i++) {
            this.freeInputs.add(new QueuedInputBuffer());
        }
        this.freeOutputs = new ArrayDeque<>();
        for (int i2 = 0; i2 < 2; i2++) {
            final ConfigListener owner = new ConfigListener(this);
            QueuedOutputBuffer outputBuffer = new QueuedOutputBuffer();
            outputBuffer.owner = owner;
            this.freeOutputs.add(outputBuffer);
        }
        this.queuedInputs = new ArrayDeque<>();
        this.startTimeUs = -9223372036854775807L;
    }

    @Override
    public final void setPositionUs(long positionUs) {
        this.positionUs = positionUs;
    }

    @Override
    public TimedOutputBuffer dequeueOutputBuffer() throws SubtitleDecoderException {
        // Checked first so that the pollFirst calls below always find an output.
        if (this.freeOutputs.isEmpty()) {
            return null;
        }
        // Example: with positionUs 100 and queued f values 50, 80 and 150, the loop handles 50 and
        // then 80, returning early on a new subtitle, and stops at 150.
        while (!this.queuedInputs.isEmpty()) {
            QueuedInputBuffer head = this.queuedInputs.peek();
            String defaultString = StringConstants.DEFAULT;
            // queuedInputs is kept in time order, so only the head is checked, and inputs after
            // the position stay queued.
            if (head.f > this.positionUs) {
                break;
            }
            QueuedInputBuffer inputBuffer = this.queuedInputs.poll();
            // An input with f(4) set yields an output with e(4) set and is never passed to decode.
            if (inputBuffer.f(4)) {
                TimedOutputBuffer outputBuffer = this.freeOutputs.pollFirst();
                outputBuffer.e(4);
                inputBuffer.g();
                this.freeInputs.add(inputBuffer);
                return outputBuffer;
            }
            decode(inputBuffer);
            if (hasNewSubtitle()) {
                DecodedSubtitle subtitle = createSubtitle();
                TimedOutputBuffer outputBuffer = this.freeOutputs.pollFirst();
                outputBuffer.b = inputBuffer.f;
                outputBuffer.subtitle = subtitle;
                outputBuffer.offsetUs = inputBuffer.f;
                inputBuffer.g();
                this.freeInputs.add(inputBuffer);
                return outputBuffer;
            }
            inputBuffer.g();
            this.freeInputs.add(inputBuffer);
        }
        return null;
    }

    @Override
    public final void setStartTimeUs(long startTimeUs) {
        this.startTimeUs = startTimeUs;
    }

    @Override
    public final void queueInputBuffer(TimedInputBuffer inputBuffer) throws DecoderException {
        // Only the buffer last returned by dequeueInputBuffer is accepted; any other buffer fails
        // the argument check.
        Checks.checkArgument(inputBuffer == this.currentInput);
        QueuedInputBuffer queuedBuffer = (QueuedInputBuffer) inputBuffer;
        // Buffers that end before the start time are returned without being queued.
        if (!queuedBuffer.f(4) && queuedBuffer.f != Long.MIN_VALUE && this.startTimeUs != -9223372036854775807L && queuedBuffer.f < this.startTimeUs) {
            queuedBuffer.g();
            this.freeInputs.add(queuedBuffer);
        } else {
            // queueIndex grows with each queued buffer, so buffers with equal f values keep their
            // arrival order.
            queuedBuffer.queueIndex = this.queuedCount++;
            insertSorted(queuedBuffer);
        }
        this.currentInput = null;
    }

    // Adds the buffer to queuedInputs so that the deque stays ordered by compareTo.
    private void insertSorted(QueuedInputBuffer buffer) {
        ArrayDeque<QueuedInputBuffer> later = new ArrayDeque<>();
        // Moves each tail element that sorts after the new buffer into later, keeping their order
        // through addFirst; equal elements stay ahead of it. Example: a queue of 10, 30, 40 and a
        // new 20 give 10, 20, 30, 40.
        while (!this.queuedInputs.isEmpty() && this.queuedInputs.peekLast().compareTo(buffer) > 0) {
            later.addFirst(this.queuedInputs.pollLast());
        }
        this.queuedInputs.addLast(buffer);
        this.queuedInputs.addAll(later);
    }

    @Override
    public final Object dequeueInputBuffer() throws DecoderException {
        Checks.checkState(this.currentInput == null);
        if (this.freeInputs.isEmpty()) {
            return null;
        }
        QueuedInputBuffer inputBuffer = this.freeInputs.pollFirst();
        this.currentInput = inputBuffer;
        return inputBuffer;
    }

    @Override
    public void flush() {
        this.queuedCount = 0L;
        this.positionUs = 0L;
        while (!this.queuedInputs.isEmpty()) {
            QueuedInputBuffer inputBuffer = this.queuedInputs.poll();
            String defaultString = StringConstants.DEFAULT;
            inputBuffer.g();
            this.freeInputs.add(inputBuffer);
        }
        // A buffer that was dequeued but not queued also goes back to the pool, so
        // dequeueInputBuffer's state check passes after flush.
        QueuedInputBuffer inputBuffer = this.currentInput;
        if (inputBuffer != null) {
            inputBuffer.g();
            this.freeInputs.add(inputBuffer);
            this.currentInput = null;
        }
    }

    @Override
    public void release() {
    }
}
