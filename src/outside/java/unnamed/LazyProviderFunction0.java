/*
 * Defers one of two static calls until invoked: kind 0 calls com.braze.support.j.a and any other
 * kind com.braze.storage.v.b.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyProviderFunction0 implements Function0 {
    public final int kind;

    public LazyProviderFunction0(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return com.braze.support.j.a();
            default:
                return com.braze.storage.v.b();
        }
    }
}
