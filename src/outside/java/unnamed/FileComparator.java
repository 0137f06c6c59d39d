/*
 * Orders File objects by passing each comparison to a static helper of
 * CrashlyticsReportPersistence; an argument that is not a File fails the cast.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Comparator;

public final class FileComparator implements Comparator {
    public FileComparator() {
    }

    @Override 
    public final int compare(Object object, Object object2) {
        return CrashlyticsReportPersistence.c((File)object, (File)object2);
    }
}
