/*
 * Creates the java.util.logging Logger for a class name on first use and caches it with
 * double-checked locking. The volatile field is read without a lock; only a miss takes the lock
 * and checks again, so a single Logger is stored.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzbc;

import java.util.logging.Logger;

public final class LazyLogger {
    public final String loggerName;
    public volatile Logger logger;
    public final zzbc lock = new zzbc();

    public LazyLogger(Class cls) {
        this.loggerName = cls.getName();
    }

    public final Logger getLogger() {
        Logger logger = this.logger;
        if (logger != null) {
            return logger;
        }
        synchronized (this.lock) {
            Logger logger2 = this.logger;
            if (logger2 != null) {
                return logger2;
            }
            Logger logger3 = Logger.getLogger(this.loggerName);
            this.logger = logger3;
            return logger3;
        }
    }
}
