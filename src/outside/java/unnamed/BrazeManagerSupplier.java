/*
 * Stores a flag and two strings and, on each invoke, returns com.braze.managers.y.a called with
 * them. The constructor takes the strings first, but the call passes the flag first.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BrazeManagerSupplier implements Function0 {
    public final boolean flag;
    public final String first;
    public final String second;

    public BrazeManagerSupplier(String str, String str2, boolean z) {
        this.flag = z;
        this.first = str;
        this.second = str2;
    }

    public final Object invoke() {
        return com.braze.managers.y.a(this.flag, this.first, this.second);
    }
}
