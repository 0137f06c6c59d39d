/*
 * Holder that keeps a single WorkDatabase reference.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkDatabaseHolder2 {
    public final WorkDatabase database;

    public WorkDatabaseHolder2(WorkDatabase workDatabase) {
        this.database = workDatabase;
    }
}
