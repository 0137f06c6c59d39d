/*
 * Runnable that bridges a Kotlin block into a CallbackToFutureAdapter completer, with an
 * AtomicBoolean shared with whoever may cancel.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

/**
 * Completes the completer with the block's result, or with its failure, unless cancelled first.
 */
public final class CompleterRunnable implements Runnable {

    public final AtomicBoolean cancelled;
    public final CallbackToFutureAdapter.Completer completer;
    public final Function0 block;

    public CompleterRunnable(AtomicBoolean cancelled, CallbackToFutureAdapter.Completer completer, Function0 block) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.block = block;
    }

    @Override
    public final void run() {
        CallbackToFutureAdapter.Completer completer = this.completer;
        Function0 block = this.block;
        // The flag is read only once, before the block starts; setting it later stops neither the
        // block nor the completion.
        if (cancelled.get()) {
            return;
        }

        // Catching Throwable routes Errors as well as exceptions to setException, so a throwing
        // block still completes the future, exceptionally.
        try {
            completer.set(block.invoke());
        } catch (Throwable e) {
            completer.setException(e);
        }
    }
}
