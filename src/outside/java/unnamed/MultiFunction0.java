/*
 * A Function0 whose behaviour is chosen by kind. Kind 0 reads a list from a MutableState. Kind 1
 * runs a wrapped Function0 and returns Unit. Any other value passes the target as an Application
 * to ChallengeResultCancelled.E1.
 */
package unnamed;

import android.app.Application;

import atd.j.ChallengeResultCancelled;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class MultiFunction0 implements Function0 {
    public final int kind;
    public final Object target;

    public MultiFunction0(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Object result;
                MutableState holder = (MutableState)this.target;
                // A null state gives a null result instead of throwing.
                if (holder != null) {
                    result = (List)holder.getValue();
                } else {
                    result = null;
                }

                return result;
            case 1:
                ((Function0)this.target).invoke();
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 and 1 lands here, so the target must be an Application
                // or the cast throws.
                return ChallengeResultCancelled.E1((Application)this.target);
        }
    }
}
