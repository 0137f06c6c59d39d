/*
 * Holds the constant 0 and, when the class initializes, looks up a Logger named after it.
 */
package unnamed;

import java.util.logging.Logger;

public final class LogConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Logger.getLogger(LogConstants.class.getName());
    }
}
