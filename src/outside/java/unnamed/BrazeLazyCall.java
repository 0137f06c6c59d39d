/*
 * Deferred Braze call selected by kind, computed only when invoked. Kind 0 returns BrazeUser.R of
 * the input, and any other kind returns c.c of it.
 */
package unnamed;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class BrazeLazyCall implements Function0 {
    public final int kind;
    public final String input;

    public BrazeLazyCall(String input, int kind) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeUser.R(this.input);
            default:
                return com.braze.triggers.utils.c.c(this.input);
        }
    }
}
