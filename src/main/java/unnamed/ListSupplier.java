/*
 * Kotlin zero-argument function that returns the same list reference it was built with.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListSupplier implements Function0 {
    public final List list;

    public ListSupplier(List list) {
        this.list = list;
    }

    @Override
    public final Object invoke() {
        return this.list;
    }
}
