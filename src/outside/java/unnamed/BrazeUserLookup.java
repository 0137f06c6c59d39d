/*
 * Function0 that defers BrazeUser.G and passes the stored type before the external id, the reverse
 * of the constructor's argument order.
 */
package unnamed;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class BrazeUserLookup implements Function0 {
    public final String externalId;
    public final int type;

    public BrazeUserLookup(String str, int i) {
        this.externalId = str;
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return BrazeUser.G(this.type, this.externalId);
    }
}
