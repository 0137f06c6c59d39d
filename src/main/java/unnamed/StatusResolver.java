/*
 * Stores the completer supplied by CallbackToFutureAdapter in the shared AtomicReference, so code
 * holding that reference can complete the future later. It returns the tag plus "-status" as the
 * future's debug label.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class StatusResolver implements CallbackToFutureAdapter.Resolver {
    public final AtomicReference completerRef;
    public final String tag;

    public StatusResolver(AtomicReference completerRef, String tag) {
        this.completerRef = completerRef;
        this.tag = tag;
    }

    @Override  // androidx.concurrent.futures.CallbackToFutureAdapter$b
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        this.completerRef.set(completer);
        return this.tag + "-status";
    }
}
