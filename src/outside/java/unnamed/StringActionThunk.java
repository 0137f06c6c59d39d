/*
 * Passes the stored string to BrazeFileUtils.c when kind is 0, and to
 * com.braze.communication.dust.g.a for any other kind, returning that call's result.
 */
package unnamed;

import com.braze.support.BrazeFileUtils;

import kotlin.jvm.functions.Function0;

public final class StringActionThunk implements Function0 {
    public final int kind;
    public final String value;

    public StringActionThunk(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeFileUtils.c(this.value);
            default:
                return com.braze.communication.dust.g.a(this.value);
        }
    }
}
