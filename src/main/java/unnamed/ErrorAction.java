/*
 * An RxJava Action1 that hands each value it receives to the stored crash reporter's logException.
 */
package unnamed;

import rx.functions.Action1;

public final class ErrorAction implements Action1 {
    public final CrashReporter crashReporter;

    public ErrorAction(CrashReporter crashReporter) {
        this.crashReporter = crashReporter;
    }

    @Override
    public final void call(Object it) {
        // A value that is not a Throwable makes this cast throw ClassCastException before anything
        // is logged.
        this.crashReporter.logException((Throwable) it);
    }
}
