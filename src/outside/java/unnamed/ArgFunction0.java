/*
 * Defers a call on one stored string: kind 0 passes it to BrazeInAppMessageManager.X and any other
 * kind to UriAction.j.
 */
package unnamed;

import com.braze.ui.actions.UriAction;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class ArgFunction0 implements Function0 {
    public final int kind;
    public final String argument;

    /**
     * Parameters arrive as argument, then kind, the reverse of the field order.
     */
    public ArgFunction0(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeInAppMessageManager.X(this.argument);
            default:
                return UriAction.j(this.argument);
        }
    }
}
