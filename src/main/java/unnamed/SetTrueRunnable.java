/*
 * Runnable that sets a shared AtomicBoolean to true when run, so other code holding the same flag
 * can see that it ran.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SetTrueRunnable implements Runnable {
    public final AtomicBoolean flag;

    public SetTrueRunnable(AtomicBoolean flag) {
        this.flag = flag;
    }

    @Override
    public final void run() {
        this.flag.set(true);
    }
}
