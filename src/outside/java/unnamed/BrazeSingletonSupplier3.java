/*
 * Returns a shared object chosen by variant on every call. Variants 0, 1 and 2 each map to their
 * own source, with 1 giving SharedDefaults.instance, and any other value falls to the default
 * case.
 */
package unnamed;

import com.braze.images.DefaultBrazeImageLoader;

import kotlin.jvm.functions.Function0;

public final class BrazeSingletonSupplier3 implements Function0 {
    public final int variant;

    public BrazeSingletonSupplier3(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return DefaultBrazeImageLoader.n();
            case 1:
                return SharedDefaults.instance;
            case 2:
                return com.braze.requests.b.f();
            default:
                return com.braze.managers.m.D();
        }
    }
}
