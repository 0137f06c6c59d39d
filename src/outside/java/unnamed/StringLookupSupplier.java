/*
 * Defers a keyed lookup until invoked. Kind 0 passes key to an image-loader helper, and any other
 * kind passes it to a manager helper, returning whichever result comes back.
 */
package unnamed;

import com.braze.images.DefaultBrazeImageLoader;

import kotlin.jvm.functions.Function0;

public final class StringLookupSupplier implements Function0 {
    public final int kind;
    public final String key;

    public StringLookupSupplier(String str, int i) {
        this.kind = i;
        this.key = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DefaultBrazeImageLoader.p(this.key);
            default:
                return com.braze.managers.m.b(this.key);
        }
    }
}
