/*
 * ThreadFactory wrapper that creates each thread with a delegate factory, names it from a prefix,
 * the event source's b_3 field and a shared counter, and marks it as a daemon.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final com.launchdarkly.eventsource.a eventSource;
    public final ThreadFactory delegateFactory;
    public final String namePrefix;
    public final AtomicLong threadCounter;

    public NamedThreadFactory2(com.launchdarkly.eventsource.a eventSource, ThreadFactory threadFactory, String namePrefix, AtomicLong threadCounter) {
        this.eventSource = eventSource;
        this.delegateFactory = threadFactory;
        this.namePrefix = namePrefix;
        this.threadCounter = threadCounter;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable r) {
        ThreadFactory threadFactory = this.delegateFactory;
        com.launchdarkly.eventsource.a source = this.eventSource;
        String prefix = this.namePrefix;
        AtomicLong counter = this.threadCounter;
        Thread newThread = threadFactory.newThread(r);
        Locale locale = Locale.ROOT;
        String name = source.b_3;
        // getAndIncrement gives each thread that shares the counter its own number. Example:
        // prefix "es", b_3 "x" and counter 3 give "es-[x]-3" and leave the counter at 4.
        long threadNumber = counter.getAndIncrement();
        newThread.setName(prefix + "-[" + name + "]-" + threadNumber);
        // Daemon threads do not keep the JVM running at exit.
        newThread.setDaemon(true);
        return newThread;
    }
}
