/*
 * Supplies java.util.Timer instances through one shared instance of this class. getTimer reads the
 * static delegate set by setDelegate and uses it when present; when it is null, it falls back to
 * the nested default, which builds a new named Timer on each call.
 */
package com.jalteren.sdk.utils;

import java.util.Timer;

/**
 * Factory for creating Timer objects.
 */
public class TimerFactory
        implements ITimerFactory {

    private static ITimerFactory delegate;

    private static TimerFactory timerFactory = new TimerFactory();

    private static DefaultTimerFactory defaultTimerFactory = new DefaultTimerFactory();

    public static void setDelegate(ITimerFactory delegate) {
        TimerFactory.delegate = delegate;
    }

    public static TimerFactory get() {
        return timerFactory;
    }

    @Override
    public Timer getTimer() {
        // Read once into a local so that a concurrent setDelegate(null) between the null check and
        // the call cannot cause a NullPointerException.
        ITimerFactory delegate = TimerFactory.delegate;
        return delegate == null ? defaultTimerFactory.getTimer() : delegate.getTimer();
    }

    /**
     * By default, we return a new java.util.Timer.
     */
    static final class DefaultTimerFactory
            implements ITimerFactory {

        @Override
        public final Timer getTimer() {
            return new Timer("JALTEREN-SDK");
        }
    }
}
