/*
 * Orders media3 Format objects by bitrate, highest first.
 */
package unnamed;

import java.util.Comparator;

public final class DescendingFormatComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Subtracts the first bitrate from the second, so a larger first bitrate gives a negative
        // result and sorts first; e.g. 800 vs 500 gives -300.
        return ((androidx.media3.common.Format) obj2).bitrate - ((androidx.media3.common.Format) obj).bitrate;
    }
}
