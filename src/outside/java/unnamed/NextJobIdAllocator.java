/*
 * Reads and advances the stored next_job_scheduler_id preference. It returns the stored value when
 * that value lies within 0..maxId. Otherwise it resets the stored counter to 1 and returns 0.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

public final class NextJobIdAllocator implements Callable {
    public final WorkDatabaseHolder owner;
    public final int maxId;

    public NextJobIdAllocator(WorkDatabaseHolder owner, int maxId) {
        this.owner = owner;
        this.maxId = maxId;
    }

    @Override
    public final Object call() {
        WorkDatabaseHolder workDatabaseHolder = this.owner;
        int iMaxId = this.maxId;
        WorkDatabase workDatabase = workDatabaseHolder.workDatabase;
        Long l = workDatabase.t().a("next_job_scheduler_id");
        // A missing preference counts as 0.
        int i2 = l != null ? (int) l.longValue() : 0;
        // Wraps to 0 instead of overflowing at Integer.MAX_VALUE.
        int i3 = i2 == Integer.MAX_VALUE ? 0 : i2 + 1;
        workDatabase.t().b(new PreferenceEntry((long) i3, "next_job_scheduler_id"));
        int id = 0;
        // Out of range, for example a stored 120 with maxId 100: 121 is written first, then
        // overwritten by 1, and 0 is returned.
        if (i2 < 0 || i2 > iMaxId) {
            workDatabase.t().b(new PreferenceEntry(1L, "next_job_scheduler_id"));
        } else {
            id = i2;
        }
        return id;
    }
}
