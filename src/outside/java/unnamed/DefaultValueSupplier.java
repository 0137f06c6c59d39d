/*
 * Supplies a value chosen by kind: 1 returns Boolean.TRUE, while 0 and any value other than 0 or 1
 * return static library calls.
 */
package unnamed;

import com.braze.jetpackcompose.contentcards.cards.ContentCardKt;

import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier implements Function0 {
    public final int kind;

    public DefaultValueSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ContentCardKt.e();
            case 1:
                return Boolean.TRUE;
            default:
                return com.braze.managers.a0.b();
        }
    }
}
