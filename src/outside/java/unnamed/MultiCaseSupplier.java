/*
 * No-argument callback whose variant decides how the stored argument is used. The argument is cast
 * by variant, so a mismatched type throws ClassCastException.
 */
package unnamed;

import android.app.Application;

import atd.j.ChallengeResultCancelled;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiCaseSupplier implements Function0 {
    public final int variant;
    public final Object argument;

    public MultiCaseSupplier(Object obj, int i) {
        this.variant = i;
        this.argument = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            // Calls the stored one-argument function with an empty string and returns Unit rather
            // than that function's result.
            case 0:
                ((Function1) this.argument).invoke("");
                return Unit.INSTANCE;
            case 1:
                // Returns whatever ChallengeResultCancelled.g1 yields for the Application.
                return ChallengeResultCancelled.g1((Application) this.argument);
            // Any variant other than 0 and 1, including negatives, treats the argument as a
            // String.
            default:
                return com.braze.requests.l.b((String) this.argument);
        }
    }
}
