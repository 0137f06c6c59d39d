/*
 * Function0 whose result depends on kind: 0 runs target as a Function0 and returns Unit, 1 reports
 * whether a ScrollableListState can scroll, and any other value passes target as a String to
 * com.braze.triggers.utils.c.b.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class StateFactory2 implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    /**
     * target must be of the type that kind selects, or invoke throws ClassCastException.
     */
    public /* synthetic */ StateFactory2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final Object invoke() {
        int kind = this.kind;
        if (kind == 0) {
            ((Function0) this.target).invoke();
            return Unit.INSTANCE;
        } else if (kind == 1) {
            ScrollableListState scrollableListState = (ScrollableListState) this.target;
            // False only when the list can scroll neither backward nor forward.
            return Boolean.valueOf(scrollableListState.canScrollBackward() || scrollableListState.canScrollForward());
        } else {
            return com.braze.triggers.utils.c.b((String) this.target);
        }
    }
}
