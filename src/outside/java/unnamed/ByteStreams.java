/*
 * Byte-stream helpers. readAllBytes drains an InputStream into a queue of growing chunks, and
 * concatChunks joins the first n bytes of those chunks into one array. Each chunk is filled
 * completely before the next is allocated, so only the last can be partly filled.
 */
package unnamed;

import com.google.common.primitives.Ints;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public final class ByteStreams {
    static {
        new OutputStream() {
            @Override // java.io.OutputStream
            public final void write(int i) {
            }

            @Override // java.io.OutputStream
            public final void write(byte[] bytes) {
                bytes.getClass();
            }

            @Override // java.io.OutputStream
            public final void write(byte[] bytes, int off, int len) {
                bytes.getClass();
                PreconditionChecks.checkPositionIndexes(off, len + off, bytes.length);
            }

            @Override
            public final String toString() {
                return "ByteStreams.nullOutputStream()";
            }
        };
    }

    public static byte[] concatChunks(ArrayDeque queue, int i) {
        if (queue.isEmpty()) {
            return new byte[0];
        }
        byte[] firstChunk = (byte[]) queue.remove();
        // A first chunk already of length i is returned as it is, without copying.
        if (firstChunk.length == i) {
            return firstChunk;
        }
        // copyOf pads or cuts the first chunk to i bytes. For example, chunks of 128 and 512 bytes
        // with i = 300 copy 128 bytes here, then 172 bytes from the second chunk at offset 128. If
        // i is shorter than the first chunk, length goes negative and the loop is skipped.
        byte[] result = Arrays.copyOf(firstChunk, i);
        int length = i - firstChunk.length;
        while (length > 0) {
            byte[] chunk = (byte[]) queue.remove();
            int count = Math.min(length, chunk.length);
            System.arraycopy(chunk, 0, result, i - length, count);
            length -= count;
        }
        return result;
    }

    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        ArrayDeque arrayDeque = new ArrayDeque(20);
        // highestOneBit(0) is 0, so the first chunk is clamped up to 128 bytes.
        int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int i = 0;
        while (true) {
            // 2147483639 is Integer.MAX_VALUE minus 8, the largest total this method builds.
            int remaining = 2147483639 - i;
            if (i >= 2147483639) {
                // At the cap, one more read tells a stream of exactly that size, which is returned
                // whole, from a larger stream, which throws OutOfMemoryError.
                if (inputStream.read() == -1) {
                    return concatChunks(arrayDeque, 2147483639);
                }
                throw new OutOfMemoryError("input is too large to fit in a byte array");
            }
            // Capping the chunk at the remaining room keeps the total from passing the limit.
            int chunkSize = Math.min(bufferSize, remaining);
            byte[] chunk = new byte[chunkSize];
            arrayDeque.add(chunk);
            int total = i;
            int offset = 0;
            while (offset < chunkSize) {
                int read = inputStream.read(chunk, offset, chunkSize - offset);
                if (read == -1) {
                    // At end of stream, total counts only the bytes actually read, so concatChunks
                    // trims the partly filled last chunk.
                    return concatChunks(arrayDeque, total);
                }
                offset += read;
                total += read;
            }
            // Grow the next chunk, saturating at the int range.
            bufferSize = Ints.U((long) bufferSize * (bufferSize < 4096 ? 4 : 2));
            // The growth factor above is 4 while the chunk is below 4096 bytes and 2 from then on.
            // i carries the running total into the next round's cap check.
            i = total;
        }
    }
}
