/*
 * Orders android.util.Size values by pixel area, smallest first.
 */
package unnamed;

import android.util.Size;

import java.util.Comparator;

public final class SizeAreaComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Size size = (Size) obj;
        Size size2 = (Size) obj2;
        // Both products are widened to long before the subtraction so large sizes cannot overflow
        // int; signum reduces the difference to -1, 0 or 1.
        return Long.signum(((long) size.getWidth() * size.getHeight()) - ((long) size2.getWidth() * size2.getHeight()));
    }
}
