/*
 * Builds a VisionClient for the given context with options named "mlkit:vision", and keeps an
 * AtomicLong that starts at -1.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicLong;

public final class VisionClientHolder {
    public final VisionClient client;
    /**
     * Atomic, so several threads can read and update it without a lock.
     */
    public final AtomicLong lastId = new AtomicLong(-1L);

    public VisionClientHolder(Context context) {
        ClientOptions options = new ClientOptions("mlkit:vision");
        this.client = new VisionClient(context, null, VisionClient.API, options, com.google.android.gms.common.api.b.a.c);
    }
}
