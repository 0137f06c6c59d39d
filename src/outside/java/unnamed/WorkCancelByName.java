/*
 * Cancels work by name. Each string returned by the database call for workName is passed, with the
 * processor, to WorkCancelUtil.cancelWorkChain in the order returned. If nothing is returned, run
 * does nothing.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.Iterator;

public final class WorkCancelByName implements Runnable {
    public final WorkDatabase workDatabase;
    public final String workName;
    public final androidx.work.impl.c processor;

    public WorkCancelByName(WorkDatabase workDatabase, String workName, androidx.work.impl.c processor) {
        this.workDatabase = workDatabase;
        this.workName = workName;
        this.processor = processor;
    }

    @Override
    public final void run() {
        Iterator<String> it = this.workDatabase.x().g(this.workName).iterator();
        while (it.hasNext()) {
            WorkCancelUtil.cancelWorkChain(this.processor, it.next());
        }
    }
}
