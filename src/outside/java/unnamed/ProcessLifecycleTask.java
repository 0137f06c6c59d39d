/*
 * Runs on a ProcessLifecycleOwner. When its field b is 0, it sets c and sends ON_PAUSE to the
 * registry. Then, when a is 0 and c is true, it sends ON_STOP and sets d.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class ProcessLifecycleTask implements Runnable {
    public final androidx.lifecycle.ProcessLifecycleOwner owner;

    public ProcessLifecycleTask(androidx.lifecycle.ProcessLifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        androidx.lifecycle.ProcessLifecycleOwner owner = this.owner;
        androidx.lifecycle.LifecycleRegistry registry = owner.f;
        int i = owner.b;
        Lifecycle.Event event = Lifecycle.Event.ON_PAUSE;
        if (i == 0) {
            owner.c = true;
            registry.g(event);
        }
        int i2 = owner.a;
        // ON_STOP needs c to be true. c may have been set just above or at some earlier point.
        if (i2 == 0 && owner.c) {
            registry.g(Lifecycle.Event.ON_STOP);
            owner.d = true;
        }
    }
}
