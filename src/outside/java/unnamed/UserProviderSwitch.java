/*
 * Zero-argument supplier that returns one library call's result for kind 0 and another's for any
 * other kind.
 */
package unnamed;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class UserProviderSwitch implements Function0 {
    public final int kind;

    public UserProviderSwitch(int i) {
        kind = i;
    }

    @Override
    public final Object invoke() {
        if (kind != 0) {
            return com.braze.requests.b.j();
        }
        return BrazeUser.J();
    }
}
