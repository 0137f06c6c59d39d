/*
 * Passes stored work entries to schedulers. Between the database's b and f calls, it reads
 * content-URI work and eligible work, stamps both with the current time, and reads all eligible
 * work. After that, schedulers with limited slots get the stamped entries and the other schedulers
 * get the full eligible list.
 */
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;

import java.util.Iterator;
import java.util.List;

public final class SchedulerHelper {
    public static final int DEFAULT_MODE;

    public static void schedule(Configuration configuration, WorkDatabase workDatabase, List<WorkScheduler> list) {
        List<WorkEntry> list2;
        List<WorkEntry> eligible;
        // A null or empty scheduler list returns before the database is touched.
        if (list == null || list.size() == 0) {
            return;
        }
        WorkEntryDao dao = workDatabase.x();
        workDatabase.b();
        try {
            List<WorkEntry> contentUriWork = dao.getContentUriWork();
            markScheduled(dao, configuration.d, contentUriWork);
            eligible = dao.getEligibleWork(configuration.m);
            markScheduled(dao, configuration.d, eligible);
            // The content-URI entries join the eligible list, so limited-slot schedulers receive
            // both groups.
            eligible.addAll(contentUriWork);
            list2 = dao.getAllEligibleWork();
            // q is reached only if every step above succeeded; f runs in the finally block either
            // way.
            workDatabase.q();
        } finally {
            workDatabase.f();
        }
        if (eligible.size() > 0) {
            WorkEntry[] entries = (WorkEntry[]) eligible.toArray(new WorkEntry[eligible.size()]);
            for (WorkScheduler scheduler : list) {
                if (scheduler.hasLimitedSlots()) {
                    scheduler.schedule(entries);
                }
            }
        }
        if (list2.size() > 0) {
            WorkEntry[] allEntries = (WorkEntry[]) list2.toArray(new WorkEntry[list2.size()]);
            for (WorkScheduler scheduler2 : list) {
                if (!scheduler2.hasLimitedSlots()) {
                    scheduler2.schedule(allEntries);
                }
            }
        }
    }

    public static void markScheduled(WorkEntryDao dao, TextInputMapper textInputMapper, List list) {
        if (list.size() > 0) {
            textInputMapper.getClass();
            // Every entry in one call shares a single timestamp. getClass throws
            // NullPointerException for a null mapper.
            long currentTimeMillis = System.currentTimeMillis();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                dao.markScheduled(currentTimeMillis, ((WorkEntry) it.next()).id);
            }
        }
    }

    static {
        DEFAULT_MODE = 0;
        LoggerTags.tag("Schedulers");
    }
}
