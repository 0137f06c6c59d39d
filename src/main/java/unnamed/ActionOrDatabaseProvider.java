/*
 * Holds one target and a kind code and picks the work in invoke by kind: kind 0 runs the target as
 * a Function0 and returns Unit, and any other kind wraps the target database in a new
 * RoomCacheDao.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.migrations.pmnl.PmNLAppDatabase_Impl;

public final class ActionOrDatabaseProvider implements Function0 {
    public final int kind;
    public final Object target;

    public ActionOrDatabaseProvider(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            default:
                return new RoomCacheDao((PmNLAppDatabase_Impl) obj);
        }
    }
}
