/*
 * Zero-argument function over a stored string. Kind 0 passes it to Braze.w, and any other kind
 * passes it to com.braze.support.d.b. Each invoke calls again and returns that call's result.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class StringArgFunction implements Function0 {
    public final String value;

    public final int kind;

    public StringArgFunction(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        String str = this.value;
        switch (i) {
            case 0:
                return Braze.w(str);
            default:
                return com.braze.support.d.b(str);
        }
    }
}
