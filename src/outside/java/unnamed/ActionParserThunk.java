/*
 * Zero-argument callback that dispatches on kind: kind 0 passes the target string to
 * BrazeActionParser.h and returns its result, kind 1 invokes the target as a Function0, and any
 * other kind sets a MutableState target to true.
 */
package unnamed;

import com.braze.ui.actions.brazeactions.BrazeActionParser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ActionParserThunk implements Function0 {
    public final int kind;
    public final Object target;

    public ActionParserThunk(Object obj, int i) {
        // The target's runtime type must match kind, because invoke casts it without checking.
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeActionParser.h((String) this.target);
            case 1:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                ((MutableState) this.target).setValue(true);
                return Unit.INSTANCE;
        }
    }
}
