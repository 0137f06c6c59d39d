/*
 * an abstraction over time readings and handler creation, with a shared DefaultClock instance as
 * the default
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public interface ClockSource {
    DefaultClock DEFAULT = new DefaultClock();

    long now();

    long elapsed();

    ClockHandler createHandler(Looper looper, Handler.Callback callback);

    long uptime();

    long monotonic();
}
