/*
 * Filename filter whose accept result comes entirely from a static CrashlyticsReportPersistence
 * method, which receives the directory and name unchanged.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class ReportFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String str) {
        return CrashlyticsReportPersistence.a(file, str);
    }
}
