/*
 * Declares the operations an implementer must provide: start, stop and release, a readiness check,
 * request and API call handling, and a dump for diagnostics.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public interface ServiceCallbacks {
    void stop();
    com.google.android.gms.common.api.internal.a attachApiCall(@NonNull com.google.android.gms.common.api.internal.a apiCall);
    boolean handleRequest(CompletionListener2 cl);
    void start();
    void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
    boolean isReady();
    void release();
}
