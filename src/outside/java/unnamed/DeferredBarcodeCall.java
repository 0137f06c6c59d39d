/*
 * Callable that, when run, checks that the captured request is non-null and returns the default
 * shared resource registry's lookup of the request's g field.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DeferredBarcodeCall implements Callable {
    public final com.google.android.gms.internal.mlkit_vision_barcode.i0 request;

    public DeferredBarcodeCall(com.google.android.gms.internal.mlkit_vision_barcode.i0 request) {
        this.request = request;
    }

    @Override
    public final Object call() {
        com.google.android.gms.internal.mlkit_vision_barcode.i0 request = this.request;
        // getClass fails at once with a NullPointerException when the request is null.
        request.getClass();
        return SharedResourceRegistry.defaultRegistry.lookup(request.g);
    }
}
