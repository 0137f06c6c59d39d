/*
 * Byte counts are the configured counts multiplied by b_3.d: remaining tracks how much of the
 * start is still to skip, and buffer holds back the newest input bytes. i() checks the encoding
 * and sets pending, j() then sizes the buffer and the skip count, d() drops, emits and holds
 * bytes, and b() flushes the held bytes once super.c() is true. trimmedBytes adds up the dropped
 * bytes divided by b_3.d.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Trims a configured number of frames from the start of the input and holds back a configured
 * number of frames at its end.
 */
public final class SilenceTrimmingProcessor extends androidx.media3.common.audio.b {

    public int trimEnd;
    public int remaining;
    public int trimStart;
    public int bufferedBytes;
    public long trimmedBytes;
    public byte[] buffer;
    public boolean pending;

    @Override
    public final ByteBuffer b() {
        if (super.c() && bufferedBytes > 0) {
            ((Buffer) m(bufferedBytes).put(buffer, 0, bufferedBytes)).flip();
            bufferedBytes = 0;
        }
        return super.b();
    }

    /**
     * Reports true only when super.c() holds and no bytes are left held back.
     */
    @Override
    public final boolean c() {
        return super.c() && bufferedBytes == 0;
    }

    @Override
    public final void d(ByteBuffer inputBuffer) {
        int startPosition = inputBuffer.position();
        int endPosition = inputBuffer.limit();
        int inputSize = endPosition - startPosition;
        if (inputSize == 0) {
            return;
        }
        // Skips up to remaining bytes and returns early while part of the start is still to be
        // dropped.
        int offsetInInput = Math.min(inputSize, remaining);
        trimmedBytes += offsetInInput / b_3.d;
        remaining -= offsetInInput;
        ((Buffer) inputBuffer).position(startPosition + offsetInInput);
        if (remaining > 0) {
            return;
        }
        int offsetInInput2 = inputSize - offsetInInput;
        // resumeOutputSize is the number of bytes that can leave while buffer.length bytes stay
        // held back. Example: a full 4-byte hold buffer plus 6 new bytes gives 6, so all 4 held
        // bytes go out, then 2 input bytes, and the last 4 input bytes become the new held bytes.
        int resumeOutputSize = bufferedBytes + offsetInInput2 - buffer.length;
        ByteBuffer output = m(resumeOutputSize);
        int bufferedOffset = MathUtil.clamp(resumeOutputSize, 0, bufferedBytes);
        output.put(buffer, 0, bufferedOffset);
        int inputOffset = MathUtil.clamp(resumeOutputSize - bufferedOffset, 0, offsetInInput2);
        ((Buffer) inputBuffer).limit(inputBuffer.position() + inputOffset);
        output.put(inputBuffer);
        ((Buffer) inputBuffer).limit(endPosition);
        int offsetInInput3 = offsetInInput2 - inputOffset;
        bufferedBytes -= bufferedOffset;
        // Shifts the unsent held bytes to the front before appending the rest of the input behind
        // them.
        System.arraycopy(buffer, bufferedOffset, buffer, 0, bufferedBytes);
        inputBuffer.get(buffer, bufferedBytes, offsetInInput3);
        bufferedBytes += offsetInInput3;
        ((Buffer) output).flip();
    }

    @Override
    public final long h(long j) {
        // Subtracts the duration of both trimmed regions, computed by scaleByRate with b_3.a, and
        // clamps the result at zero.
        long j2 = trimEnd + trimStart;
        return Math.max(0L, j - MathUtil.scaleByRate(b_3.a, j2));
    }

    @Override
    public final AudioProcessor.a i(AudioProcessor.a inputAudioFormat)
            throws AudioProcessor.UnhandledAudioFormatException {
        if (!MathUtil.isSupportedEncoding(inputAudioFormat.c)) {
            throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
        }
        pending = true;
        // With no trimming at either end, returns AudioProcessor.a.e instead of the input format.
        if (trimStart == 0 && trimEnd == 0) {
            return AudioProcessor.a.e;
        }
        return inputAudioFormat;
    }

    @Override
    public final void j() {
        if (pending) {
            pending = false;
            buffer = new byte[this.trimEnd * b_3.d];
            remaining = this.trimStart * b_3.d;
        }
        bufferedBytes = 0;
    }

    @Override
    public final void k() {
        // Only when pending is set, counts the still-held bytes as trimmed and drops them.
        if (pending) {
            if (bufferedBytes > 0) {
                trimmedBytes += bufferedBytes / b_3.d;
            }
            bufferedBytes = 0;
        }
    }

    @Override
    public final void l() {
        buffer = MathUtil.EMPTY_BYTE_ARRAY;
    }
}
