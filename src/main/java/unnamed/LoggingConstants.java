/*
 * Holds a log level constant of zero; loading the class also looks up a logger named after it.
 */
package unnamed;

import java.util.logging.Logger;

public final class LoggingConstants {
    static {
        Logger.getLogger(LoggingConstants.class.getName());
    }

    public static final int LOG_LEVEL = 0;
}
