/*
 * Adds up the byte size of a file or a whole directory tree. It recurses into each child and adds
 * the length of every non-directory.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class DirectorySizeCalculator {
    public final Context context;

    public DirectorySizeCalculator(Context context) {
        this.context = context;
    }

    public static long computeSize(File dir) {
        if (!dir.isDirectory()) {
            // File.length() returns 0 for a path that does not exist, so a missing path adds
            // nothing.
            return dir.length();
        }
        long total = 0L;
        // listFiles returns null on an I/O error, and that directory then counts as zero.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                total += computeSize(f);
            }
        }
        return total;
    }
}
