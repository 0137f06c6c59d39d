/*
 * RxJava action that, when called, marks a shared AtomicBoolean as true.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import rx.functions.Action0;

public final class SetFlagAction implements Action0 {
    public final AtomicBoolean flag;

    public SetFlagAction(AtomicBoolean atomicBoolean) {
        this.flag = atomicBoolean;
    }

    @Override
    public final void call() {
        // Sets the flag and never resets it, so repeated calls change nothing.
        this.flag.set(true);
    }
}
