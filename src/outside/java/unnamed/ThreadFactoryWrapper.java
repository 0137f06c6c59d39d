/*
 * Thread factory that wraps each runnable in a NamedRunnable and lets the delegate factory create
 * the thread around that wrapper.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryWrapper implements ThreadFactory {
    public final ThreadFactory delegate;

    public ThreadFactoryWrapper(ThreadFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        NamedRunnable namedRunnable = new NamedRunnable(runnable);
        return delegate.newThread(namedRunnable);
    }
}
