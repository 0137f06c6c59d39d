/*
 * Adapts a Google API client object to ApiClientWrapper. getLooper returns the client's field g.
 * execute wraps an API call in a TaskApiCallback and posts it, together with the current value of
 * the call counter, to the connection manager's handler as message 4.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicInteger;

public final class GoogleApiClientRunner extends ApiClientWrapper {
    public final com.google.android.gms.common.api.b client;

    public GoogleApiClientRunner(com.google.android.gms.common.api.b bVar) {
        this.client = bVar;
    }

    @Override
    public final Looper getLooper() {
        return this.client.g;
    }

    public final <A extends com.google.android.gms.common.api.a.b, T extends com.google.android.gms.common.api.internal.a<? extends ApiResult, A>> T execute(@NonNull T t) {
        com.google.android.gms.common.api.b bVar = this.client;
        // The getClass() calls on bVar and connectionManager act as null checks: a null client or
        // manager throws NullPointerException before anything is posted.
        bVar.getClass();
        t.h();
        ConnectionManager connectionManager = bVar.k;
        connectionManager.getClass();
        // The call is cast to ApiMethodCall, so a call of another type throws ClassCastException
        // here.
        TaskApiCallback taskApiCallback = new TaskApiCallback((ApiMethodCall) t);
        AtomicInteger atomicInteger = connectionManager.callCounter;
        // Reads the counter with get() without incrementing it, pairing the callback with the
        // count current at posting time.
        ClientHolder clientHolder = new ClientHolder(taskApiCallback, atomicInteger.get(), bVar);
        Handler handler = connectionManager.handler;
        // The message is handled later on the handler's looper, while execute returns the same
        // call object at once.
        handler.sendMessage(handler.obtainMessage(4, clientHolder));
        return t;
    }
}
