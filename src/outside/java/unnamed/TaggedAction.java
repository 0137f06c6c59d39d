/*
 * Function0 whose tag, fixed at construction, chooses the action: tag 0 casts the target to
 * NavigationHandle and calls its f, and any other tag casts it to MutableState and sets it to
 * false. Both branches return Unit, and a target of the wrong type throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class TaggedAction implements Function0 {
    public final int tag;
    public final Object target;

    public TaggedAction(Object obj, int i) {
        this.tag = i;
        this.target = obj;
    }

    public final Object invoke() {
        switch (this.tag) {
            case 0:
                ((NavigationHandle) this.target).f();
                return Unit.INSTANCE;
            default:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
