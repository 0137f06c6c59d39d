/*
 * Callable that, for one work spec id, appends the ids from WorkIdDao.getIds to the caller's list.
 * It returns the result of a second DAO lookup on the same id. The list is changed in place, so
 * the caller sees the new entries after call returns.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WorkSpecIdCollector implements Callable {
    public final androidx.work.impl.a holder;
    public final ArrayList ids;
    public final String workSpecId;

    public WorkSpecIdCollector(androidx.work.impl.a holder, ArrayList ids, String workSpecId) {
        this.holder = holder;
        this.ids = ids;
        this.workSpecId = workSpecId;
    }

    @Override
    public final Object call() {
        WorkDatabase workDatabase = this.holder.e;
        WorkIdDao dao = workDatabase.y();
        String str = this.workSpecId;
        List<String> list = dao.getIds(str);
        this.ids.addAll(list);
        return workDatabase.x().i(str);
    }
}
