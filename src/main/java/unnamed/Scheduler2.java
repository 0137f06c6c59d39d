/*
 * A clock-driven scheduler contract: post runnables, read the time, check idleness, reset, or
 * seek.
 */
package unnamed;

public interface Scheduler2 {
    boolean isIdle();

    long now();

    void post(Runnable runnable);

    void reset();

    void seekTo(long time);
}
