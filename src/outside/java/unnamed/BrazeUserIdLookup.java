/*
 * Defers a call to BrazeUser.i with the stored user object and key until invoke runs, then returns
 * that call's result unchanged.
 */
package unnamed;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class BrazeUserIdLookup implements Function0 {
    public final String key;
    public final Object user;

    public BrazeUserIdLookup(String str, Object obj) {
        this.key = str;
        this.user = obj;
    }

    @Override
    public final Object invoke() {
        String str = this.key;
        return BrazeUser.i(this.user, str);
    }
}
