/*
 * Parses a seek table block into parallel arrays of sample numbers and offsets. After one skipped
 * byte it reads a 24-bit length, then reads up to length/18 points and stops early at a point
 * whose sample number is -1. Finally it moves the read position to the end of the block, whatever
 * was consumed.
 */
package unnamed;

import java.util.Arrays;
import androidx.media3.common.util.ParsableByteArray;

public final class SeekTableReader {
    public static StreamMetadata.SeekTable readSeekTable(ParsableByteArray parsableByteArray) {
        parsableByteArray.skipBytes(1);
        // endPosition marks the block's end, so any leftover bytes, such as a partial point or the
        // points after a -1 marker, are skipped at the end.
        int length = parsableByteArray.readUnsignedInt24();
        long endPosition = (long) parsableByteArray.position + ((long) length);
        // Each seek point takes 18 bytes.
        int pointCount = length / 18;
        // With a length of 40, pointCount is 2, and the final skipBytes passes over the remaining
        // 4 bytes.
        long[] sampleNumbers = new long[pointCount];
        long[] offsets = new long[pointCount];
        int index = 0;
        while (true) {
            if (index < pointCount) {
                long sampleNumber = parsableByteArray.readLong();
                // A sample number of -1 ends the table, and the arrays are trimmed to the points
                // read so far; for example, -1 at index 3 leaves three entries.
                if (sampleNumber == -1) {
                    sampleNumbers = Arrays.copyOf(sampleNumbers, index);
                    offsets = Arrays.copyOf(offsets, index);
                    break;
                }
                sampleNumbers[index] = sampleNumber;
                offsets[index] = parsableByteArray.readLong();
                // Each point is a sample number (8 bytes) and an offset (8 bytes), followed by 2
                // bytes that are skipped.
                parsableByteArray.skipBytes(2);
                index++;
            } else {
                break;
            }
        }
        // The remaining distance is always zero or more, because reading stops within the length
        // given by the header.
        parsableByteArray.skipBytes((int) (endPosition - ((long) parsableByteArray.position)));
        return new StreamMetadata.SeekTable(sampleNumbers, offsets);
    }
}
