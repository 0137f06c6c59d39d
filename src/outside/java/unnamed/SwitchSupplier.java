/*
 * Function0 that dispatches on kind. Kind 0 copies the current Offset out of a State, and kind 1
 * returns ChallengeResultCancelled.V0 for an Application. Any other kind calls h.b with the source
 * cast to com.braze.communication.dust.h. The source must have the type its kind expects, or
 * invoke throws a ClassCastException.
 */
package unnamed;

import android.app.Application;

import atd.j.ChallengeResultCancelled;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;

public final class SwitchSupplier implements Function0 {
    public final int kind;
    public final Object source;

    public SwitchSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                State state = (State) obj;
                OffsetConverter converter = OffsetAnimationDefaults.converter;
                return new Offset(((Offset) state.getValue()).packedValue);
            case 1:
                return ChallengeResultCancelled.V0((Application) obj);
            default:
                return com.braze.communication.dust.h.b((com.braze.communication.dust.h) obj);
        }
    }
}
