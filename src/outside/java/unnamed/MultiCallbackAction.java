/*
 * One-argument callback whose behavior depends on kind; the target's type must match that kind, or
 * a ClassCastException follows.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.time.Duration;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.MutableState;

public final class MultiCallbackAction
implements Function1 {
    public final int kind;
    public final Object target;

    public MultiCallbackAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            // Any kind other than 0 or 1 reports the Duration as whole milliseconds, so 1.5
            // seconds reaches onValueChanged as 1500.
            default: {
                Duration duration = (Duration) object;
                ((ScrollChooserCallback)this.target).onValueChanged.invoke(Duration.getInWholeMilliseconds_impl(duration.unbox_impl()));
                return Unit.INSTANCE;
            }
            case 1: {
                // The throwable is ignored; this branch only runs the target Function0.
                Throwable error = (Throwable) object;
                ((Function0)this.target).invoke();
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // Kind 0 stores a new Dp with the same value in the MutableState.
        float f = ((Dp)object).value;
        ((MutableState)this.target).setValue(new Dp(f));
        return Unit.INSTANCE;
    }
}
