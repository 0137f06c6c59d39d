/*
 * A one-shot gate: open sets the flag and wakes every waiting thread, and the block methods wait
 * until the flag is set. No method shown clears isOpen, so once opened the gate stays open.
 * Interrupts received while waiting are recorded and re-raised after the wait, so a waiter keeps
 * waiting instead of leaving early.
 */
package unnamed;

public final class ConditionVariable {

    public boolean isOpen;

    public final ClockSource clock;

    public ConditionVariable(ClockSource clock) {
        this.clock = clock;
    }

    public final synchronized void block() {
        boolean z = false;
        while (!this.isOpen) {
            try {
                this.clock.getClass();
                wait();
            } catch (InterruptedException unused) {
                z = true;
            }
        }
        if (z) {
            Thread.currentThread().interrupt();
        }
    }

    public final synchronized boolean block(long timeoutMs) {
        // A zero or negative timeout only polls the current state and never waits.
        if (timeoutMs <= 0) {
            return this.isOpen;
        }
        long wallClockMillis = this.clock.wallClockMillis();
        long deadline = timeoutMs + wallClockMillis;
        // On overflow, wait without a deadline.
        if (deadline < wallClockMillis) {
            block();
        } else {
            boolean z = false;
            while (!this.isOpen && wallClockMillis < deadline) {
                try {
                    this.clock.getClass();
                    wait(deadline - wallClockMillis);
                } catch (InterruptedException unused) {
                    z = true;
                }
                // Time is read again after every wake-up, so spurious or interrupted wakes wait
                // only for the time left. Example: a timeout of 100 at time 1000 sets the deadline
                // to 1100, and waking at 1040 waits 60 more.
                wallClockMillis = this.clock.wallClockMillis();
            }
            if (z) {
                Thread.currentThread().interrupt();
            }
        }
        return this.isOpen;
    }

    public final synchronized boolean open() {
        if (this.isOpen) {
            // Returns false if the gate is already open, so only the first caller to open it gets
            // true.
            return false;
        }
        this.isOpen = true;
        notifyAll();
        return true;
    }

    public ConditionVariable() {
        this(ClockSource.DEFAULT);
    }
}
