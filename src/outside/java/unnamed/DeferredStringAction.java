/*
 * Deferred action chosen by kind. Kind 0 passes a JoinAccountRequest to an onJoinClicked callback
 * and returns Unit. Any other kind returns the result of com.braze.communication.dust.h.b on two
 * strings.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredStringAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredStringAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Function1 onJoinClicked = (Function1) first;
                onJoinClicked.invoke((CorporateExistingAccountFirstStepScreenState.JoinAccountRequest) second);

                return Unit.INSTANCE;
            }
            default: {
                // Both fields must be Strings here, or the casts throw ClassCastException.
                String str1 = (String) first;
                String str2 = (String) second;
                return com.braze.communication.dust.h.b(str1, str2);
            }
        }
    }
}
