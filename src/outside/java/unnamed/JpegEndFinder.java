/*
 * Finds where JPEG data actually ends inside a byte buffer that may carry extra bytes after it.
 * The constructor looks up the large-JPEG quirk once. findEndOffset scans only when that quirk is
 * present and at least one condition holds: the device brand and model check, the quirk's static
 * test, or a buffer longer than 10,000,000 bytes. Otherwise it returns the whole length.
 */
package unnamed;

import android.os.Build;

import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;

import java.util.Locale;

public final class JpegEndFinder {
    public final LargeJpegImageQuirk quirk;

    public JpegEndFinder() {
        super();
        this.quirk = (LargeJpegImageQuirk) QuirkRegistry.quirks.get(LargeJpegImageQuirk.class);
    }

    // Walks the JPEG segments up to the start-of-scan marker, then returns the offset just past
    // the end-of-image marker; falls back to the full length.
    public final int findEndOffset(final byte[] array) {
        if (this.quirk != null && ("Samsung".equalsIgnoreCase(Build.BRAND)
                && LargeJpegImageQuirk.a.contains(Build.MODEL.toUpperCase(Locale.US)) || LargeJpegImageQuirk.c()
                || array.length > 10000000)) {
            // Starts at 2, past the two-byte start-of-image marker.
            int i = 2;
            int end;
            while (true) {
                search: {
                    // Each step needs four bytes, the marker plus the length. A shorter tail, or a
                    // byte other than 0xFF at i, ends the search with -1.
                    if (i + 4 <= array.length) {
                        byte marker = array[i];
                        if (marker == -1) {
                            int index = i + 2;
                            // The big-endian segment length counts its own two bytes, so adding 2
                            // for the marker reaches the next segment. For example, a length of 16
                            // at i = 2 moves i to 20.
                            int segmentLength = (array[index] & 0xff) << 8 | array[i + 3] & 0xff;
                            if (marker == -1 && array[i + 1] == -38) {
                                while (true) {
                                    end = index + 2;
                                    if (end > array.length) {
                                        break search;
                                    }
                                    // The pair 0xFF 0xD9 is found at index, and end = index + 2
                                    // takes in both of its bytes.
                                    if (array[index] == -1 && array[index + 1] == -39) {
                                        break;
                                    }
                                    index++;
                                }
                                break;
                            }
                            i += segmentLength + 2;
                            continue;
                        }
                    }
                }
                end = -1;
                break;
            }
            if (end != -1) {
                return end;
            }
            return array.length;
        }
        return array.length;
    }
}
