/*
 * Function0 that, depending on kind, either builds a WorkDaoImpl over the database or invokes a
 * factory held in a MutableState.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class WorkDatabaseProvider
implements Function0 {
    public final int kind;
    public final Object source;

    public WorkDatabaseProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // A new WorkDaoImpl is created on every invoke for any kind other than 0.
                return new WorkDaoImpl((WorkDatabase_Impl)this.source);
            }
            case 0: 
        }
        // The current factory is read from the state at call time, so a replaced value takes
        // effect on the next invoke.
        return (androidx.compose.foundation.lazy.layout.c) ((Function0)((MutableState)this.source).getValue()).invoke();
    }
}
